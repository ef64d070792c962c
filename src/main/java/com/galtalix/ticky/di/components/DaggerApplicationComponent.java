/*
 * Builds the app's object graph with Dagger in three levels. An application-level component owns
 * long-lived providers and hands out per-activity components, and each of those hands out
 * per-screen components that inject activities, fragments and view models. Each constructor runs
 * initialize once, assigning every Provider field to a factory in an order where each dependency
 * is set before the provider that captures it. Providers wrapped in DoubleCheck create their
 * object on the first get() and return that same object afterwards, so they act as singletons for
 * the life of the component that owns the field. Inner components are non-static classes, so they
 * read the enclosing components' provider fields directly.
 */
package com.galtalix.ticky.di.components;

import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.galtalix.ticky.data.db.ReceiptsTable;
import com.galtalix.ticky.data.db.ReceiptsTable_Factory;
import com.galtalix.ticky.data.fixed.InitialCategories;
import com.galtalix.ticky.data.fixed.InitialCategories_Factory;
import com.galtalix.ticky.data.local.Preferences;
import com.galtalix.ticky.data.local.Preferences_Factory;
import com.galtalix.ticky.data.network.FirebaseWrapper;
import com.galtalix.ticky.data.network.FirebaseWrapper_Factory;
import com.galtalix.ticky.data.network.MailgunService;
import com.galtalix.ticky.data.repository.CategoriesRepositoryImpl;
import com.galtalix.ticky.data.repository.CategoriesRepositoryImpl_Factory;
import com.galtalix.ticky.data.repository.ReceiptsRepositoryImpl;
import com.galtalix.ticky.data.repository.ReceiptsRepositoryImpl_Factory;
import com.galtalix.ticky.data.repository.UsersRepositoryImpl;
import com.galtalix.ticky.data.repository.UsersRepositoryImpl_Factory;
import com.galtalix.ticky.di.modules.ActivityModule;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideActivityFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideFragmentManagerFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideGetCategoriesUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideGetCategoryForReceiptUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideGetLoggedUserUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideGetReceiptsUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideHasCameraAccessUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideHasLocationAccessUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideLogoutUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideNavigatorFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideRxPermissionsFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideSaveLoginUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideSetTourSeenUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideSetTutorialSeenUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideTourSeenUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideTutorialSeenUseCaseFactory;
import com.galtalix.ticky.di.modules.ActivityModule_ProvideUIPreferencesModelFactory;
import com.galtalix.ticky.di.modules.AddReceiptActivityModule;
import com.galtalix.ticky.di.modules.AddReceiptActivityModule_GetReceiptFactory;
import com.galtalix.ticky.di.modules.AddReceiptActivityModule_ProvideCreatedReceiptViewServiceFactory;
import com.galtalix.ticky.di.modules.AddReceiptActivityModule_ProvideDeleteReceiptUseCaseFactory;
import com.galtalix.ticky.di.modules.AddReceiptActivityModule_ProvideSaveReceiptUseCaseFactory;
import com.galtalix.ticky.di.modules.ApplicationModule;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideAdHelperFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideCategoriesRepositoryFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideContextFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideGsonFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideHttpClientFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideInAppViewModelFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideLoggingInterceptorFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideMailgunServiceFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideMaxReceiptsForFreeUserFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideMaxReceiptsForPaidUserFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideReceiptsRepositoryFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideResourcesFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideRetrofitFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideSharedPreferencesFactory;
import com.galtalix.ticky.di.modules.ApplicationModule_ProvideUsersRepositoryFactory;
import com.galtalix.ticky.di.modules.CategoriesPickerActivityModule;
import com.galtalix.ticky.di.modules.CategoryModule;
import com.galtalix.ticky.di.modules.CategoryModule_GetCategoryFactory;
import com.galtalix.ticky.di.modules.LoginActivityModule;
import com.galtalix.ticky.di.modules.MainActivityModule;
import com.galtalix.ticky.di.modules.MainActivityModule_ProvideShowHideEmptyScreenViewServiceFactory;
import com.galtalix.ticky.di.modules.MainActivityModule_ProvideShowTourViewServiceFactory;
import com.galtalix.ticky.di.modules.PurchasesActivityModule;
import com.galtalix.ticky.di.modules.ReceiptModule;
import com.galtalix.ticky.di.modules.ReceiptModule_GetReceiptFactory;
import com.galtalix.ticky.di.modules.ReceiptsFilterActivityModule;
import com.galtalix.ticky.di.modules.ReceiptsFilterActivityModule_ProvideFiltersFactory;
import com.galtalix.ticky.di.modules.TutorialActivityModule;
import com.galtalix.ticky.di.modules.WelcomeBackActivityModule;
import com.galtalix.ticky.di.modules.WelcomeBackActivityModule_ProvideEmailFactory;
import com.galtalix.ticky.di.modules.WelcomeBackActivityModule_ProvideProviderFactory;
import com.galtalix.ticky.domain.interactor.DeleteReceiptUseCase;
import com.galtalix.ticky.domain.interactor.DeleteReceiptUseCase_Factory;
import com.galtalix.ticky.domain.interactor.GetCategoriesUseCase;
import com.galtalix.ticky.domain.interactor.GetCategoriesUseCase_Factory;
import com.galtalix.ticky.domain.interactor.GetCategoryForReceiptUseCase;
import com.galtalix.ticky.domain.interactor.GetCategoryForReceiptUseCase_Factory;
import com.galtalix.ticky.domain.interactor.GetLoggedUserUseCase;
import com.galtalix.ticky.domain.interactor.GetLoggedUserUseCase_Factory;
import com.galtalix.ticky.domain.interactor.GetReceiptsUseCase;
import com.galtalix.ticky.domain.interactor.GetReceiptsUseCase_Factory;
import com.galtalix.ticky.domain.interactor.GetTourSeenUseCase;
import com.galtalix.ticky.domain.interactor.GetTourSeenUseCase_Factory;
import com.galtalix.ticky.domain.interactor.GetTutorialSeenUseCase;
import com.galtalix.ticky.domain.interactor.GetTutorialSeenUseCase_Factory;
import com.galtalix.ticky.domain.interactor.HasCameraPermissionUseCase;
import com.galtalix.ticky.domain.interactor.HasCameraPermissionUseCase_Factory;
import com.galtalix.ticky.domain.interactor.HasLocationPermissionUseCase;
import com.galtalix.ticky.domain.interactor.HasLocationPermissionUseCase_Factory;
import com.galtalix.ticky.domain.interactor.LogoutUseCase;
import com.galtalix.ticky.domain.interactor.LogoutUseCase_Factory;
import com.galtalix.ticky.domain.interactor.SaveLoginUseCase;
import com.galtalix.ticky.domain.interactor.SaveLoginUseCase_Factory;
import com.galtalix.ticky.domain.interactor.SaveReceiptUseCase;
import com.galtalix.ticky.domain.interactor.SetTourSeenUseCase;
import com.galtalix.ticky.domain.interactor.SetTourSeenUseCase_Factory;
import com.galtalix.ticky.domain.interactor.SetTutorialSeenUseCase;
import com.galtalix.ticky.domain.interactor.SetTutorialSeenUseCase_Factory;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.domain.repository.CategoriesRepository;
import com.galtalix.ticky.domain.repository.ReceiptsRepository;
import com.galtalix.ticky.domain.repository.UsersRepository;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.PermissionResult;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.pojo.User;
import com.galtalix.ticky.presentation.AdHelper;
import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.activities.AddReceiptActivity;
import com.galtalix.ticky.presentation.activities.AddReceiptActivity_MembersInjector;
import com.galtalix.ticky.presentation.activities.CategoriesPickerActivity;
import com.galtalix.ticky.presentation.activities.CategoriesPickerActivity_MembersInjector;
import com.galtalix.ticky.presentation.activities.LoginActivity;
import com.galtalix.ticky.presentation.activities.LoginActivity_MembersInjector;
import com.galtalix.ticky.presentation.activities.MainActivity;
import com.galtalix.ticky.presentation.activities.MainActivity_MembersInjector;
import com.galtalix.ticky.presentation.activities.PagerLoginActivity;
import com.galtalix.ticky.presentation.activities.PagerLoginActivity_MembersInjector;
import com.galtalix.ticky.presentation.activities.PurchasesActivity;
import com.galtalix.ticky.presentation.activities.PurchasesActivity_MembersInjector;
import com.galtalix.ticky.presentation.activities.ReceiptsFilterActivity;
import com.galtalix.ticky.presentation.activities.ReceiptsFilterActivity_MembersInjector;
import com.galtalix.ticky.presentation.activities.TutorialActivity;
import com.galtalix.ticky.presentation.activities.TutorialActivity_MembersInjector;
import com.galtalix.ticky.presentation.activities.WelcomeBackActivity;
import com.galtalix.ticky.presentation.activities.WelcomeBackActivity_MembersInjector;
import com.galtalix.ticky.presentation.fragments.LoginFragment;
import com.galtalix.ticky.presentation.fragments.LoginFragment_MembersInjector;
import com.galtalix.ticky.presentation.fragments.TutorialFragment;
import com.galtalix.ticky.presentation.model.UIPreferencesModel;
import com.galtalix.ticky.presentation.viewmodels.AddReceiptViewModel;
import com.galtalix.ticky.presentation.viewmodels.AddReceiptViewModel_Factory;
import com.galtalix.ticky.presentation.viewmodels.CategoriesPickerViewModel;
import com.galtalix.ticky.presentation.viewmodels.CategoriesPickerViewModel_Factory;
import com.galtalix.ticky.presentation.viewmodels.CategoryViewModel;
import com.galtalix.ticky.presentation.viewmodels.CategoryViewModel_Factory;
import com.galtalix.ticky.presentation.viewmodels.InAppViewModel;
import com.galtalix.ticky.presentation.viewmodels.LoginViewModel;
import com.galtalix.ticky.presentation.viewmodels.LoginViewModel_Factory;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel_Factory;
import com.galtalix.ticky.presentation.viewmodels.NetworkErrorViewModel;
import com.galtalix.ticky.presentation.viewmodels.NetworkErrorViewModel_Factory;
import com.galtalix.ticky.presentation.viewmodels.PurchasesViewModel;
import com.galtalix.ticky.presentation.viewmodels.PurchasesViewModel_Factory;
import com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel;
import com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel_Factory;
import com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel;
import com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel_Factory;
import com.galtalix.ticky.presentation.viewmodels.WelcomeBackViewModel;
import com.galtalix.ticky.presentation.viewmodels.WelcomeBackViewModel_Factory;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-level component. One instance comes from Builder, and every DoubleCheck-wrapped
 * provider below keeps its single object for as long as this instance lives. The receipt, user and
 * mail accessors and each ActivityComponentImpl read from these same fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached Context from the module. It feeds the Firebase wrapper, the receipts repository, shared
   * preferences, the in-app view model and the ad helper, so it must be assigned first in
   * initialize.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new FirebaseWrapper. Each repository
   * implementation factory pulls from it when it builds its own object, so the receipts and users
   * repositories do not share one wrapper.
   */
  private Provider<FirebaseWrapper> firebaseWrapperProvider;

  /**
   * Uncached implementation provider. Callers reach it only through
   * provideReceiptsRepositoryProvider, whose cache means it is asked for an object once.
   */
  private Provider<ReceiptsRepositoryImpl> receiptsRepositoryImplProvider;

  /**
   * Cached receipts table whose factory takes no dependencies. It is assigned before the
   * repository implementation that needs it, even though it is declared after it.
   */
  private Provider<ReceiptsTable> receiptsTableProvider;

  /**
   * Cached ReceiptsRepository binding. It backs receiptsRepository() and every receipt use case
   * built by the inner components, so they all share one repository object.
   */
  private Provider<ReceiptsRepository> provideReceiptsRepositoryProvider;

  private Provider<UsersRepositoryImpl> usersRepositoryImplProvider;

  /**
   * Cached Preferences built on the cached SharedPreferences. The users repository implementation
   * reads it.
   */
  private Provider<Preferences> preferencesProvider;

  /**
   * Cached SharedPreferences, read both by Preferences here and by the activity-level
   * UIPreferencesModel, so both see the same preferences object.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Cached UsersRepository binding shared by every user-related use case in the activity
   * components.
   */
  private Provider<UsersRepository> provideUsersRepositoryProvider;

  /**
   * Gson, the logging interceptor, the OkHttpClient, Retrofit and MailgunService form one chain.
   * Each link is cached, so one client and one Retrofit serve every mail service call.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<Interceptor> provideLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<MailgunService> provideMailgunServiceProvider;

  /**
   * One InAppViewModel for the whole app. MainActivity, its MainViewModel and PurchasesViewModel
   * all receive this same instance, so purchase state seen by one is seen by the others.
   */
  private Provider<InAppViewModel> provideInAppViewModelProvider;

  /**
   * Cached Resources from the module. The receipt limits and the initial categories are read
   * through it.
   */
  private Provider<Resources> provideResourcesProvider;

  /**
   * The free-user and paid-user receipt limits are Integer values produced from Resources on the
   * first get() and then cached. Later resource changes are not picked up while this component
   * lives.
   */
  private Provider<Integer> provideMaxReceiptsForFreeUserProvider;

  private Provider<Integer> provideMaxReceiptsForPaidUserProvider;

  /**
   * Cached ad helper built from the application Context and shared by every MainActivity
   * injection.
   */
  private Provider<AdHelper> provideAdHelperProvider;

  /**
   * Cached initial categories read from Resources. The categories repository implementation is
   * built on them.
   */
  private Provider<InitialCategories> initialCategoriesProvider;

  private Provider<CategoriesRepositoryImpl> categoriesRepositoryImplProvider;

  /**
   * Cached CategoriesRepository binding, used by both the category list use case and the
   * category-for-receipt use case.
   */
  private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

  /**
   * Private; Builder.build is the only caller, and it has already checked that the module is
   * non-null.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    initialize(applicationModuleParam);

  }

  /**
   * Entry point for creating the component; set the module with applicationModule before calling
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // Context comes first because the Firebase wrapper, shared preferences, in-app view model and
    // ad helper factories capture this provider when created.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    this.firebaseWrapperProvider = FirebaseWrapper_Factory.create(provideContextProvider);
    // Must be assigned before the next line. Each factory stores the Provider reference it is
    // given at create time, so a still-null field would be stored as null and fail later on get().
    this.receiptsTableProvider = DoubleCheck.provider(ReceiptsTable_Factory.create());
    this.receiptsRepositoryImplProvider = ReceiptsRepositoryImpl_Factory.create(provideContextProvider, firebaseWrapperProvider, receiptsTableProvider);
    // Only the interface binding is cached. The implementation factory under it is reached through
    // this cache, so one ReceiptsRepositoryImpl ends up shared.
    this.provideReceiptsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideReceiptsRepositoryFactory.create(applicationModuleParam, receiptsRepositoryImplProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam, provideContextProvider));
    this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create(provideSharedPreferencesProvider));
    this.usersRepositoryImplProvider = UsersRepositoryImpl_Factory.create(firebaseWrapperProvider, preferencesProvider);
    this.provideUsersRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideUsersRepositoryFactory.create(applicationModuleParam, usersRepositoryImplProvider));
    this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideLoggingInterceptorFactory.create(applicationModuleParam));
    // The interceptor is assigned on the line above because the client factory captures its
    // provider. The client and Gson both have to be assigned before Retrofit on the next line.
    this.provideHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideHttpClientFactory.create(applicationModuleParam, provideLoggingInterceptorProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModuleParam, provideGsonProvider, provideHttpClientProvider));
    // MailgunService is built from the cached Retrofit, so it is created once, on first use.
    this.provideMailgunServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideMailgunServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    this.provideInAppViewModelProvider = DoubleCheck.provider(ApplicationModule_ProvideInAppViewModelFactory.create(applicationModuleParam, provideContextProvider));
    this.provideResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvideResourcesFactory.create(applicationModuleParam));
    this.provideMaxReceiptsForFreeUserProvider = DoubleCheck.provider(ApplicationModule_ProvideMaxReceiptsForFreeUserFactory.create(applicationModuleParam, provideResourcesProvider));
    this.provideMaxReceiptsForPaidUserProvider = DoubleCheck.provider(ApplicationModule_ProvideMaxReceiptsForPaidUserFactory.create(applicationModuleParam, provideResourcesProvider));
    this.provideAdHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideAdHelperFactory.create(applicationModuleParam, provideContextProvider));
    // Initial categories, then the uncached implementation, then the cached interface binding.
    // Both activity-level category use cases depend on this last one.
    this.initialCategoriesProvider = DoubleCheck.provider(InitialCategories_Factory.create(provideResourcesProvider));
    this.categoriesRepositoryImplProvider = CategoriesRepositoryImpl_Factory.create(initialCategoriesProvider);
    this.provideCategoriesRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCategoriesRepositoryFactory.create(applicationModuleParam, categoriesRepositoryImplProvider));
  }

  @Override
  public ReceiptsRepository receiptsRepository() {
    // Returns the same repository object on every call because the provider is
    // DoubleCheck-wrapped.
    return provideReceiptsRepositoryProvider.get();
  }

  @Override
  public UsersRepository usersRepository() {
    // Same caching as receiptsRepository(): one UsersRepository for the component's lifetime.
    return provideUsersRepositoryProvider.get();
  }

  @Override
  public MailgunService mailgunService() {
    // Returns the single MailgunService built from the cached Retrofit chain.
    return provideMailgunServiceProvider.get();
  }

  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    // A null module throws NullPointerException here. Otherwise each call makes a fresh
    // ActivityComponentImpl with its own activity-level caches, while application-level objects
    // stay shared.
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Collects the one required module. build() refuses to run until applicationModule has been set.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null right away with NullPointerException, so a bad argument fails here rather
      // than at build time.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule was never called. A component without
      // its module is never created.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }

  /**
   * Activity-level component. Its DoubleCheck providers cache one object per
   * ActivityComponentImpl, so two activity components get separate navigators, permission helpers
   * and use-case wrappers but share the application-level repositories.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Cached activity from the module. The fragment manager, the navigator and RxPermissions are
     * all derived from it.
     */
    private Provider<AppCompatActivity> provideActivityProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<Navigator> provideNavigatorProvider;

    /**
     * Activity-level UI preferences model built on the application-level SharedPreferences.
     */
    private Provider<UIPreferencesModel> provideUIPreferencesModelProvider;

    /**
     * Each use case comes as a pair. The plain factory builds a new concrete use case per get(),
     * and the DoubleCheck-wrapped ActivityModule provider turns it into a UseCase interface value
     * that is cached per activity component.
     */
    private Provider<GetReceiptsUseCase> getReceiptsUseCaseProvider;

    private Provider<UseCase<Observable<List<Receipt>>>> provideGetReceiptsUseCaseProvider;

    private Provider<GetLoggedUserUseCase> getLoggedUserUseCaseProvider;

    private Provider<UseCase<Maybe<User>>> provideGetLoggedUserUseCaseProvider;

    private Provider<GetTutorialSeenUseCase> getTutorialSeenUseCaseProvider;

    /**
     * This field and provideTourSeenUseCaseProvider have the same type, UseCase<Single<Boolean>>.
     * Only the field read decides whether a consumer gets the tutorial or the tour check.
     */
    private Provider<UseCase<Single<Boolean>>> provideTutorialSeenUseCaseProvider;

    private Provider<GetTourSeenUseCase> getTourSeenUseCaseProvider;

    private Provider<UseCase<Single<Boolean>>> provideTourSeenUseCaseProvider;

    private Provider<SetTourSeenUseCase> setTourSeenUseCaseProvider;

    /**
     * Four fields share the type UseCase<Completable>: set tour seen, set tutorial seen, save
     * login and logout. Reading the wrong field still compiles.
     */
    private Provider<UseCase<Completable>> provideSetTourSeenUseCaseProvider;

    private Provider<GetCategoryForReceiptUseCase> getCategoryForReceiptUseCaseProvider;

    private Provider<UseCase<Single<Category>>> provideGetCategoryForReceiptUseCaseProvider;

    private Provider<SetTutorialSeenUseCase> setTutorialSeenUseCaseProvider;

    private Provider<UseCase<Completable>> provideSetTutorialSeenUseCaseProvider;

    private Provider<SaveLoginUseCase> saveLoginUseCaseProvider;

    private Provider<UseCase<Completable>> provideSaveLoginUseCaseProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<UseCase<Completable>> provideLogoutUseCaseProvider;

    /**
     * Cached per activity component, so every LoginViewModel made through this component shares
     * one NetworkErrorViewModel.
     */
    private Provider<NetworkErrorViewModel> networkErrorViewModelProvider;

    private Provider<HasLocationPermissionUseCase> hasLocationPermissionUseCaseProvider;

    /**
     * One RxPermissions per activity component, built from the cached activity and shared by the
     * camera and location permission use cases.
     */
    private Provider<RxPermissions> provideRxPermissionsProvider;

    private Provider<HasCameraPermissionUseCase> hasCameraPermissionUseCaseProvider;

    /**
     * The camera and location permission wrappers have the same type,
     * UseCase<Single<PermissionResult>>, and differ only by field.
     */
    private Provider<UseCase<Single<PermissionResult>>> provideHasCameraAccessUseCaseProvider;

    private Provider<UseCase<Single<PermissionResult>>> provideHasLocationAccessUseCaseProvider;

    private Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

    private Provider<UseCase<Observable<Category>>> provideGetCategoriesUseCaseProvider;

    /**
     * Builds every activity-level provider once. The module is captured by the factories rather
     * than stored in a field.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      initialize(activityModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam) {
      // The activity provider comes first. The fragment manager on the next line and the navigator
      // after it capture this provider.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      this.provideFragmentManagerProvider = DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(activityModuleParam, provideActivityProvider));
      this.provideNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(activityModuleParam, provideActivityProvider, provideFragmentManagerProvider));
      // Reads the enclosing application component's shared preferences provider, which this inner
      // class can reach directly.
      this.provideUIPreferencesModelProvider = DoubleCheck.provider(ActivityModule_ProvideUIPreferencesModelFactory.create(activityModuleParam, provideSharedPreferencesProvider));
      this.getReceiptsUseCaseProvider = GetReceiptsUseCase_Factory.create(provideReceiptsRepositoryProvider);
      // Example of the pairing: the GetReceiptsUseCase factory over the application receipts
      // repository is wrapped by the module's provider, and the DoubleCheck cache then holds the
      // resulting UseCase for this activity component.
      this.provideGetReceiptsUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideGetReceiptsUseCaseFactory.create(activityModuleParam, getReceiptsUseCaseProvider));
      this.getLoggedUserUseCaseProvider = GetLoggedUserUseCase_Factory.create(provideUsersRepositoryProvider);
      this.provideGetLoggedUserUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideGetLoggedUserUseCaseFactory.create(activityModuleParam, getLoggedUserUseCaseProvider));
      this.getTutorialSeenUseCaseProvider = GetTutorialSeenUseCase_Factory.create(provideUsersRepositoryProvider);
      this.provideTutorialSeenUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideTutorialSeenUseCaseFactory.create(activityModuleParam, getTutorialSeenUseCaseProvider));
      this.getTourSeenUseCaseProvider = GetTourSeenUseCase_Factory.create(provideUsersRepositoryProvider);
      this.provideTourSeenUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideTourSeenUseCaseFactory.create(activityModuleParam, getTourSeenUseCaseProvider));
      this.setTourSeenUseCaseProvider = SetTourSeenUseCase_Factory.create(provideUsersRepositoryProvider);
      this.provideSetTourSeenUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideSetTourSeenUseCaseFactory.create(activityModuleParam, setTourSeenUseCaseProvider));
      this.getCategoryForReceiptUseCaseProvider = GetCategoryForReceiptUseCase_Factory.create(provideCategoriesRepositoryProvider);
      this.provideGetCategoryForReceiptUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideGetCategoryForReceiptUseCaseFactory.create(activityModuleParam, getCategoryForReceiptUseCaseProvider));
      this.setTutorialSeenUseCaseProvider = SetTutorialSeenUseCase_Factory.create(provideUsersRepositoryProvider);
      this.provideSetTutorialSeenUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideSetTutorialSeenUseCaseFactory.create(activityModuleParam, setTutorialSeenUseCaseProvider));
      this.saveLoginUseCaseProvider = SaveLoginUseCase_Factory.create(provideUsersRepositoryProvider);
      this.provideSaveLoginUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideSaveLoginUseCaseFactory.create(activityModuleParam, saveLoginUseCaseProvider));
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(provideUsersRepositoryProvider);
      this.provideLogoutUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideLogoutUseCaseFactory.create(activityModuleParam, logoutUseCaseProvider));
      this.networkErrorViewModelProvider = DoubleCheck.provider(NetworkErrorViewModel_Factory.create(provideNavigatorProvider));
      // RxPermissions must be assigned before the two permission use-case factories below capture
      // it.
      this.provideRxPermissionsProvider = DoubleCheck.provider(ActivityModule_ProvideRxPermissionsFactory.create(activityModuleParam, provideActivityProvider));
      this.hasLocationPermissionUseCaseProvider = HasLocationPermissionUseCase_Factory.create(provideRxPermissionsProvider);
      this.provideHasLocationAccessUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideHasLocationAccessUseCaseFactory.create(activityModuleParam, hasLocationPermissionUseCaseProvider));
      this.hasCameraPermissionUseCaseProvider = HasCameraPermissionUseCase_Factory.create(provideRxPermissionsProvider);
      this.provideHasCameraAccessUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideHasCameraAccessUseCaseFactory.create(activityModuleParam, hasCameraPermissionUseCaseProvider));
      this.getCategoriesUseCaseProvider = GetCategoriesUseCase_Factory.create(provideCategoriesRepositoryProvider);
      this.provideGetCategoriesUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideGetCategoriesUseCaseFactory.create(activityModuleParam, getCategoriesUseCaseProvider));
    }

    @Override
    public Navigator navigator() {
      // Returns the navigator cached for this activity component; repeated calls give the same
      // object.
      return provideNavigatorProvider.get();
    }

    @Override
    public MainActivityComponent mainActivityComponent(MainActivityModule mainActivityModuleParam) {
      Preconditions.checkNotNull(mainActivityModuleParam);
      return new MainActivityComponentImpl(mainActivityModuleParam);
    }

    @Override
    public TutorialActivityComponent tutorialActivityComponent(
        TutorialActivityModule tutorialActivityModuleParam) {
      Preconditions.checkNotNull(tutorialActivityModuleParam);
      return new TutorialActivityComponentImpl(tutorialActivityModuleParam);
    }

    @Override
    public LoginActivityComponent loginActivityComponent(
        LoginActivityModule loginActivityModuleParam) {
      Preconditions.checkNotNull(loginActivityModuleParam);
      return new LoginActivityComponentImpl(loginActivityModuleParam);
    }

    @Override
    public WelcomeBackActivityComponent welcomeBackActivityComponent(
        WelcomeBackActivityModule welcomeBackActivityModuleParam) {
      Preconditions.checkNotNull(welcomeBackActivityModuleParam);
      return new WelcomeBackActivityComponentImpl(welcomeBackActivityModuleParam);
    }

    @Override
    public AddReceiptActivityComponent addReceiptActivityComponent(
        AddReceiptActivityModule addReceiptActivityModuleParam) {
      Preconditions.checkNotNull(addReceiptActivityModuleParam);
      return new AddReceiptActivityComponentImpl(addReceiptActivityModuleParam);
    }

    @Override
    public CategoriesPickerActivityComponent categoriesPickerActivityComponent(
        CategoriesPickerActivityModule categoriesPickerActivityModuleParam) {
      Preconditions.checkNotNull(categoriesPickerActivityModuleParam);
      return new CategoriesPickerActivityComponentImpl(categoriesPickerActivityModuleParam);
    }

    @Override
    public ReceiptsFilterActivityComponent receiptsFilterActivityComponent(
        ReceiptsFilterActivityModule receiptsFilterActivityModuleParam) {
      Preconditions.checkNotNull(receiptsFilterActivityModuleParam);
      return new ReceiptsFilterActivityComponentImpl(receiptsFilterActivityModuleParam);
    }

    @Override
    public PurchasesActivityComponent purchaseActivityComponent(
        PurchasesActivityModule purchasesActivityModuleParam) {
      Preconditions.checkNotNull(purchasesActivityModuleParam);
      return new PurchasesActivityComponentImpl(purchasesActivityModuleParam);
    }

    /**
     * Screen-level component for MainActivity. It caches nothing itself: each injection builds a
     * new MainViewModel and takes the shared pieces from the activity and application providers.
     */
    private final class MainActivityComponentImpl implements MainActivityComponent {
      private final MainActivityModule mainActivityModuleParam;

      private MainActivityComponentImpl(MainActivityModule mainActivityModuleParam) {
        this.mainActivityModuleParam = mainActivityModuleParam;
      }

      /**
       * Builds a new MainViewModel per call. It passes this component itself, which is the object
       * that answers receiptComponent. The two view services are read from the module on each
       * call. The two receipt limits come from the application cache. The five use cases come from
       * this activity component.
       */
      private MainViewModel getMainViewModel() {
        return MainViewModel_Factory.newInstance(provideNavigatorProvider.get(), this, provideInAppViewModelProvider.get(), provideUIPreferencesModelProvider.get(), provideMaxReceiptsForFreeUserProvider.get(), provideMaxReceiptsForPaidUserProvider.get(), MainActivityModule_ProvideShowHideEmptyScreenViewServiceFactory.provideShowHideEmptyScreenViewService(mainActivityModuleParam), MainActivityModule_ProvideShowTourViewServiceFactory.provideShowTourViewService(mainActivityModuleParam), provideGetReceiptsUseCaseProvider.get(), provideGetLoggedUserUseCaseProvider.get(), provideTutorialSeenUseCaseProvider.get(), provideTourSeenUseCaseProvider.get(), provideSetTourSeenUseCaseProvider.get());
      }

      /**
       * The view model is set first, then the in-app view model and the ad helper. The activity
       * and its MainViewModel end up holding the same application-level InAppViewModel.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        MainActivity_MembersInjector.injectViewModel(instance, getMainViewModel());
        MainActivity_MembersInjector.injectInAppViewModel(instance, provideInAppViewModelProvider.get());
        MainActivity_MembersInjector.injectAdHelper(instance, provideAdHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(MainActivity activity) {
        injectMainActivity(activity);
      }

      @Override
      public ReceiptComponent receiptComponent(ReceiptModule receiptModuleParam) {
        // A null module throws NullPointerException here. Otherwise each receipt module gets its
        // own ReceiptComponentImpl.
        Preconditions.checkNotNull(receiptModuleParam);
        return new ReceiptComponentImpl(receiptModuleParam);
      }

      /**
       * Per-receipt component. It reads its receipt from the stored module each time a view model
       * is asked for.
       */
      private final class ReceiptComponentImpl implements ReceiptComponent {
        private final ReceiptModule receiptModuleParam;

        private ReceiptComponentImpl(ReceiptModule receiptModuleParam) {
          this.receiptModuleParam = receiptModuleParam;
        }

        @Override
        public ReceiptViewModel receiptViewModel() {
          // Each call builds a new ReceiptViewModel. Two calls for the same module give two view
          // models that share the activity's navigator and cached category-for-receipt use case.
          return ReceiptViewModel_Factory.newInstance(ReceiptModule_GetReceiptFactory.getReceipt(receiptModuleParam), provideNavigatorProvider.get(), provideGetCategoryForReceiptUseCaseProvider.get());
        }
      }
    }

    /**
     * Tutorial screen component. The module argument is not kept because nothing here reads from
     * it.
     */
    private final class TutorialActivityComponentImpl implements TutorialActivityComponent {
      private TutorialActivityComponentImpl(TutorialActivityModule tutorialActivityModuleParam) {
      }

      private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
        // The activity gets the activity-level cached wrapper that marks the tutorial as seen, and
        // the same navigator as the rest of this activity component.
        TutorialActivity_MembersInjector.injectSeenTutorialUseCase(instance, provideSetTutorialSeenUseCaseProvider.get());
        TutorialActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(TutorialActivity activity) {
        injectTutorialActivity(activity);
      }

      @Override
      public void inject(TutorialFragment fragment) {
      }
    }

    /**
     * Login screen component. It keeps no module state and builds a new LoginViewModel for each
     * activity it injects.
     */
    private final class LoginActivityComponentImpl implements LoginActivityComponent {
      private LoginActivityComponentImpl(LoginActivityModule loginActivityModuleParam) {
      }

      private LoginViewModel getLoginViewModel() {
        // Each call creates a separate LoginViewModel. The navigator, save-login and logout use
        // cases and NetworkErrorViewModel inside it are the activity-level cached instances.
        return LoginViewModel_Factory.newInstance(provideNavigatorProvider.get(), provideSaveLoginUseCaseProvider.get(), provideLogoutUseCaseProvider.get(), networkErrorViewModelProvider.get());
      }

      private LoginActivity injectLoginActivity(LoginActivity instance) {
        // LoginActivity receives its own LoginViewModel and the same navigator instance the view
        // model was given.
        LoginActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
        LoginActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }

      private PagerLoginActivity injectPagerLoginActivity(PagerLoginActivity instance) {
        // PagerLoginActivity sets the navigator before the view model. Its LoginViewModel is a
        // different instance from LoginActivity's, even within the same activity component.
        PagerLoginActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        PagerLoginActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
        return instance;
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The fragment gets only the navigator. When injected through the same activity component
        // as its host, this is the host's navigator.
        LoginFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
      }

      @Override
      public void inject(PagerLoginActivity pagerLoginActivity) {
        injectPagerLoginActivity(pagerLoginActivity);
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }
    }

    /**
     * Welcome-back screen component. It stores its module because the view model reads the email
     * and provider values from it.
     */
    private final class WelcomeBackActivityComponentImpl implements WelcomeBackActivityComponent {
      private final WelcomeBackActivityModule welcomeBackActivityModuleParam;

      private WelcomeBackActivityComponentImpl(
          WelcomeBackActivityModule welcomeBackActivityModuleParam) {
        this.welcomeBackActivityModuleParam = welcomeBackActivityModuleParam;
      }

      private WelcomeBackViewModel getWelcomeBackViewModel() {
        // Resources come from the application cache and the navigator from the activity cache. The
        // email and provider values are read from the module again on every call.
        return WelcomeBackViewModel_Factory.newInstance(provideResourcesProvider.get(), provideNavigatorProvider.get(), WelcomeBackActivityModule_ProvideEmailFactory.provideEmail(welcomeBackActivityModuleParam), WelcomeBackActivityModule_ProvideProviderFactory.provideProvider(welcomeBackActivityModuleParam));
      }

      private WelcomeBackActivity injectWelcomeBackActivity(WelcomeBackActivity instance) {
        WelcomeBackActivity_MembersInjector.injectViewModel(instance, getWelcomeBackViewModel());
        return instance;
      }

      @Override
      public void inject(WelcomeBackActivity activity) {
        injectWelcomeBackActivity(activity);
      }
    }

    /**
     * Add/edit receipt screen component. It stores its module for the receipt, the two named
     * use-case wrappers and the created-receipt view service.
     */
    private final class AddReceiptActivityComponentImpl implements AddReceiptActivityComponent {
      private final AddReceiptActivityModule addReceiptActivityModuleParam;

      private AddReceiptActivityComponentImpl(
          AddReceiptActivityModule addReceiptActivityModuleParam) {
        this.addReceiptActivityModuleParam = addReceiptActivityModuleParam;
      }

      private SaveReceiptUseCase getSaveReceiptUseCase() {
        // Uses the constructor directly, so each call gives a new SaveReceiptUseCase over the
        // shared application receipts repository.
        return new SaveReceiptUseCase(provideReceiptsRepositoryProvider.get());
      }

      private UseCase<Completable> getNamedUseCaseOfCompletable() {
        // Wraps a fresh save use case as UseCase<Completable> through the module. Nothing caches
        // the result, so each view model gets its own wrapper.
        return AddReceiptActivityModule_ProvideSaveReceiptUseCaseFactory.provideSaveReceiptUseCase(addReceiptActivityModuleParam, getSaveReceiptUseCase());
      }

      private DeleteReceiptUseCase getDeleteReceiptUseCase() {
        // New DeleteReceiptUseCase per call, again over the shared receipts repository.
        return DeleteReceiptUseCase_Factory.newInstance(provideReceiptsRepositoryProvider.get());
      }

      private UseCase<Completable> getNamedUseCaseOfCompletable2() {
        // The delete counterpart of the wrapper above. Only the method chosen tells the two
        // UseCase<Completable> values apart.
        return AddReceiptActivityModule_ProvideDeleteReceiptUseCaseFactory.provideDeleteReceiptUseCase(addReceiptActivityModuleParam, getDeleteReceiptUseCase());
      }

      private AddReceiptViewModel getAddReceiptViewModel() {
        // Argument order carries meaning. The save wrapper is fourth and the delete wrapper fifth,
        // then location access before camera access; each pair has one type, so swapping compiles
        // but swaps behaviors. The receipt and view service are read from the module.
        return AddReceiptViewModel_Factory.newInstance(AddReceiptActivityModule_GetReceiptFactory.getReceipt(addReceiptActivityModuleParam), provideNavigatorProvider.get(), provideGetCategoryForReceiptUseCaseProvider.get(), getNamedUseCaseOfCompletable(), getNamedUseCaseOfCompletable2(), AddReceiptActivityModule_ProvideCreatedReceiptViewServiceFactory.provideCreatedReceiptViewService(addReceiptActivityModuleParam), provideHasLocationAccessUseCaseProvider.get(), provideHasCameraAccessUseCaseProvider.get());
      }

      private AddReceiptActivity injectAddReceiptActivity(AddReceiptActivity instance) {
        // The view model is set first, then the tour-seen read and write use cases. These are the
        // activity-level cached instances that MainViewModel also draws on within the same
        // activity component.
        AddReceiptActivity_MembersInjector.injectViewModel(instance, getAddReceiptViewModel());
        AddReceiptActivity_MembersInjector.injectTourSeenUC(instance, provideTourSeenUseCaseProvider.get());
        AddReceiptActivity_MembersInjector.injectSetTourSeenUC(instance, provideSetTourSeenUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(AddReceiptActivity activity) {
        injectAddReceiptActivity(activity);
      }
    }

    /**
     * Categories picker component. It keeps no module state and can hand out per-category
     * components.
     */
    private final class CategoriesPickerActivityComponentImpl implements CategoriesPickerActivityComponent {
      private CategoriesPickerActivityComponentImpl(
          CategoriesPickerActivityModule categoriesPickerActivityModuleParam) {
      }

      private CategoriesPickerViewModel getCategoriesPickerViewModel() {
        // Passes this component, whose categoryComponent method builds per-category view models,
        // together with the activity-level cached category list use case.
        return CategoriesPickerViewModel_Factory.newInstance(provideGetCategoriesUseCaseProvider.get(), this);
      }

      private CategoriesPickerActivity injectCategoriesPickerActivity(
          CategoriesPickerActivity instance) {
        // Only the view model is injected; a new one is built on each inject call.
        CategoriesPickerActivity_MembersInjector.injectViewModel(instance, getCategoriesPickerViewModel());
        return instance;
      }

      @Override
      public void inject(CategoriesPickerActivity activity) {
        injectCategoriesPickerActivity(activity);
      }

      @Override
      public CategoryComponent categoryComponent(CategoryModule categoryModuleParam) {
        // A null module throws NullPointerException here. Each category module gets its own
        // component.
        Preconditions.checkNotNull(categoryModuleParam);
        return new CategoryComponentImpl(categoryModuleParam);
      }

      /**
       * Per-category component nested in the picker. Each call builds a new CategoryViewModel from
       * the stored module's category and the activity navigator.
       */
      private final class CategoryComponentImpl implements CategoryComponent {
        private final CategoryModule categoryModuleParam;

        private CategoryComponentImpl(CategoryModule categoryModuleParam) {
          this.categoryModuleParam = categoryModuleParam;
        }

        @Override
        public CategoryViewModel categoryViewModel() {
          return CategoryViewModel_Factory.newInstance(CategoryModule_GetCategoryFactory.getCategory(categoryModuleParam), provideNavigatorProvider.get());
        }
      }
    }

    /**
     * Receipts filter component. It stores its module because the filters are read from it when
     * the view model is built.
     */
    private final class ReceiptsFilterActivityComponentImpl implements ReceiptsFilterActivityComponent {
      private final ReceiptsFilterActivityModule receiptsFilterActivityModuleParam;

      private ReceiptsFilterActivityComponentImpl(
          ReceiptsFilterActivityModule receiptsFilterActivityModuleParam) {
        this.receiptsFilterActivityModuleParam = receiptsFilterActivityModuleParam;
      }

      private ReceiptsFilterViewModel getReceiptsFilterViewModel() {
        // Uses the same cached category list use case as the picker. It passes this component for
        // per-category view models, the activity navigator, and the filters read from the module
        // on this call.
        return ReceiptsFilterViewModel_Factory.newInstance(provideGetCategoriesUseCaseProvider.get(), this, provideNavigatorProvider.get(), ReceiptsFilterActivityModule_ProvideFiltersFactory.provideFilters(receiptsFilterActivityModuleParam));
      }

      private ReceiptsFilterActivity injectReceiptsFilterActivity(ReceiptsFilterActivity instance) {
        // Each injection gets a freshly built ReceiptsFilterViewModel.
        ReceiptsFilterActivity_MembersInjector.injectViewModel(instance, getReceiptsFilterViewModel());
        return instance;
      }

      @Override
      public void inject(ReceiptsFilterActivity activity) {
        injectReceiptsFilterActivity(activity);
      }

      @Override
      public CategoryComponent categoryComponent(CategoryModule categoryModuleParam) {
        // A null module throws NullPointerException here. Each category module gets its own
        // component, as in the picker.
        Preconditions.checkNotNull(categoryModuleParam);
        return new CategoryComponentImpl(categoryModuleParam);
      }

      /**
       * Has the same bindings as the picker's per-category component. It is a separate class
       * because it is nested under this filter component.
       */
      private final class CategoryComponentImpl implements CategoryComponent {
        private final CategoryModule categoryModuleParam;

        private CategoryComponentImpl(CategoryModule categoryModuleParam) {
          this.categoryModuleParam = categoryModuleParam;
        }

        @Override
        public CategoryViewModel categoryViewModel() {
          // A new CategoryViewModel per call, built from the module's category and the enclosing
          // activity component's navigator.
          return CategoryViewModel_Factory.newInstance(CategoryModule_GetCategoryFactory.getCategory(categoryModuleParam), provideNavigatorProvider.get());
        }
      }
    }

    /**
     * Purchases screen component. The module argument is not kept because nothing here reads from
     * it.
     */
    private final class PurchasesActivityComponentImpl implements PurchasesActivityComponent {
      private PurchasesActivityComponentImpl(
          PurchasesActivityModule purchasesActivityModuleParam) {
      }

      private PurchasesViewModel getPurchasesViewModel() {
        // Builds a new PurchasesViewModel around the activity navigator and the application-wide
        // InAppViewModel. It sees the same purchase state object as MainActivity.
        return PurchasesViewModel_Factory.newInstance(provideNavigatorProvider.get(), provideInAppViewModelProvider.get());
      }

      private PurchasesActivity injectPurchasesActivity(PurchasesActivity instance) {
        // Only the view model is injected, and each inject call builds a new one.
        PurchasesActivity_MembersInjector.injectViewModel(instance, getPurchasesViewModel());
        return instance;
      }

      @Override
      public void inject(PurchasesActivity activity) {
        injectPurchasesActivity(activity);
      }
    }
  }
}
