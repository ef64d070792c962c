package com.galtalix.ticky.data.repository;

import com.galtalix.ticky.data.local.Preferences;
import com.galtalix.ticky.data.network.FirebaseWrapper;
import com.galtalix.ticky.domain.repository.UsersRepository;
import com.galtalix.ticky.pojo.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * The signed-in user comes from Firebase; the tutorial and tour flags from the preferences. The
 * flags are read and written on the subscribing thread, so blockingGet returns at once.
 */
public class UsersRepositoryImpl implements UsersRepository {

    private FirebaseWrapper firebaseWrapper;
    private Preferences preferences;

    @Inject
    UsersRepositoryImpl(FirebaseWrapper firebaseWrapper, Preferences preferences) {
        this.firebaseWrapper = firebaseWrapper;
        this.preferences = preferences;
    }

    @Override
    public Maybe<User> getLoggedUser() {
        return firebaseWrapper.getLoggedInUser();
    }

    @Override
    public Single<Boolean> hasSeenTutorial() {
        return Single.fromCallable(() -> preferences.getTutorialSeen());
    }

    @Override
    public Single<Boolean> hasSeenTour() {
        return Single.fromCallable(() -> preferences.getTourSeen());
    }

    @Override
    public Completable setTutorialSeen(boolean seen) {
        return Completable.fromAction(() -> preferences.setTutorialSeen(seen));
    }

    @Override
    public Completable setTourSeen(boolean seen) {
        return Completable.fromAction(() -> preferences.setTourSeen(seen));
    }

    /**
     * Stores the user under users/<id>.
     */
    @Override
    public Completable saveLogin(User user) {
        return firebaseWrapper.save(user);
    }

    @Override
    public Completable logout() {
        return firebaseWrapper.logout();
    }
}
