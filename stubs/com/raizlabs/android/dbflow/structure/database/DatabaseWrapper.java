// Stand-in for DBFlow 4's DatabaseWrapper: the open database as the query code sees it.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseWrapper {

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    DatabaseStatement compileStatement(String rawQuery);

    FlowCursor rawQuery(String query, String[] selectionArgs);
}
