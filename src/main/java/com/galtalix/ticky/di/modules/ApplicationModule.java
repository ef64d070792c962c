/*
 * Supplies the app-wide Dagger bindings, each built from the one application instance the module
 * holds. It exposes that instance as a Context and gives its Resources and default
 * SharedPreferences. It maps the three repository interfaces onto their implementations. The
 * network path runs a Gson and a logging Interceptor into an OkHttpClient, then into a Retrofit,
 * from which the MailgunService proxy is made. Every provider is @Singleton, so consumers share
 * one instance of each, and two receipt limits are read from integer resources under @Named
 * qualifiers.
 */
package com.galtalix.ticky.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.galtalix.ticky.AndroidApplication;
import com.galtalix.ticky.BuildConfig;
import com.galtalix.ticky.R;
import com.galtalix.ticky.data.network.MailgunService;
import com.galtalix.ticky.data.repository.CategoriesRepositoryImpl;
import com.galtalix.ticky.data.repository.ReceiptsRepositoryImpl;
import com.galtalix.ticky.data.repository.UsersRepositoryImpl;
import com.galtalix.ticky.domain.repository.CategoriesRepository;
import com.galtalix.ticky.domain.repository.ReceiptsRepository;
import com.galtalix.ticky.domain.repository.UsersRepository;
import com.galtalix.ticky.presentation.AdHelper;
import com.galtalix.ticky.presentation.viewmodels.InAppViewModel;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A module for the objects that live as long as the application.
 */
@Module
public class ApplicationModule {
    /**
     * Given when the component is built; the Context, Resources, strings and AndroidApplication
     * bindings all come from it.
     */
    private final AndroidApplication application;

    public ApplicationModule(AndroidApplication application) {
        this.application = application;
    }

    @Provides @Singleton
    protected AndroidApplication provideAndroidApplication() {
        return application;
    }

    @Provides @Singleton
    protected Context provideContext() {
        // Binding Context to the application means singletons that keep it hold no activity.
        return application;
    }

    @Provides @Singleton
    protected Resources provideResources() {
        return application.getResources();
    }

    /**
     * Preferences and UIPreferencesModel both write to this one file.
     */
    @Provides @Singleton
    protected SharedPreferences provideSharedPreferences(Context context) {
        // The default file belongs to the application's package, so every caller sees the same
        // keys.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides @Singleton
    protected ReceiptsRepository provideReceiptsRepository(ReceiptsRepositoryImpl repository) {
        // Dagger constructs the implementation itself, so it must be injectable or bound
        // elsewhere; the interface is what callers inject.
        return repository;
    }

    @Provides @Singleton
    protected UsersRepository provideUsersRepository(UsersRepositoryImpl repository) {
        return repository;
    }

    @Provides @Singleton
    protected CategoriesRepository provideCategoriesRepository(CategoriesRepositoryImpl repository) {
        return repository;
    }

    @Provides @Singleton
    protected Gson provideGson() {
        return new Gson();
    }

    /**
     * Requests are logged only in debug builds.
     */
    @Provides @Singleton
    protected Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full request and response bodies, while NONE passes calls through
        // without logging.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides @Singleton
    protected OkHttpClient provideHttpClient(Interceptor logInterceptor) {
        // The Interceptor is injected by type alone, so this is the logging one above, and a
        // second Interceptor binding would clash.
        return new OkHttpClient.Builder()
                .addInterceptor(logInterceptor)
                .build();
    }

    /**
     * The base URL comes from the mailgun_base_url setting and must end in "/", so the services'
     * relative paths resolve under it.
     */
    @Provides @Singleton
    protected Retrofit provideRetrofit(Gson gson, OkHttpClient httpClient) {
        // Gson converts response bodies, and the RxJava2 adapter lets service methods return Rx
        // types.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.mailgun_base_url))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides @Singleton
    protected MailgunService provideMailgunService(Retrofit retrofit) {
        // Each MailgunService method call becomes an HTTP request sent through the Retrofit above.
        return retrofit.create(MailgunService.class);
    }

    @Provides @Singleton
    protected InAppViewModel provideInAppViewModel(Context context) {
        return new InAppViewModel(context);
    }

    @Provides @Singleton @Named("maxReceiptsFreeUser")
    protected int provideMaxReceiptsForFreeUser(Resources resources) {
        // Injection points must use the same @Named string to get this value rather than the
        // paid-user limit.
        return resources.getInteger(R.integer.max_receipts_free_user);
    }

    @Provides @Singleton @Named("maxReceiptsPaidUser")
    protected int provideMaxReceiptsForPaidUser(Resources resources) {
        return resources.getInteger(R.integer.max_receipts_paid_user);
    }

    @Provides @Singleton
    protected AdHelper provideAdHelper(Context context) {
        return new AdHelper();
    }
}
