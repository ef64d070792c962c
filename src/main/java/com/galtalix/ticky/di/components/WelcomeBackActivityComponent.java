/*
 * Dagger subcomponent that injects WelcomeBackActivity from WelcomeBackActivityModule plus the
 * bindings of its parent component.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.di.modules.WelcomeBackActivityModule;
import com.galtalix.ticky.presentation.activities.WelcomeBackActivity;

import dagger.Subcomponent;

@Subcomponent(modules = WelcomeBackActivityModule.class)
public interface WelcomeBackActivityComponent {
    void inject(WelcomeBackActivity activity);
}
