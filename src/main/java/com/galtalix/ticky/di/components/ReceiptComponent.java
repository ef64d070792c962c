/*
 * Subcomponent that supplies a ReceiptViewModel built from the bindings of the ReceiptModule given
 * when it is created.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.di.modules.ReceiptModule;
import com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel;

import dagger.Subcomponent;

@Subcomponent(modules = ReceiptModule.class)
public interface ReceiptComponent {
    // view models
    ReceiptViewModel receiptViewModel ();
}
