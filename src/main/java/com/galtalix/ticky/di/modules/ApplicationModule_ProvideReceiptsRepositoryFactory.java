/*
 * Binds the ReceiptsRepository interface to a concrete ReceiptsRepositoryImpl. Each get() takes an
 * implementation from repositoryProvider and passes it through the module's
 * provideReceiptsRepository, so callers depend on the interface while the injector builds the
 * implementation. Whether the same repository instance is reused depends on how repositoryProvider
 * is scoped.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.data.repository.ReceiptsRepositoryImpl;
import com.galtalix.ticky.domain.repository.ReceiptsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReceiptsRepositoryFactory implements Factory<ReceiptsRepository> {
  private final ApplicationModule module;

  private final Provider<ReceiptsRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideReceiptsRepositoryFactory(ApplicationModule module,
      Provider<ReceiptsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReceiptsRepository get() {
    return provideReceiptsRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvideReceiptsRepositoryFactory create(ApplicationModule module,
      Provider<ReceiptsRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideReceiptsRepositoryFactory(module, repositoryProvider);
  }

  public static ReceiptsRepository provideReceiptsRepository(ApplicationModule instance,
      ReceiptsRepositoryImpl repository) {
    // A null from the module method raises a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideReceiptsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
