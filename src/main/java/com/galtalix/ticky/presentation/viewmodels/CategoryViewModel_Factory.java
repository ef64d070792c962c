/*
 * Builds CategoryViewModel for dependency injection. It reads the category and navigator providers
 * on every get, so each call yields a new view model around whatever category the provider
 * supplies.
 */
package com.galtalix.ticky.presentation.viewmodels;

import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.presentation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<Category> categoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public CategoryViewModel_Factory(
      Provider<Category> categoryProvider, Provider<Navigator> navigatorProvider) {
    this.categoryProvider = categoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CategoryViewModel get() {
    // The category comes first and the navigator second, matching the constructor.
    return newInstance(categoryProvider.get(), navigatorProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<Category> categoryProvider, Provider<Navigator> navigatorProvider) {
    // Only stores the providers; nothing is read until get is called.
    return new CategoryViewModel_Factory(categoryProvider, navigatorProvider);
  }

  /** Proxies {@link CategoryViewModel#CategoryViewModel} */
  public static CategoryViewModel newInstance(
      Category category, Navigator navigator) {
    return new CategoryViewModel(category, navigator);
  }
}
