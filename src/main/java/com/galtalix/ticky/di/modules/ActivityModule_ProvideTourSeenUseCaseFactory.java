/*
 * Provides a UseCase<Single<Boolean>> by passing a GetTourSeenUseCase through
 * ActivityModule.provideTourSeenUseCase. get() resolves the concrete use case from its provider
 * and delegates to the static helper, which calls the module with it. The helper throws instead of
 * returning null, so injection sites never see a null use case from this path.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.GetTourSeenUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class ActivityModule_ProvideTourSeenUseCaseFactory implements Factory<UseCase<Single<Boolean>>> {
  private final ActivityModule module;

  private final Provider<GetTourSeenUseCase> useCaseProvider;

  public ActivityModule_ProvideTourSeenUseCaseFactory(
      ActivityModule module,
      Provider<GetTourSeenUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Single<Boolean>> get() {
    // A new lookup happens on each call; sharing one GetTourSeenUseCase across callers depends on
    // the provider's scope.
    return provideTourSeenUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideTourSeenUseCaseFactory create(
      ActivityModule module,
      Provider<GetTourSeenUseCase> useCaseProvider) {
    return new ActivityModule_ProvideTourSeenUseCaseFactory(module, useCaseProvider);
  }

  /**
   * The static form lets callers that already hold a module and a GetTourSeenUseCase get the
   * checked result without a factory instance.
   */
  public static UseCase<Single<Boolean>> provideTourSeenUseCase(
      ActivityModule instance, GetTourSeenUseCase useCase) {
    return Preconditions.checkNotNull(
        instance.provideTourSeenUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
