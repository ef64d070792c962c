/*
 * Holds two ViewService instances passed at construction and offers each under its own @Named
 * qualifier. The two providers return the stored instances unchanged.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.presentation.viewservices.ViewService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class MainActivityModule {
    private ViewService emptyScreenViewService;
    private ViewService showTourViewService;

    public MainActivityModule(ViewService emptyScreenViewService, ViewService showTourViewService) {
        this.emptyScreenViewService = emptyScreenViewService;
        this.showTourViewService = showTourViewService;
    }

    /**
     * Both methods return ViewService, so the name strings "emptyScreen" and "showTour" are what
     * tell them apart; each injection point must use the matching name.
     */
    @Provides @Named("emptyScreen")
    protected ViewService provideShowHideEmptyScreenViewService() {
        return emptyScreenViewService;
    }

    @Provides @Named("showTour")
    protected ViewService provideShowTourViewService() {
        return showTourViewService;
    }
}
