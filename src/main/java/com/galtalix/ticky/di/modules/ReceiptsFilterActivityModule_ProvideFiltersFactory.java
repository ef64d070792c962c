/*
 * Supplies the ReceiptsFilters held by a ReceiptsFilterActivityModule. Each get() calls the
 * module's provideFilters and returns its value.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.pojo.ReceiptsFilters;

import dagger.internal.Factory;

public final class ReceiptsFilterActivityModule_ProvideFiltersFactory implements Factory<ReceiptsFilters> {
  private final ReceiptsFilterActivityModule module;

  public ReceiptsFilterActivityModule_ProvideFiltersFactory(ReceiptsFilterActivityModule module) {
    this.module = module;
  }

  @Override
  public ReceiptsFilters get() {
    return provideFilters(module);
  }

  public static ReceiptsFilterActivityModule_ProvideFiltersFactory create(
      ReceiptsFilterActivityModule module) {
    return new ReceiptsFilterActivityModule_ProvideFiltersFactory(module);
  }

  public static ReceiptsFilters provideFilters(ReceiptsFilterActivityModule instance) {
    // The value is returned as is, with no null check, so null filters given to the module reach
    // the injection point as null.
    return instance.provideFilters();
  }
}
