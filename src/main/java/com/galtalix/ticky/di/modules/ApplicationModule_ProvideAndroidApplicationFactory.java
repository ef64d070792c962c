/*
 * Exposes ApplicationModule's AndroidApplication to Dagger. The factory has no dependencies
 * besides the module; get() reads the application through the static helper.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAndroidApplicationFactory implements Factory<AndroidApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAndroidApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AndroidApplication get() {
    return provideAndroidApplication(module);
  }

  public static ApplicationModule_ProvideAndroidApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAndroidApplicationFactory(module);
  }

  public static AndroidApplication provideAndroidApplication(ApplicationModule instance) {
    // If the module returns null, a NullPointerException with the message below is thrown instead
    // of returning null.
    return Preconditions.checkNotNull(
        instance.provideAndroidApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
