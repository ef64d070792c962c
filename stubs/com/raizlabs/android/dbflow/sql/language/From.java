// Stand-in for DBFlow 4's From: the table a query reads or deletes from.
package com.raizlabs.android.dbflow.sql.language;

public class From<T> {
    private final String query;
    private final Class<T> table;

    From(String query, Class<T> table) {
        this.query = query;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(query, table, conditions);
    }
}
