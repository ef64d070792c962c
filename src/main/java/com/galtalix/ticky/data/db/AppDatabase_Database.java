package com.galtalix.ticky.data.db;

import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.pojo.Receipt_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The definition of {@link AppDatabase}. Registering the adapter also registers this database in
 * the holder, for the database class and for {@link Receipt}.
 */
public final class AppDatabase_Database extends DatabaseDefinition {
    public AppDatabase_Database(DatabaseHolder holder) {
        addModelAdapter(new Receipt_Table(holder, this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return AppDatabase.class;
    }

    @Override
    public final String getDatabaseName() {
        // The file on disk is this name plus ".db".
        return AppDatabase.NAME;
    }

    @Override
    public final int getDatabaseVersion() {
        return AppDatabase.VERSION;
    }
}
