/*
 * Dagger factory for UsersRepositoryImpl. create wraps providers of FirebaseWrapper and
 * Preferences, and each get asks both for an instance and hands them to newInstance, which calls
 * the package-private constructor. Nothing is cached here, so whether two repositories share
 * Preferences depends on that provider's scoping.
 */
package com.galtalix.ticky.data.repository;

import com.galtalix.ticky.data.local.Preferences;
import com.galtalix.ticky.data.network.FirebaseWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new UsersRepositoryImpl. The FirebaseWrapper provider is unscoped, so it
 * also builds a new wrapper.
 */
public final class UsersRepositoryImpl_Factory implements Factory<UsersRepositoryImpl> {
  private final Provider<FirebaseWrapper> firebaseWrapperProvider;

  private final Provider<Preferences> preferencesProvider;

  public UsersRepositoryImpl_Factory(Provider<FirebaseWrapper> firebaseWrapperProvider,
      Provider<Preferences> preferencesProvider) {
    this.firebaseWrapperProvider = firebaseWrapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UsersRepositoryImpl get() {
    // FirebaseWrapper is fetched before Preferences, matching the constructor's parameter order.
    return newInstance(firebaseWrapperProvider.get(), preferencesProvider.get());
  }

  public static UsersRepositoryImpl_Factory create(Provider<FirebaseWrapper> firebaseWrapperProvider,
      Provider<Preferences> preferencesProvider) {
    return new UsersRepositoryImpl_Factory(firebaseWrapperProvider, preferencesProvider);
  }

  /**
   * Takes the dependencies directly, bypassing the providers.
   */
  public static UsersRepositoryImpl newInstance(FirebaseWrapper firebaseWrapper,
      Preferences preferences) {
    // Same-package access reaches the package-private constructor.
    return new UsersRepositoryImpl(firebaseWrapper, preferences);
  }
}
