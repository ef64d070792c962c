/*
 * Supplies the logged-user lookup as UseCase<Maybe<User>>; it keeps the module and a provider of
 * the concrete GetLoggedUserUseCase and combines them only when get is called.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.GetLoggedUserUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Maybe;

import javax.inject.Provider;

public final class ActivityModule_ProvideGetLoggedUserUseCaseFactory implements Factory<UseCase<Maybe<User>>> {
  private final ActivityModule module;

  /**
   * Resolved lazily in get and never in the constructor, so building the factory does not
   * construct the use case.
   */
  private final Provider<GetLoggedUserUseCase> useCaseProvider;

  public ActivityModule_ProvideGetLoggedUserUseCaseFactory(ActivityModule module,
      Provider<GetLoggedUserUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Maybe<User>> get() {
    return provideGetLoggedUserUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideGetLoggedUserUseCaseFactory create(ActivityModule module,
      Provider<GetLoggedUserUseCase> useCaseProvider) {
    return new ActivityModule_ProvideGetLoggedUserUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Maybe<User>> provideGetLoggedUserUseCase(ActivityModule instance,
      GetLoggedUserUseCase useCase) {
    // Passes the use case through the module method and throws a NullPointerException with the
    // given message on a null result.
    return Preconditions.checkNotNull(instance.provideGetLoggedUserUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
