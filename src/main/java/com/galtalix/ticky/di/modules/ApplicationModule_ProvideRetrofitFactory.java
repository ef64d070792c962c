package com.galtalix.ticky.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory that builds a Retrofit from the Gson and OkHttpClient its providers supply.
 */
public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is read before the client, on every get(); the Retrofit is not cached here.
    return provideRetrofit(module, gsonProvider.get(), httpClientProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, gsonProvider, httpClientProvider);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance, Gson gson,
      OkHttpClient httpClient) {
    // A null from provideRetrofit becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
