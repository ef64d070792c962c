/*
 * Dagger factory for WelcomeBackViewModel. It stores providers for the resources, the navigator
 * and the email and provider strings, and each get() resolves them and builds a new view model
 * through newInstance.
 */
package com.galtalix.ticky.presentation.viewmodels;

import android.content.res.Resources;

import com.galtalix.ticky.presentation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeBackViewModel_Factory implements Factory<WelcomeBackViewModel> {
    private final Provider<Resources> resourcesProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<String> emailProvider;

    private final Provider<String> providerProvider;

    public WelcomeBackViewModel_Factory(Provider<Resources> resourcesProvider,
                                        Provider<Navigator> navigatorProvider, Provider<String> emailProvider,
                                        Provider<String> providerProvider) {
        this.resourcesProvider = resourcesProvider;
        this.navigatorProvider = navigatorProvider;
        this.emailProvider = emailProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public WelcomeBackViewModel get() {
        // Email and provider are both Provider<String> and are told apart only by position.
        // Swapping them here or in create would still compile but would feed the email into the
        // provider slot.
        return newInstance(resourcesProvider.get(), navigatorProvider.get(), emailProvider.get(), providerProvider.get());
    }

    public static WelcomeBackViewModel_Factory create(Provider<Resources> resourcesProvider,
                                                      Provider<Navigator> navigatorProvider,
                                                      Provider<String> emailProvider,
                                                      Provider<String> providerProvider) {
        // Only wraps the four providers without resolving any of them.
        return new WelcomeBackViewModel_Factory(resourcesProvider, navigatorProvider, emailProvider, providerProvider);
    }

    public static WelcomeBackViewModel newInstance(Resources resources, Navigator navigator,
                                                   String email, String provider) {
        // Reaches the package-private @Inject constructor because this factory shares its package.
        return new WelcomeBackViewModel(resources, navigator, email, provider);
    }
}
