/*
 * Binds the CategoriesRepository interface to an instance obtained from ApplicationModule, which
 * is given a concrete CategoriesRepositoryImpl. get() resolves the implementation from its
 * provider and passes it to the static provideCategoriesRepository, which calls the module and
 * rejects a null return. Consumers that depend on the interface receive whatever the module
 * returns for that implementation.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.data.repository.CategoriesRepositoryImpl;
import com.galtalix.ticky.domain.repository.CategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final ApplicationModule module;

  private final Provider<CategoriesRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideCategoriesRepositoryFactory(
      ApplicationModule module,
      Provider<CategoriesRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoriesRepository get() {
    // The implementation is resolved on each call, so whether every consumer sees the same
    // repository depends on the provider's scope.
    return provideCategoriesRepository(module, repositoryProvider.get());
  }

  /**
   * Static form of the constructor that takes the module and the implementation provider.
   */
  public static ApplicationModule_ProvideCategoriesRepositoryFactory create(
      ApplicationModule module,
      Provider<CategoriesRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideCategoriesRepositoryFactory(module, repositoryProvider);
  }

  public static CategoriesRepository provideCategoriesRepository(
      ApplicationModule instance, CategoriesRepositoryImpl repository) {
    // A null repository from the module is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideCategoriesRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
