/*
 * Hands Dagger the UseCase<Single<Boolean>> that ActivityModule builds from a
 * GetTutorialSeenUseCase. The factory stores the module and a provider of the concrete use case.
 * Each get() resolves that provider, then the static provideTutorialSeenUseCase calls the module
 * and throws if it returns null.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.GetTutorialSeenUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class ActivityModule_ProvideTutorialSeenUseCaseFactory implements Factory<UseCase<Single<Boolean>>> {
  private final ActivityModule module;

  private final Provider<GetTutorialSeenUseCase> useCaseProvider;

  public ActivityModule_ProvideTutorialSeenUseCaseFactory(
      ActivityModule module,
      Provider<GetTutorialSeenUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Single<Boolean>> get() {
    // The provider is resolved first and the module second; a failure while constructing
    // GetTutorialSeenUseCase therefore surfaces before the module method runs.
    return provideTutorialSeenUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideTutorialSeenUseCaseFactory create(
      ActivityModule module,
      Provider<GetTutorialSeenUseCase> useCaseProvider) {
    return new ActivityModule_ProvideTutorialSeenUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Single<Boolean>> provideTutorialSeenUseCase(
      ActivityModule instance, GetTutorialSeenUseCase useCase) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideTutorialSeenUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
