/*
 * Drives Google sign-in and stores the signed-in user. googleLogin hands off to the Navigator.
 * onActivityResult then checks the returned result and runs the save use case. The private
 * observer clears the shared loading flag on both outcomes. On success it passes the user back to
 * the Navigator; on failure it logs out and reports the error.
 */
package com.galtalix.ticky.presentation.viewmodels;

import android.content.Intent;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.galtalix.ticky.domain.interactor.DefaultObserver;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.User;
import com.galtalix.ticky.presentation.Navigator;
import com.google.firebase.FirebaseNetworkException;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginViewModel extends ViewModel {
    @Bindable
    public ObservableBoolean loading = new ObservableBoolean();
    private Navigator navigator;
    private UseCase<Completable> saveLoginUC;
    private UseCase<Completable> logoutUC;
    private NetworkErrorViewModel errorViewModel;

    @Inject
    LoginViewModel(Navigator navigator,
                   @Named("saveLogin") UseCase<Completable> saveLoginUC,
                   @Named("logout") UseCase<Completable> logoutUC,
                   NetworkErrorViewModel errorViewModel) {
        this.navigator = navigator;
        this.saveLoginUC = saveLoginUC;
        this.logoutUC = logoutUC;
        this.errorViewModel = errorViewModel;
    }

    public void googleLogin(View v, View icon, View text) {
        navigator.showPagerLoginToGoogle(v, icon, text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Order matters: a non-OK result code returns silently, an OK result with bad login data
        // is reported as a network error, and only the two login request codes go on to save the
        // user.
        if (!navigator.isResultOK(resultCode))
            return;

        if (!navigator.isLoginResultOK(data)) {
            errorViewModel.handleError(new FirebaseNetworkException("login returned error"));
            return;
        }

        if (navigator.isLoginPager(requestCode) || navigator.isGoogleLogin(requestCode)) {
            User user = navigator.getLoginResult(data);

            // Set before subscribing; each observer callback clears it again.
            loading.set(true);
            saveLoginUC.execute(user)
                    .toObservable()
                    .subscribe(new SaveLoginObserver(user));
        }
    }

    /**
     * Holds the user so onComplete can hand the same object back to the navigator.
     */
    private final class SaveLoginObserver extends DefaultObserver<Object> {
        private User user;

        SaveLoginObserver(User user) {
            this.user = user;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // in case there is an error saving the login. Immediately logout.
            logoutUC.execute().subscribe();
            // Loading is cleared as soon as logout starts, without waiting for it to finish.
            loading.set(false);

            errorViewModel.handleError(e);
        }

        @Override
        public void onComplete() {
            super.onComplete();

            loading.set(false);
            // Runs only after the save completes, so the navigator never receives a user whose
            // save failed.
            navigator.setLoginResultOK(user);
        }
    }
}
