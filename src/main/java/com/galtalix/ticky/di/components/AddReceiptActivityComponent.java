/*
 * Dagger subcomponent that fills the injected fields of an AddReceiptActivity from
 * AddReceiptActivityModule and its parent's bindings.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.di.modules.AddReceiptActivityModule;
import com.galtalix.ticky.presentation.activities.AddReceiptActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AddReceiptActivityModule.class)
public interface AddReceiptActivityComponent {
    void inject(AddReceiptActivity activity);
}
