/*
 * Dagger factory for CategoriesRepositoryImpl. create wraps a Provider of InitialCategories, and
 * get asks that provider for an instance and passes it to newInstance, which calls the
 * package-private constructor. Whether the InitialCategories is shared depends on the provider's
 * scoping, not on this class.
 */
package com.galtalix.ticky.data.repository;

import com.galtalix.ticky.data.fixed.InitialCategories;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new CategoriesRepositoryImpl from the provider's current InitialCategories.
 */
public final class CategoriesRepositoryImpl_Factory implements Factory<CategoriesRepositoryImpl> {
  private final Provider<InitialCategories> initialCategoriesProvider;

  public CategoriesRepositoryImpl_Factory(Provider<InitialCategories> initialCategoriesProvider) {
    this.initialCategoriesProvider = initialCategoriesProvider;
  }

  @Override
  public CategoriesRepositoryImpl get() {
    return newInstance(initialCategoriesProvider.get());
  }

  public static CategoriesRepositoryImpl_Factory create(
      Provider<InitialCategories> initialCategoriesProvider) {
    return new CategoriesRepositoryImpl_Factory(initialCategoriesProvider);
  }

  /**
   * Takes InitialCategories directly, bypassing the provider.
   */
  public static CategoriesRepositoryImpl newInstance(InitialCategories initialCategories) {
    // Being in the same package as CategoriesRepositoryImpl lets this call its package-private
    // constructor.
    return new CategoriesRepositoryImpl(initialCategories);
  }
}
