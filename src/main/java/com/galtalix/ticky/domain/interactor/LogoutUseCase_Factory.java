/*
 * Dagger factory for LogoutUseCase: create wraps a users repository provider, and get resolves it
 * and delegates to newInstance.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public LogoutUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Builds a new use case on each call.
    return newInstance(usersRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<UsersRepository> usersRepositoryProvider) {
    return new LogoutUseCase_Factory(usersRepositoryProvider);
  }

  /**
   * Builds the use case from an explicit repository, bypassing the provider.
   */
  public static LogoutUseCase newInstance(UsersRepository usersRepository) {
    return new LogoutUseCase(usersRepository);
  }
}
