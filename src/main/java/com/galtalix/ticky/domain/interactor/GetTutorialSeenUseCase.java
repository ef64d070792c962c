/*
 * Returns the users repository's Single telling whether the tutorial has been seen; execute
 * ignores its arguments.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetTutorialSeenUseCase extends UseCase<Single<Boolean>> {

    private UsersRepository usersRepository;

    /**
     * Takes an {@link UsersRepository}
     * @param usersRepository is the {@link UsersRepository}
     */
    @Inject
    public GetTutorialSeenUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    @Override
    public Single<Boolean> execute(Object... args) {
        // The repository's Single is returned as is, so its errors reach the subscriber unchanged.
        return usersRepository.hasSeenTutorial();
    }
}
