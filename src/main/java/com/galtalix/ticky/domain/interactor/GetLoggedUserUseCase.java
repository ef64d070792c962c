/*
 * Returns the repository's Maybe of the logged user, so a subscriber gets either a user or
 * completion without one; arguments are ignored.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;
import com.galtalix.ticky.pojo.User;

import io.reactivex.Maybe;

import javax.inject.Inject;

public class GetLoggedUserUseCase extends UseCase<Maybe<User>> {

    private UsersRepository usersRepository;

    /**
     * Takes an {@link UsersRepository}
     * @param usersRepository is the {@link UsersRepository}
     */
    @Inject
    public GetLoggedUserUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    @Override
    public Maybe<User> execute(Object... args) {
        // No default is supplied here, so an absent user stays an empty completion.
        return usersRepository.getLoggedUser();
    }
}
