/*
 * Supplies a UseCase<Completable> to Dagger by asking ActivityModule to turn a SaveLoginUseCase
 * into that interface type. get() first pulls a SaveLoginUseCase from its provider, then passes it
 * with the stored module to the static provideSaveLoginUseCase, which calls the module and rejects
 * a null result.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.SaveLoginUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Completable;

import javax.inject.Provider;

public final class ActivityModule_ProvideSaveLoginUseCaseFactory implements Factory<UseCase<Completable>> {
  private final ActivityModule module;

  private final Provider<SaveLoginUseCase> useCaseProvider;

  public ActivityModule_ProvideSaveLoginUseCaseFactory(
      ActivityModule module,
      Provider<SaveLoginUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Completable> get() {
    // The provider is asked again on every get() call, so whether callers share one
    // SaveLoginUseCase depends on how that provider is scoped.
    return provideSaveLoginUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideSaveLoginUseCaseFactory create(
      ActivityModule module,
      Provider<SaveLoginUseCase> useCaseProvider) {
    return new ActivityModule_ProvideSaveLoginUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Completable> provideSaveLoginUseCase(
      ActivityModule instance, SaveLoginUseCase useCase) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of letting null reach an injection site.
    return Preconditions.checkNotNull(
        instance.provideSaveLoginUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
