/*
 * Supplies an RxPermissions instance for the activity: get resolves the activity from its provider
 * and the module wraps it in a new RxPermissions, which is then checked for null.
 */
package com.galtalix.ticky.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ActivityModule module;

  /**
   * Held as a provider rather than an instance, so the activity is read at get time, not when the
   * factory is built.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideRxPermissionsFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // A new RxPermissions is constructed on each call, since neither this factory nor the module
    // keeps one; per-activity reuse has to come from outside.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static ActivityModule_ProvideRxPermissionsFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(ActivityModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
