/*
 * Dagger factory for Preferences. get pulls a SharedPreferences from the provider and constructs a
 * new Preferences on each call, create wraps the provider, and newInstance builds one from a given
 * SharedPreferences.
 */
package com.galtalix.ticky.data.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<SharedPreferences> prefsProvider;

  public Preferences_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preferences get() {
    return newInstance(prefsProvider.get());
  }

  public static Preferences_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new Preferences_Factory(prefsProvider);
  }

  public static Preferences newInstance(SharedPreferences prefs) {
    return new Preferences(prefs);
  }
}
