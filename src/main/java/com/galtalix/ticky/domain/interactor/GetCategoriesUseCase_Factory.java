/*
 * Dagger factory for GetCategoriesUseCase: create stores a repository provider without resolving
 * it, and get resolves it and hands the repository to newInstance.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoriesUseCase_Factory implements Factory<GetCategoriesUseCase> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public GetCategoriesUseCase_Factory(Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // A new use case is constructed on every call, even if the provider returns the same
    // repository.
    return newInstance(categoriesRepositoryProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new GetCategoriesUseCase_Factory(categoriesRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, bypassing the provider.
   */
  public static GetCategoriesUseCase newInstance(CategoriesRepository categoriesRepository) {
    return new GetCategoriesUseCase(categoriesRepository);
  }
}
