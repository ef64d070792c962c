/*
 * Supplies the activity's FragmentManager on demand: get pulls an activity from the provider and
 * passes it, with the module, to the static provideFragmentManager, which calls the module method
 * and rejects a null result.
 */
package com.galtalix.ticky.di.modules;

import android.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Nothing is cached here: each get asks the provider again and calls the module again, so any
    // single-instance behaviour must come from whatever wraps this factory.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(ActivityModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNull(instance.provideFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
