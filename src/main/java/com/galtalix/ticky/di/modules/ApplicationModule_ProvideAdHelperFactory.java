/*
 * Produces the AdHelper binding by passing a Context into ApplicationModule.provideAdHelper. get()
 * resolves the Context from its provider and delegates to the static helper, which calls the
 * module and throws if it returns null.
 */
package com.galtalix.ticky.di.modules;

import android.content.Context;

import com.galtalix.ticky.presentation.AdHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdHelperFactory implements Factory<AdHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAdHelperFactory(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdHelper get() {
    // The Context is looked up on every call; which Context arrives depends only on the provider
    // bound for it.
    return provideAdHelper(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAdHelperFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAdHelperFactory(module, contextProvider);
  }

  public static AdHelper provideAdHelper(ApplicationModule instance, Context context) {
    // A null AdHelper from the module stops injection with a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideAdHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
