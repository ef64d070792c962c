/*
 * Supplies the paid-user receipt limit as an Integer. Each get() fetches Resources from its
 * provider and passes them to the module's provideMaxReceiptsForPaidUser, so the limit is read
 * again on every call rather than cached here.
 */
package com.galtalix.ticky.di.modules;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMaxReceiptsForPaidUserFactory implements Factory<Integer> {
  private final ApplicationModule module;

  private final Provider<Resources> resourcesProvider;

  public ApplicationModule_ProvideMaxReceiptsForPaidUserFactory(ApplicationModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    // The int result is autoboxed to Integer for Factory<Integer>; because a primitive can never
    // be null, this factory skips the null check the object-returning factories use.
    return provideMaxReceiptsForPaidUser(module, resourcesProvider.get());
  }

  public static ApplicationModule_ProvideMaxReceiptsForPaidUserFactory create(ApplicationModule module,
      Provider<Resources> resourcesProvider) {
    return new ApplicationModule_ProvideMaxReceiptsForPaidUserFactory(module, resourcesProvider);
  }

  public static int provideMaxReceiptsForPaidUser(ApplicationModule instance,
      Resources resources) {
    return instance.provideMaxReceiptsForPaidUser(resources);
  }
}
