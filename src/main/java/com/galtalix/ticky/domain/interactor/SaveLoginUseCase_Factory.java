/*
 * Dagger factory for SaveLoginUseCase: create wraps a users repository provider, and get resolves
 * it and delegates to newInstance.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLoginUseCase_Factory implements Factory<SaveLoginUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public SaveLoginUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SaveLoginUseCase get() {
    // Builds a new use case on each call.
    return newInstance(usersRepositoryProvider.get());
  }

  public static SaveLoginUseCase_Factory create(Provider<UsersRepository> usersRepositoryProvider) {
    return new SaveLoginUseCase_Factory(usersRepositoryProvider);
  }

  /**
   * Builds the use case from an explicit repository, bypassing the provider.
   */
  public static SaveLoginUseCase newInstance(UsersRepository usersRepository) {
    return new SaveLoginUseCase(usersRepository);
  }
}
