/*
 * Binds the UsersRepository interface to a concrete UsersRepositoryImpl. Each get() pulls an
 * implementation from repositoryProvider and routes it through the module's
 * provideUsersRepository, so consumers see only the interface. Any reuse of one repository
 * instance comes from how repositoryProvider is scoped, not from this factory.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.data.repository.UsersRepositoryImpl;
import com.galtalix.ticky.domain.repository.UsersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUsersRepositoryFactory implements Factory<UsersRepository> {
  private final ApplicationModule module;

  private final Provider<UsersRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideUsersRepositoryFactory(ApplicationModule module,
      Provider<UsersRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsersRepository get() {
    return provideUsersRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvideUsersRepositoryFactory create(ApplicationModule module,
      Provider<UsersRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideUsersRepositoryFactory(module, repositoryProvider);
  }

  public static UsersRepository provideUsersRepository(ApplicationModule instance,
      UsersRepositoryImpl repository) {
    // If the module returns null, this throws a NullPointerException carrying this message rather
    // than letting null reach an injection point.
    return Preconditions.checkNotNull(instance.provideUsersRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
