/*
 * Saves a logged-in user through the users repository and returns the repository's Completable.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;
import com.galtalix.ticky.pojo.User;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SaveLoginUseCase extends UseCase<Completable> {

    private UsersRepository usersRepository;

    @Inject
    public SaveLoginUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    @Override
    public Completable execute(Object... args) {
        // args[0] must be a User; a missing argument or another type throws when execute is
        // called, not when the Completable is subscribed to.
        return usersRepository.saveLogin((User)args[0]);
    }
}
