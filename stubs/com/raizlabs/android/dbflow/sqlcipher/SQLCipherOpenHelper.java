// Stand-in for DBFlow 4's SQLCipher open helper. SQLCipher's native library cannot load on the
// JVM, so this opens a plain (unencrypted) SQLite database and never reads getCipherSecret().
package com.raizlabs.android.dbflow.sqlcipher;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

public abstract class SQLCipherOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    private final DatabaseDefinition databaseDefinition;
    private AndroidDatabase database;

    public SQLCipherOpenHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener listener) {
        super(FlowManager.getContext(), databaseDefinition.getDatabaseFileName(), null,
                databaseDefinition.getDatabaseVersion());
        this.databaseDefinition = databaseDefinition;
    }

    protected abstract String getCipherSecret();

    @Override
    public synchronized DatabaseWrapper getDatabase() {
        if (database == null) {
            database = new AndroidDatabase(getWritableDatabase());
        }
        return database;
    }

    @Override
    public synchronized void closeDB() {
        close();
        database = null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (ModelAdapter<?> modelAdapter : databaseDefinition.getModelAdapters()) {
            db.execSQL(modelAdapter.getCreationQuery());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migrations are defined; the creation queries (IF NOT EXISTS) add any missing table.
        onCreate(db);
    }
}
