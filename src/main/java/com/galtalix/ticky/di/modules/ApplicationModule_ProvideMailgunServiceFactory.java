/*
 * Supplies the MailgunService binding to the injector. Each get() asks the Retrofit provider for
 * an instance and hands it to the module's provideMailgunService, so any scoping of Retrofit is
 * decided by that provider. The static create builds the factory, and the static
 * provideMailgunService lets the module method be called without a factory instance.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.data.network.MailgunService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideMailgunServiceFactory implements Factory<MailgunService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideMailgunServiceFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MailgunService get() {
    return provideMailgunService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideMailgunServiceFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideMailgunServiceFactory(module, retrofitProvider);
  }

  public static MailgunService provideMailgunService(ApplicationModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // the injector never receives a null service.
    return Preconditions.checkNotNull(instance.provideMailgunService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
