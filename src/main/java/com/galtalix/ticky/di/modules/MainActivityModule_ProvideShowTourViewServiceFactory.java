/*
 * Supplies the ViewService named "showTour" by calling the module's provideShowTourViewService, so
 * each get() returns the instance the module was constructed with.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.presentation.viewservices.ViewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideShowTourViewServiceFactory implements Factory<ViewService> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideShowTourViewServiceFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public ViewService get() {
    return provideShowTourViewService(module);
  }

  public static MainActivityModule_ProvideShowTourViewServiceFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideShowTourViewServiceFactory(module);
  }

  public static ViewService provideShowTourViewService(MainActivityModule instance) {
    // A null tour service in the module makes this throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShowTourViewService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
