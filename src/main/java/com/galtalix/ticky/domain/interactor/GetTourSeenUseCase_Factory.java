/*
 * Dagger factory for GetTourSeenUseCase: create wraps a users repository provider, and get
 * resolves it and delegates to newInstance.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTourSeenUseCase_Factory implements Factory<GetTourSeenUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public GetTourSeenUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public GetTourSeenUseCase get() {
    // Builds a new use case on every call.
    return newInstance(usersRepositoryProvider.get());
  }

  public static GetTourSeenUseCase_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new GetTourSeenUseCase_Factory(usersRepositoryProvider);
  }

  /**
   * Exposes the package-private constructor to code outside this package.
   */
  public static GetTourSeenUseCase newInstance(UsersRepository usersRepository) {
    return new GetTourSeenUseCase(usersRepository);
  }
}
