/*
 * Marks the tutorial as seen through the users repository; this use case can only set the flag,
 * never clear it.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SetTutorialSeenUseCase extends UseCase<Completable> {

    private UsersRepository usersRepository;

    @Inject
    public SetTutorialSeenUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    @Override
    public Completable execute(Object... params) {
        // params is ignored entirely, so any arguments, or none at all, produce the same call with
        // true.
        return usersRepository.setTutorialSeen(true);
    }
}
