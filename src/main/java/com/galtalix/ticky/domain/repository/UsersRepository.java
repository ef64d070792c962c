/*
 * Holds user session and onboarding state: the logged-in user as a Maybe that may finish empty,
 * tutorial and tour flags read as Singles and written as Completables, plus saving a login and
 * logging out.
 */
package com.galtalix.ticky.domain.repository;

import com.galtalix.ticky.pojo.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface UsersRepository {

    Maybe<User> getLoggedUser();

    Single<Boolean> hasSeenTutorial();
    Single<Boolean> hasSeenTour();
    Completable setTutorialSeen(boolean seen);
    Completable setTourSeen(boolean seen);

    Completable saveLogin(User user);
    Completable logout();
}
