/*
 * Dagger factory for GetCategoryForReceiptUseCase: create only wraps the categories repository
 * provider, while get resolves it and delegates to newInstance.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryForReceiptUseCase_Factory implements Factory<GetCategoryForReceiptUseCase> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public GetCategoryForReceiptUseCase_Factory(Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public GetCategoryForReceiptUseCase get() {
    // Builds a new use case per call, consulting the provider each time.
    return newInstance(categoriesRepositoryProvider.get());
  }

  public static GetCategoryForReceiptUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new GetCategoryForReceiptUseCase_Factory(categoriesRepositoryProvider);
  }

  /**
   * Public access to the package-private constructor, so code outside this package can build the
   * use case with an explicit repository.
   */
  public static GetCategoryForReceiptUseCase newInstance(CategoriesRepository categoriesRepository) {
    return new GetCategoryForReceiptUseCase(categoriesRepository);
  }
}
