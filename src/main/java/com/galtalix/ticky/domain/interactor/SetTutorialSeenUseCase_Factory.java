/*
 * Supplies SetTutorialSeenUseCase to Dagger: get takes a UsersRepository from the provider and
 * routes it through newInstance, the same path used by factories built with create.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTutorialSeenUseCase_Factory implements Factory<SetTutorialSeenUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public SetTutorialSeenUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SetTutorialSeenUseCase get() {
    // Each call yields a fresh use case; which repository instance it receives depends on how the
    // provider is scoped.
    return newInstance(usersRepositoryProvider.get());
  }

  public static SetTutorialSeenUseCase_Factory create(Provider<UsersRepository> usersRepositoryProvider) {
    return new SetTutorialSeenUseCase_Factory(usersRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository that is already available.
   */
  public static SetTutorialSeenUseCase newInstance(UsersRepository usersRepository) {
    return new SetTutorialSeenUseCase(usersRepository);
  }
}
