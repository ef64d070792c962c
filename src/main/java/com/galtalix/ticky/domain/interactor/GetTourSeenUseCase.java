/*
 * Returns the users repository's Single telling whether the tour has been seen; arguments are
 * ignored.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetTourSeenUseCase extends UseCase<Single<Boolean>> {

    private UsersRepository usersRepository;

    @Inject
    GetTourSeenUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    @Override
    public Single<Boolean> execute(Object... args) {
        // No default or caching is applied to the repository's answer.
        return usersRepository.hasSeenTour();
    }
}
