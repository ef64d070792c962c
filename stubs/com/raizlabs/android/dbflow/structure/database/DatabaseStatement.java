// Stand-in for DBFlow 4's DatabaseStatement: a compiled statement with 1-based bound parameters.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {

    void bindString(int index, String value);

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindStringOrNull(int index, String value);

    void bindNumberOrNull(int index, Number number);

    long executeInsert();

    long executeUpdateDelete();

    long simpleQueryForLong();

    void close();
}
