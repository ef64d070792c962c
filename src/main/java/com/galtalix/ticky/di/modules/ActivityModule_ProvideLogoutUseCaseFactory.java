/*
 * Supplies the logout use case as UseCase<Completable>: get resolves LogoutUseCase from its
 * provider and forwards it through the module, which returns it unchanged.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.LogoutUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Completable;

import javax.inject.Provider;

public final class ActivityModule_ProvideLogoutUseCaseFactory implements Factory<UseCase<Completable>> {
  private final ActivityModule module;

  private final Provider<LogoutUseCase> useCaseProvider;

  public ActivityModule_ProvideLogoutUseCaseFactory(ActivityModule module,
      Provider<LogoutUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Completable> get() {
    // Three other module bindings share UseCase<Completable>, so only the logout qualifier selects
    // this factory; it keeps no instance between calls.
    return provideLogoutUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideLogoutUseCaseFactory create(ActivityModule module,
      Provider<LogoutUseCase> useCaseProvider) {
    return new ActivityModule_ProvideLogoutUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Completable> provideLogoutUseCase(ActivityModule instance,
      LogoutUseCase useCase) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLogoutUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
