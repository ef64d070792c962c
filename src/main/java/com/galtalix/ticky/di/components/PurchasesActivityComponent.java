/*
 * Dagger subcomponent that injects PurchasesActivity using PurchasesActivityModule together with
 * the bindings inherited from its parent.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.di.modules.PurchasesActivityModule;
import com.galtalix.ticky.presentation.activities.PurchasesActivity;

import dagger.Subcomponent;

@Subcomponent(modules = PurchasesActivityModule.class)
public interface PurchasesActivityComponent {
    void inject(PurchasesActivity activity);
}
