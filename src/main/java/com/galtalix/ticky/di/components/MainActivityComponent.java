/*
 * Subcomponent for MainActivity. It injects the activity and creates a ReceiptComponent from each
 * ReceiptModule to obtain receipt view models.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.di.modules.MainActivityModule;
import com.galtalix.ticky.di.modules.ReceiptModule;
import com.galtalix.ticky.presentation.activities.MainActivity;

import dagger.Subcomponent;

@Subcomponent(modules = MainActivityModule.class)
public interface MainActivityComponent {
    // activities
    void inject(MainActivity activity);

    ReceiptComponent receiptComponent(ReceiptModule module);
}
