/*
 * Supplies the Category held by a CategoryModule. Each get() calls the module's getCategory, so it
 * returns whatever instance the module was built with.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.pojo.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_GetCategoryFactory implements Factory<Category> {
  private final CategoryModule module;

  public CategoryModule_GetCategoryFactory(CategoryModule module) {
    this.module = module;
  }

  @Override
  public Category get() {
    return getCategory(module);
  }

  public static CategoryModule_GetCategoryFactory create(CategoryModule module) {
    return new CategoryModule_GetCategoryFactory(module);
  }

  public static Category getCategory(CategoryModule instance) {
    // A module built with a null Category makes this throw a NullPointerException with this
    // message on first use.
    return Preconditions.checkNotNull(instance.getCategory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
