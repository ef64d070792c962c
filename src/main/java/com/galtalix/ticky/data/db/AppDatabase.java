/*
 * Declares the DBFlow database by name and schema version. clear deletes its file using that name.
 */
package com.galtalix.ticky.data.db;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION, generatedClassSeparator = "_")
public class AppDatabase {
    static final String NAME = "ticky";
    static final int VERSION = 1;

    public static void clear(Context context) {
        context.deleteDatabase(NAME);
    }
}
