/*
 * Subcomponent that injects both TutorialActivity and TutorialFragment from one
 * TutorialActivityModule, with the overload chosen by the argument's static type.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.di.modules.TutorialActivityModule;
import com.galtalix.ticky.presentation.activities.TutorialActivity;
import com.galtalix.ticky.presentation.fragments.TutorialFragment;

import dagger.Subcomponent;

@Subcomponent(modules = TutorialActivityModule.class)
public interface TutorialActivityComponent {
    // activities
    void inject(TutorialActivity activity);
    // fragments
    void inject(TutorialFragment fragment);
}
