/*
 * Supplies the camera permission check as UseCase<Single<PermissionResult>> by resolving
 * HasCameraPermissionUseCase and passing it through the module unchanged.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.HasCameraPermissionUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.PermissionResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class ActivityModule_ProvideHasCameraAccessUseCaseFactory implements Factory<UseCase<Single<PermissionResult>>> {
  private final ActivityModule module;

  private final Provider<HasCameraPermissionUseCase> useCaseProvider;

  public ActivityModule_ProvideHasCameraAccessUseCaseFactory(ActivityModule module,
      Provider<HasCameraPermissionUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Single<PermissionResult>> get() {
    // The storage and location factories produce this same type, so the module's hasCameraAccess
    // qualifier, not the type, is what selects this factory; it adds no caching of its own.
    return provideHasCameraAccessUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideHasCameraAccessUseCaseFactory create(ActivityModule module,
      Provider<HasCameraPermissionUseCase> useCaseProvider) {
    return new ActivityModule_ProvideHasCameraAccessUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Single<PermissionResult>> provideHasCameraAccessUseCase(ActivityModule instance,
      HasCameraPermissionUseCase useCase) {
    // Throws a NullPointerException with this message if the module returns null, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(instance.provideHasCameraAccessUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
