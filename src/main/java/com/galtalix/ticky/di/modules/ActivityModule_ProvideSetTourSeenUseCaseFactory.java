/*
 * Exposes ActivityModule's SetTourSeenUseCase binding as a Dagger Factory of UseCase<Completable>.
 * The module and a Provider of the concrete use case are fixed at construction. Each get()
 * resolves a fresh dependency from that provider and routes it through the static
 * provideSetTourSeenUseCase, which calls the module and checks the result for null.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.SetTourSeenUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Completable;

import javax.inject.Provider;

public final class ActivityModule_ProvideSetTourSeenUseCaseFactory implements Factory<UseCase<Completable>> {
  private final ActivityModule module;

  private final Provider<SetTourSeenUseCase> useCaseProvider;

  public ActivityModule_ProvideSetTourSeenUseCaseFactory(
      ActivityModule module,
      Provider<SetTourSeenUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Completable> get() {
    // The use case is resolved before the module is called, so an error while building
    // SetTourSeenUseCase surfaces here before the module method runs.
    return provideSetTourSeenUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideSetTourSeenUseCaseFactory create(
      ActivityModule module,
      Provider<SetTourSeenUseCase> useCaseProvider) {
    return new ActivityModule_ProvideSetTourSeenUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Completable> provideSetTourSeenUseCase(
      ActivityModule instance, SetTourSeenUseCase useCase) {
    // A null from the module fails fast with a NullPointerException carrying this message; any
    // non-null value passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideSetTourSeenUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
