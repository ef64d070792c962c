/*
 * Drives a sign-in screen for a returning user. doLogin marks the screen as loading and asks the
 * navigator to start Google sign-in. onActivityResult receives the outcome, clears the loading
 * flag and forwards a successful Google login result back through the navigator.
 */
package com.galtalix.ticky.presentation.viewmodels;

import android.content.Intent;
import android.content.res.Resources;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.Navigator;

import javax.inject.Inject;
import javax.inject.Named;

public class WelcomeBackViewModel extends ViewModel {

    @Bindable
    public ObservableBoolean loading = new ObservableBoolean();

    private Resources resources;
    private Navigator navigator;
    private String email;
    private String provider;

    @Inject
    WelcomeBackViewModel(
            Resources resources,
            Navigator navigator,
            @Named("email") String email,
            @Named("provider") String provider) {
        this.resources = resources;
        this.navigator = navigator;
        this.email = email;
        this.provider = provider;
    }

    public String getEmail() { return email; }

    public String getProvider() {
        return resources.getString(R.string.welcome_back_provider_google);
    }

    public void doLogin() {
        loading.set(true);
        navigator.showGoogleLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared before the checks, so the loading state ends on every result, including a
        // cancelled or failed sign-in.
        loading.set(false);

        if (!navigator.isResultOK(resultCode)) return;
        if (!navigator.isLoginResultOK(data)) return;

        // Results for other request codes are dropped even when they pass both checks.
        if (navigator.isGoogleLogin(requestCode)) {
            navigator.setLoginResultOK(navigator.getLoginResult(data));
        }
    }
}
