/*
 * Dagger factory for HasLocationPermissionUseCase: create wraps an RxPermissions provider, and get
 * resolves it and passes it to newInstance.
 */
package com.galtalix.ticky.domain.interactor;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasLocationPermissionUseCase_Factory implements Factory<HasLocationPermissionUseCase> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  public HasLocationPermissionUseCase_Factory(Provider<RxPermissions> rxPermissionsProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public HasLocationPermissionUseCase get() {
    // Each call builds a new use case with the RxPermissions the provider returns at that moment.
    return newInstance(rxPermissionsProvider.get());
  }

  public static HasLocationPermissionUseCase_Factory create(
      Provider<RxPermissions> rxPermissionsProvider) {
    return new HasLocationPermissionUseCase_Factory(rxPermissionsProvider);
  }

  /**
   * Builds the use case directly from a given RxPermissions, without a provider.
   */
  public static HasLocationPermissionUseCase newInstance(RxPermissions rxPermissions) {
    return new HasLocationPermissionUseCase(rxPermissions);
  }
}
