/*
 * Supplies the ViewService named "emptyScreen" by calling the module's
 * provideShowHideEmptyScreenViewService. Each get() returns the instance the module was
 * constructed with.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.presentation.viewservices.ViewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideShowHideEmptyScreenViewServiceFactory implements Factory<ViewService> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideShowHideEmptyScreenViewServiceFactory(
      MainActivityModule module) {
    this.module = module;
  }

  @Override
  public ViewService get() {
    return provideShowHideEmptyScreenViewService(module);
  }

  public static MainActivityModule_ProvideShowHideEmptyScreenViewServiceFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvideShowHideEmptyScreenViewServiceFactory(module);
  }

  public static ViewService provideShowHideEmptyScreenViewService(MainActivityModule instance) {
    // If MainActivityModule was built with a null empty-screen service, this throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShowHideEmptyScreenViewService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
