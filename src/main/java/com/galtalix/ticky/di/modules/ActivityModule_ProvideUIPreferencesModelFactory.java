/*
 * Builds the UIPreferencesModel binding by feeding SharedPreferences into
 * ActivityModule.provideUIPreferencesModel. get() resolves the preferences from their provider and
 * passes them with the stored module to the static helper. That helper calls the module and turns
 * a null result into a NullPointerException.
 */
package com.galtalix.ticky.di.modules;

import android.content.SharedPreferences;

import com.galtalix.ticky.presentation.model.UIPreferencesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUIPreferencesModelFactory implements Factory<UIPreferencesModel> {
  private final ActivityModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ActivityModule_ProvideUIPreferencesModelFactory(
      ActivityModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UIPreferencesModel get() {
    // The module method runs on every call with whatever SharedPreferences the provider returns;
    // whether callers get a new model or a shared one depends on that method and the binding's
    // scope.
    return provideUIPreferencesModel(module, preferencesProvider.get());
  }

  public static ActivityModule_ProvideUIPreferencesModelFactory create(
      ActivityModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new ActivityModule_ProvideUIPreferencesModelFactory(module, preferencesProvider);
  }

  public static UIPreferencesModel provideUIPreferencesModel(
      ActivityModule instance, SharedPreferences preferences) {
    // A null model from the module stops injection here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideUIPreferencesModel(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
