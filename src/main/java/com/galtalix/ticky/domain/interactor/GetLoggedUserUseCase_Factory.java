/*
 * Dagger factory for GetLoggedUserUseCase: create wraps the users repository provider, and get
 * resolves it and calls newInstance.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoggedUserUseCase_Factory implements Factory<GetLoggedUserUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public GetLoggedUserUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public GetLoggedUserUseCase get() {
    // A new use case is built on each call.
    return newInstance(usersRepositoryProvider.get());
  }

  public static GetLoggedUserUseCase_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new GetLoggedUserUseCase_Factory(usersRepositoryProvider);
  }

  /**
   * Builds the use case directly from an explicit repository, without going through a provider.
   */
  public static GetLoggedUserUseCase newInstance(UsersRepository usersRepository) {
    return new GetLoggedUserUseCase(usersRepository);
  }
}
