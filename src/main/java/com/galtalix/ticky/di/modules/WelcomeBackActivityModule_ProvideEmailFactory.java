/*
 * Supplies the String named "email" by calling the module's provideEmail. Each get() returns the
 * email the module was built with.
 */
package com.galtalix.ticky.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeBackActivityModule_ProvideEmailFactory implements Factory<String> {
  private final WelcomeBackActivityModule module;

  public WelcomeBackActivityModule_ProvideEmailFactory(WelcomeBackActivityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEmail(module);
  }

  public static WelcomeBackActivityModule_ProvideEmailFactory create(
      WelcomeBackActivityModule module) {
    return new WelcomeBackActivityModule_ProvideEmailFactory(module);
  }

  public static String provideEmail(WelcomeBackActivityModule instance) {
    // A module constructed with a null email makes this throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideEmail(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
