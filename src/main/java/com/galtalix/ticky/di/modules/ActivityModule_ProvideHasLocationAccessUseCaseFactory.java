/*
 * Supplies the location permission check as UseCase<Single<PermissionResult>>: get resolves
 * HasLocationPermissionUseCase and the module returns it unchanged as the interface type.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.HasLocationPermissionUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.PermissionResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class ActivityModule_ProvideHasLocationAccessUseCaseFactory implements Factory<UseCase<Single<PermissionResult>>> {
  private final ActivityModule module;

  private final Provider<HasLocationPermissionUseCase> useCaseProvider;

  public ActivityModule_ProvideHasLocationAccessUseCaseFactory(ActivityModule module,
      Provider<HasLocationPermissionUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Single<PermissionResult>> get() {
    // Shares its result type with the camera and storage factories; the module's hasLocationAccess
    // qualifier is what routes requests here, and each call resolves the provider again.
    return provideHasLocationAccessUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideHasLocationAccessUseCaseFactory create(ActivityModule module,
      Provider<HasLocationPermissionUseCase> useCaseProvider) {
    return new ActivityModule_ProvideHasLocationAccessUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Single<PermissionResult>> provideHasLocationAccessUseCase(
      ActivityModule instance, HasLocationPermissionUseCase useCase) {
    // Static so the provision can run without a factory instance; a null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHasLocationAccessUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
