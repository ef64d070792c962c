/*
 * Supplies the free-user receipt limit as an Integer. Each get() fetches Resources from its
 * provider and passes them to the module's provideMaxReceiptsForFreeUser, so the limit is read
 * again on every call rather than cached here.
 */
package com.galtalix.ticky.di.modules;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMaxReceiptsForFreeUserFactory implements Factory<Integer> {
  private final ApplicationModule module;

  private final Provider<Resources> resourcesProvider;

  public ApplicationModule_ProvideMaxReceiptsForFreeUserFactory(ApplicationModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    // The static method returns a primitive int, which is autoboxed into the Integer that
    // Factory<Integer> requires; a primitive cannot be null, so no null check is needed.
    return provideMaxReceiptsForFreeUser(module, resourcesProvider.get());
  }

  public static ApplicationModule_ProvideMaxReceiptsForFreeUserFactory create(ApplicationModule module,
      Provider<Resources> resourcesProvider) {
    return new ApplicationModule_ProvideMaxReceiptsForFreeUserFactory(module, resourcesProvider);
  }

  public static int provideMaxReceiptsForFreeUser(ApplicationModule instance,
      Resources resources) {
    return instance.provideMaxReceiptsForFreeUser(resources);
  }
}
