/*
 * Records whether the tour has been seen by passing the caller's flag straight to the users
 * repository.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SetTourSeenUseCase extends UseCase<Completable> {

    private UsersRepository usersRepository;

    /**
     * Package-private, so code outside this package obtains instances through Dagger or the
     * factory in this package.
     */
    @Inject
    SetTourSeenUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    @Override
    public Completable execute(Object... params) {
        // params[0] is cast to Boolean and unboxed, so a null first argument throws
        // NullPointerException and an empty array throws ArrayIndexOutOfBoundsException.
        return usersRepository.setTourSeen((Boolean) params[0]);
    }
}
