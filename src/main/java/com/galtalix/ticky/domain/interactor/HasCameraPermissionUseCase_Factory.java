/*
 * Dagger factory for HasCameraPermissionUseCase: create wraps an RxPermissions provider, and get
 * resolves it and passes it to newInstance.
 */
package com.galtalix.ticky.domain.interactor;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasCameraPermissionUseCase_Factory implements Factory<HasCameraPermissionUseCase> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  public HasCameraPermissionUseCase_Factory(Provider<RxPermissions> rxPermissionsProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public HasCameraPermissionUseCase get() {
    // Each call builds a new use case with the RxPermissions the provider returns at that moment.
    return newInstance(rxPermissionsProvider.get());
  }

  public static HasCameraPermissionUseCase_Factory create(
      Provider<RxPermissions> rxPermissionsProvider) {
    return new HasCameraPermissionUseCase_Factory(rxPermissionsProvider);
  }

  /**
   * Builds the use case directly from a given RxPermissions, without a provider.
   */
  public static HasCameraPermissionUseCase newInstance(RxPermissions rxPermissions) {
    return new HasCameraPermissionUseCase(rxPermissions);
  }
}
