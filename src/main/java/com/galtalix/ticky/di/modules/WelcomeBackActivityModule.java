/*
 * Holds an email string and a provider string passed at construction and offers each as a String
 * binding under its own @Named qualifier.
 */
package com.galtalix.ticky.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class WelcomeBackActivityModule {

    private String email;
    private String provider;

    public WelcomeBackActivityModule(String email, String provider) {
        this.email = email;
        this.provider = provider;
    }

    /**
     * Both bindings are of type String, so "email" and "provider" are what distinguish them at
     * injection points.
     */
    @Provides @Named("email")
    String provideEmail() {
        return email;
    }

    @Provides @Named("provider")
    String provideProvider() {
        return provider;
    }
}
