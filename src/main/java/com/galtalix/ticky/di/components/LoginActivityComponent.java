/*
 * Subcomponent shared by the login screens. One LoginActivityModule serves injection into
 * LoginActivity, PagerLoginActivity and LoginFragment, and Java picks the inject overload from the
 * argument's static type.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.di.modules.LoginActivityModule;
import com.galtalix.ticky.presentation.activities.LoginActivity;
import com.galtalix.ticky.presentation.activities.PagerLoginActivity;
import com.galtalix.ticky.presentation.fragments.LoginFragment;

import dagger.Subcomponent;

@Subcomponent(modules = LoginActivityModule.class)
public interface LoginActivityComponent {
    // activities
    void inject(LoginActivity activity);
    void inject(PagerLoginActivity activity);

    // fragments
    void inject(LoginFragment fragment);
}
