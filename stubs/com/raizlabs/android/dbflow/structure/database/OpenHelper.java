// Stand-in for DBFlow 4's OpenHelper: what a DatabaseDefinition opens its database with.
package com.raizlabs.android.dbflow.structure.database;

public interface OpenHelper {

    DatabaseWrapper getDatabase();

    void closeDB();
}
