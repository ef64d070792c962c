/*
 * Supplies an Interceptor from ApplicationModule.provideLoggingInterceptor. This is the same type
 * that ApplicationModule_ProvideHttpClientFactory asks its provider for. The factory needs only
 * the module.
 */
package com.galtalix.ticky.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoggingInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // No dependencies are resolved; the module method is called on each get().
    return provideLoggingInterceptor(module);
  }

  public static ApplicationModule_ProvideLoggingInterceptorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideLoggingInterceptorFactory(module);
  }

  public static Interceptor provideLoggingInterceptor(ApplicationModule instance) {
    // A null Interceptor from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
