/*
 * Logs the user out by returning the users repository's logout Completable; execute ignores its
 * arguments.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class LogoutUseCase extends UseCase<Completable> {

    private UsersRepository usersRepository;

    /**
     * Takes an {@link UsersRepository}
     * @param usersRepository is the {@link UsersRepository}
     */
    @Inject
    public LogoutUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    @Override
    public Completable execute(Object... args) {
        // Errors from the repository's Completable reach the subscriber unchanged.
        return usersRepository.logout();
    }
}
