/*
 * Sets up process-wide state when the app starts. DBFlow is first initialised for AppDatabase with
 * a SQLCipher open helper. The Dagger ApplicationComponent is then built around an
 * ApplicationModule that holds this Application. The component field stays null until onCreate has
 * run, so getApplicationComponent is only usable after that.
 */
package com.galtalix.ticky;

import android.app.Application;

import com.galtalix.ticky.data.db.AppDatabase;
import com.galtalix.ticky.data.db.SQLCipherHelperImpl;
import com.galtalix.ticky.di.components.ApplicationComponent;
import com.galtalix.ticky.di.components.DaggerApplicationComponent;
import com.galtalix.ticky.di.modules.ApplicationModule;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

public class AndroidApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The receipts database is opened through the SQLCipher helper.
        FlowManager.init(FlowConfig.builder(this)
                .addDatabaseConfig(DatabaseConfig.builder(AppDatabase.class)
                        .openHelper(SQLCipherHelperImpl::new)
                        .build())
                .build());
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * One component for the whole process: activities, services and receivers all share its
     * singletons.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
