/*
 * Builds the OkHttpClient binding by passing an Interceptor into
 * ApplicationModule.provideHttpClient. get() resolves the Interceptor from its provider, then the
 * static provideHttpClient calls the module with it and throws if the client comes back null.
 * Whichever Interceptor the component binds is the one the module receives.
 */
package com.galtalix.ticky.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Interceptor> logInterceptorProvider;

  public ApplicationModule_ProvideHttpClientFactory(
      ApplicationModule module,
      Provider<Interceptor> logInterceptorProvider) {
    this.module = module;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved before the module is called, so an error while building it
    // surfaces before any client is created.
    return provideHttpClient(module, logInterceptorProvider.get());
  }

  public static ApplicationModule_ProvideHttpClientFactory create(
      ApplicationModule module,
      Provider<Interceptor> logInterceptorProvider) {
    return new ApplicationModule_ProvideHttpClientFactory(module, logInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(
      ApplicationModule instance, Interceptor logInterceptor) {
    // A null client from the module causes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideHttpClient(logInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
