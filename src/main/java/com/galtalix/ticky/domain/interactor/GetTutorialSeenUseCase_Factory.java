/*
 * Dagger factory for GetTutorialSeenUseCase: create stores a users repository provider, and get
 * resolves it and hands it to newInstance, which calls the constructor.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTutorialSeenUseCase_Factory implements Factory<GetTutorialSeenUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public GetTutorialSeenUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public GetTutorialSeenUseCase get() {
    // A new use case is constructed on each call.
    return newInstance(usersRepositoryProvider.get());
  }

  public static GetTutorialSeenUseCase_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new GetTutorialSeenUseCase_Factory(usersRepositoryProvider);
  }

  /**
   * Builds the use case from an explicit repository, bypassing the provider.
   */
  public static GetTutorialSeenUseCase newInstance(UsersRepository usersRepository) {
    return new GetTutorialSeenUseCase(usersRepository);
  }
}
