/*
 * Supplies the String named "provider" by calling the module's provideProvider. Each get() returns
 * the provider string the module was built with.
 */
package com.galtalix.ticky.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeBackActivityModule_ProvideProviderFactory implements Factory<String> {
  private final WelcomeBackActivityModule module;

  public WelcomeBackActivityModule_ProvideProviderFactory(WelcomeBackActivityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideProvider(module);
  }

  public static WelcomeBackActivityModule_ProvideProviderFactory create(
      WelcomeBackActivityModule module) {
    return new WelcomeBackActivityModule_ProvideProviderFactory(module);
  }

  public static String provideProvider(WelcomeBackActivityModule instance) {
    // If the module was constructed with a null provider string, this throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
