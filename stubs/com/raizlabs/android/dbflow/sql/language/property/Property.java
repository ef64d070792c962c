// Stand-in for DBFlow 4's Property: a table column that builds conditions on itself.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    public Operator eq(T value) {
        return new Operator(getQuery(), "=", getDatabaseValue(value));
    }

    public Operator notEq(T value) {
        return new Operator(getQuery(), "!=", getDatabaseValue(value));
    }

    /**
     * The value as it is stored in the column.
     */
    protected Object getDatabaseValue(T value) {
        return value;
    }
}
