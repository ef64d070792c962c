/*
 * Supplies SetTourSeenUseCase to Dagger: get reads a UsersRepository from the held provider and
 * hands it to newInstance, which builds the use case.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTourSeenUseCase_Factory implements Factory<SetTourSeenUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public SetTourSeenUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SetTourSeenUseCase get() {
    // A new use case is built on each call; whether the repository is reused depends on the
    // provider.
    return newInstance(usersRepositoryProvider.get());
  }

  public static SetTourSeenUseCase_Factory create(Provider<UsersRepository> usersRepositoryProvider) {
    return new SetTourSeenUseCase_Factory(usersRepositoryProvider);
  }

  /**
   * Being in the same package as SetTourSeenUseCase is what lets this call that class's
   * package-private constructor.
   */
  public static SetTourSeenUseCase newInstance(UsersRepository usersRepository) {
    return new SetTourSeenUseCase(usersRepository);
  }
}
