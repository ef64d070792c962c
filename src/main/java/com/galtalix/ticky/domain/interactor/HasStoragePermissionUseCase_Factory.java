/*
 * Dagger factory for HasStoragePermissionUseCase: create wraps an RxPermissions provider, and get
 * resolves it and passes it to newInstance.
 */
package com.galtalix.ticky.domain.interactor;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasStoragePermissionUseCase_Factory implements Factory<HasStoragePermissionUseCase> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  public HasStoragePermissionUseCase_Factory(Provider<RxPermissions> rxPermissionsProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public HasStoragePermissionUseCase get() {
    // Each call builds a new use case with the RxPermissions the provider returns at that moment.
    return newInstance(rxPermissionsProvider.get());
  }

  public static HasStoragePermissionUseCase_Factory create(
      Provider<RxPermissions> rxPermissionsProvider) {
    return new HasStoragePermissionUseCase_Factory(rxPermissionsProvider);
  }

  /**
   * Builds the use case directly from a given RxPermissions, without a provider.
   */
  public static HasStoragePermissionUseCase newInstance(RxPermissions rxPermissions) {
    return new HasStoragePermissionUseCase(rxPermissions);
  }
}
