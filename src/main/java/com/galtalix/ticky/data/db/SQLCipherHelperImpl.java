/*
 * Opens the DBFlow database through SQLCipher so its contents are encrypted on disk.
 * getCipherSecret returns a fixed string that serves as the encryption key on every open.
 */
package com.galtalix.ticky.data.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sqlcipher.SQLCipherOpenHelper;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;

public class SQLCipherHelperImpl extends SQLCipherOpenHelper {
    public SQLCipherHelperImpl(DatabaseDefinition databaseDefinition, DatabaseHelperListener helperListener) {
        super(databaseDefinition, helperListener);
    }

    @Override
    protected String getCipherSecret() {
        return "CIPHER_SECRET_PLACEHOLDER";
    }
}
