package com.raizlabs.android.dbflow.config;

import com.galtalix.ticky.data.db.AppDatabase_Database;
import com.raizlabs.android.dbflow.converter.CalendarConverter;

import java.util.Calendar;

/**
 * FlowManager.init loads this class by name. It registers the built-in Calendar converter before
 * the database definitions, because the table adapters look their converters up while they are
 * constructed.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        typeConverters.put(Calendar.class, new CalendarConverter());
        new AppDatabase_Database(this);
    }
}
