/*
 * Adapts MyAppGlideModule to Glide's GeneratedAppGlideModule contract. The constructor creates one
 * module instance, and applyOptions hands Glide's builder to it. No module classes are excluded,
 * and each call for a request manager factory returns a new GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galtalix.ticky.presentation.view.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's annotation processor output for MyAppGlideModule. Glide finds this class by name and
 * builds its request managers through GeneratedRequestManagerFactory.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    // The Context argument is not passed on; the module is built with no arguments.
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
