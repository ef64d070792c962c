/*
 * Holds one AppCompatActivity and exposes it, plus objects built on it, to a Dagger graph, with
 * every binding marked @PerActivity. The activity given to the constructor is the root:
 * provideActivity returns it, and the fragment manager, navigator and permissions bindings get it
 * back as a parameter from the graph, so each builds on that same instance. The navigator also
 * depends on the fragment manager binding, so it rests on two other bindings here. The use-case
 * methods build nothing; each hands its concrete argument back as a UseCase of some reactive type
 * under a @Named qualifier.
 */
package com.galtalix.ticky.di.modules;

import android.app.FragmentManager;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.galtalix.ticky.di.scopes.PerActivity;
import com.galtalix.ticky.domain.interactor.GetCategoriesUseCase;
import com.galtalix.ticky.domain.interactor.GetCategoryForReceiptUseCase;
import com.galtalix.ticky.domain.interactor.GetLoggedUserUseCase;
import com.galtalix.ticky.domain.interactor.GetReceiptsUseCase;
import com.galtalix.ticky.domain.interactor.GetTourSeenUseCase;
import com.galtalix.ticky.domain.interactor.GetTutorialSeenUseCase;
import com.galtalix.ticky.domain.interactor.HasCameraPermissionUseCase;
import com.galtalix.ticky.domain.interactor.HasLocationPermissionUseCase;
import com.galtalix.ticky.domain.interactor.HasStoragePermissionUseCase;
import com.galtalix.ticky.domain.interactor.LogoutUseCase;
import com.galtalix.ticky.domain.interactor.SaveLoginUseCase;
import com.galtalix.ticky.domain.interactor.SetTourSeenUseCase;
import com.galtalix.ticky.domain.interactor.SetTutorialSeenUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.PermissionResult;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.pojo.User;
import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.model.UIPreferencesModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Named;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@dagger.Module
public class ActivityModule {
    /**
     * Set once in the constructor and returned by provideActivity; every activity-based binding
     * here traces back to it, so one module instance serves exactly one activity.
     */
    private final AppCompatActivity activity;

    /**
     * Constructor of the class.
     *  @param activity the associated activity.
     */
    public ActivityModule(final AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Exports the app compat activity.
     *
     * @return the instance of the associated activity.
     */
    @PerActivity
    @Provides
    protected AppCompatActivity provideActivity() {
        return activity;
    }

    /**
     * Exports the fragment manager instance.
     *
     * @param activity the current activity.
     * @return the associated fragment manager.
     */
    @PerActivity
    @Provides
    protected FragmentManager provideFragmentManager(final AppCompatActivity activity) {
        // Uses getFragmentManager, so the binding and the Navigator that receives it work with the
        // platform android.app.FragmentManager, not the androidx one.
        return activity.getFragmentManager();
    }

    /**
     * Exports the ui preferences wrapper instance.
     *
     * @param sharedPreferences the user's preferences.
     * @return the UI preferences.
     */
    @PerActivity
    @Provides
    protected UIPreferencesModel provideUIPreferencesModel(final SharedPreferences sharedPreferences) {
        // Builds a new wrapper on each call; SharedPreferences is not bound in this module, so the
        // component must supply it from another source.
        return new UIPreferencesModel(sharedPreferences);
    }

    /**
     * Exports the navigator.
     *
     * @param activity for the navigator.
     * @param fragmentManager for the navigator.
     * @return the navigator.
     */
    @PerActivity
    @Provides
    protected Navigator provideNavigator(final AppCompatActivity activity, final FragmentManager fragmentManager) {
        // Both arguments come from the graph, so the navigator holds a reference to this activity
        // and to the fragment manager derived from it.
        return new Navigator(activity, fragmentManager);
    }

    /**
     * Wraps this activity in RxPermissions so runtime permission requests can be made through
     * reactive streams tied to it.
     */
    @PerActivity
    @Provides
    protected RxPermissions provideRxPermissions(final AppCompatActivity activity) {
        return new RxPermissions(activity);
    }

    @PerActivity
    @Provides
    @Named("getLoggedUser")
    protected UseCase<Maybe<User>> provideGetLoggedUserUseCase(final GetLoggedUserUseCase useCase) {
        return useCase;
    }

    /**
     * Emits categories one Category at a time, unlike getReceipts, which emits whole lists of
     * receipts.
     */
    @PerActivity
    @Provides
    @Named("getCategories")
    protected UseCase<Observable<Category>> provideGetCategoriesUseCase(final GetCategoriesUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("getReceipts")
    protected UseCase<Observable<List<Receipt>>> provideGetReceiptsUseCase(final GetReceiptsUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("tutorialSeen")
    protected UseCase<Single<Boolean>> provideTutorialSeenUseCase(final GetTutorialSeenUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("setTutorialSeen")
    protected UseCase<Completable> provideSetTutorialSeenUseCase(final SetTutorialSeenUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("tourSeen")
    protected UseCase<Single<Boolean>> provideTourSeenUseCase(final GetTourSeenUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("setTourSeen")
    protected UseCase<Completable> provideSetTourSeenUseCase(final SetTourSeenUseCase useCase) {
        return useCase;
    }

    /**
     * Camera, storage and location checks all share UseCase<Single<PermissionResult>>, so a
     * mistyped name at an injection point would hand over a different permission check of the same
     * type without any type error.
     */
    @PerActivity
    @Provides
    @Named("hasCameraAccess")
    protected UseCase<Single<PermissionResult>> provideHasCameraAccessUseCase(final HasCameraPermissionUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("hasStorageAccess")
    protected UseCase<Single<PermissionResult>> provideHasStorageAccessUseCase(final HasStoragePermissionUseCase useCase) {
        return useCase;
    }

    /**
     * Single yields exactly one Category or an error, never an empty result.
     */
    @PerActivity
    @Provides
    @Named("getCategoryForReceipt")
    protected UseCase<Single<Category>> provideGetCategoryForReceiptUseCase(final GetCategoryForReceiptUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("hasLocationAccess")
    protected UseCase<Single<PermissionResult>> provideHasLocationAccessUseCase(final HasLocationPermissionUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("logout")
    protected UseCase<Completable> provideLogoutUseCase(final LogoutUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("saveLogin")
    protected UseCase<Completable> provideSaveLoginUseCase(final SaveLoginUseCase useCase) {
        return useCase;
    }
}
