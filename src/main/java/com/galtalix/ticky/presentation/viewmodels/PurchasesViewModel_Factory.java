/*
 * Builds PurchasesViewModel instances for Dagger from a Navigator provider and an InAppViewModel
 * provider; get() resolves both and passes the results to newInstance, which calls the
 * constructor.
 */
package com.galtalix.ticky.presentation.viewmodels;

import com.galtalix.ticky.presentation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasesViewModel_Factory implements Factory<PurchasesViewModel> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<InAppViewModel> inAppViewModelProvider;

    public PurchasesViewModel_Factory(Provider<Navigator> navigatorProvider,
                                      Provider<InAppViewModel> inAppViewModelProvider) {
        this.navigatorProvider = navigatorProvider;
        this.inAppViewModelProvider = inAppViewModelProvider;
    }

    @Override
    public PurchasesViewModel get() {
        // Each call asks both providers again, so whether the navigator or the InAppViewModel is
        // shared between view models depends on how those providers are scoped.
        return newInstance(navigatorProvider.get(), inAppViewModelProvider.get());
    }

    public static PurchasesViewModel_Factory create(Provider<Navigator> navigatorProvider,
                                                    Provider<InAppViewModel> inAppViewModelProvider) {
        // Only stores the two providers; nothing is resolved until get() is called.
        return new PurchasesViewModel_Factory(navigatorProvider, inAppViewModelProvider);
    }

    public static PurchasesViewModel newInstance(Navigator navigator,
                                                 InAppViewModel inAppViewModel) {
        return new PurchasesViewModel(navigator, inAppViewModel);
    }
}
