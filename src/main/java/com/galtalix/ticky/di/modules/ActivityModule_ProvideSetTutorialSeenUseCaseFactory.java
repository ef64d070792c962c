/*
 * Lets Dagger obtain the UseCase<Completable> that ActivityModule builds from a
 * SetTutorialSeenUseCase. The instance keeps the module and a provider for the concrete use case.
 * get() resolves that use case and hands both to the static provideSetTutorialSeenUseCase, which
 * calls the module and refuses a null return.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.SetTutorialSeenUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Completable;

import javax.inject.Provider;

public final class ActivityModule_ProvideSetTutorialSeenUseCaseFactory implements Factory<UseCase<Completable>> {
  private final ActivityModule module;

  private final Provider<SetTutorialSeenUseCase> useCaseProvider;

  public ActivityModule_ProvideSetTutorialSeenUseCaseFactory(
      ActivityModule module,
      Provider<SetTutorialSeenUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Completable> get() {
    // Each call resolves the provider anew; the module sees only the instance that provider
    // returns.
    return provideSetTutorialSeenUseCase(module, useCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, for wiring code that builds
   * factories from a module and its providers.
   */
  public static ActivityModule_ProvideSetTutorialSeenUseCaseFactory create(
      ActivityModule module,
      Provider<SetTutorialSeenUseCase> useCaseProvider) {
    return new ActivityModule_ProvideSetTutorialSeenUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Completable> provideSetTutorialSeenUseCase(
      ActivityModule instance, SetTutorialSeenUseCase useCase) {
    // Rejects a null return from the module with a NullPointerException using the message below.
    return Preconditions.checkNotNull(
        instance.provideSetTutorialSeenUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
