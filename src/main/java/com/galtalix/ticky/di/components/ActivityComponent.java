/*
 * Per-activity Dagger subcomponent built from ActivityModule. It exposes the Navigator and serves
 * as the factory for one subcomponent per screen, each created from that screen's own module.
 * Bindings scoped @PerActivity are shared by everything created from one instance of this
 * component.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.di.modules.ActivityModule;
import com.galtalix.ticky.di.modules.AddReceiptActivityModule;
import com.galtalix.ticky.di.modules.CategoriesPickerActivityModule;
import com.galtalix.ticky.di.modules.LoginActivityModule;
import com.galtalix.ticky.di.modules.MainActivityModule;
import com.galtalix.ticky.di.modules.PurchasesActivityModule;
import com.galtalix.ticky.di.modules.ReceiptsFilterActivityModule;
import com.galtalix.ticky.di.modules.TutorialActivityModule;
import com.galtalix.ticky.di.modules.WelcomeBackActivityModule;
import com.galtalix.ticky.di.scopes.PerActivity;
import com.galtalix.ticky.presentation.Navigator;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = { ActivityModule.class})
public interface ActivityComponent {
    // Lets holders of this component get the Navigator directly, without field injection.
    Navigator navigator();

    // activities
    MainActivityComponent mainActivityComponent(MainActivityModule module);
    // Each factory call builds a new child subcomponent that can also use this component's
    // bindings.
    LoginActivityComponent loginActivityComponent(LoginActivityModule module);
    AddReceiptActivityComponent addReceiptActivityComponent(AddReceiptActivityModule module);
    ReceiptsFilterActivityComponent receiptsFilterActivityComponent(ReceiptsFilterActivityModule module);
    PurchasesActivityComponent purchaseActivityComponent(PurchasesActivityModule module);
    TutorialActivityComponent tutorialActivityComponent(TutorialActivityModule module);
    WelcomeBackActivityComponent welcomeBackActivityComponent(WelcomeBackActivityModule module);
    CategoriesPickerActivityComponent categoriesPickerActivityComponent(CategoriesPickerActivityModule module);
}
