/*
 * Supplies the storage permission check as UseCase<Single<PermissionResult>> by resolving
 * HasStoragePermissionUseCase and handing it through the module's pass-through method.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.HasStoragePermissionUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.PermissionResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class ActivityModule_ProvideHasStorageAccessUseCaseFactory implements Factory<UseCase<Single<PermissionResult>>> {
  private final ActivityModule module;

  /**
   * Read only inside get, so constructing or creating the factory does not build the use case.
   */
  private final Provider<HasStoragePermissionUseCase> useCaseProvider;

  public ActivityModule_ProvideHasStorageAccessUseCaseFactory(ActivityModule module,
      Provider<HasStoragePermissionUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Single<PermissionResult>> get() {
    // Same result type as the camera and location factories; the hasStorageAccess qualifier on the
    // module method is what selects this one, and nothing is cached between calls.
    return provideHasStorageAccessUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideHasStorageAccessUseCaseFactory create(ActivityModule module,
      Provider<HasStoragePermissionUseCase> useCaseProvider) {
    return new ActivityModule_ProvideHasStorageAccessUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Single<PermissionResult>> provideHasStorageAccessUseCase(
      ActivityModule instance, HasStoragePermissionUseCase useCase) {
    // Rejects a null result from the module by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHasStorageAccessUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
