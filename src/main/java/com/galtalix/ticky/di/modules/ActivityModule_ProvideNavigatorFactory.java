/*
 * Supplies a Navigator built from two other bindings: get resolves the activity and the fragment
 * manager from their providers, then the module constructs a new Navigator from both and the
 * result is checked for null.
 */
package com.galtalix.ticky.di.modules;

import android.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galtalix.ticky.presentation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * When wired to the module's own fragment manager binding, this yields getFragmentManager of the
   * same activity the other provider returns.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public Navigator get() {
    // The activity is resolved before the fragment manager; each call builds a new Navigator
    // unless something wrapping this factory caches it.
    return provideNavigator(module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static ActivityModule_ProvideNavigatorFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ActivityModule_ProvideNavigatorFactory(module, activityProvider, fragmentManagerProvider);
  }

  public static Navigator provideNavigator(ActivityModule instance, AppCompatActivity activity,
      FragmentManager fragmentManager) {
    return Preconditions.checkNotNull(instance.provideNavigator(activity, fragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
