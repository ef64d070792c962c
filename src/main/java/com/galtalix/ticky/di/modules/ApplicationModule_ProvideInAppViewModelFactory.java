/*
 * Supplies the InAppViewModel that ApplicationModule creates from a Context. get() resolves the
 * Context from its provider and passes it with the stored module to the static
 * provideInAppViewModel, which calls the module and throws instead of returning null.
 */
package com.galtalix.ticky.di.modules;

import android.content.Context;

import com.galtalix.ticky.presentation.viewmodels.InAppViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInAppViewModelFactory implements Factory<InAppViewModel> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideInAppViewModelFactory(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppViewModel get() {
    // The module method runs on every call; whether callers share one view model depends on that
    // method and the binding's scope.
    return provideInAppViewModel(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideInAppViewModelFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideInAppViewModelFactory(module, contextProvider);
  }

  public static InAppViewModel provideInAppViewModel(ApplicationModule instance, Context context) {
    // If the module returns null, a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        instance.provideInAppViewModel(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
