// Stand-in for DBFlow 4's Where: builds the statement with every value as a bound parameter and
// runs it on the table's database.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final String query;
    private final Class<T> table;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private String orderBy;
    private int limit = -1;

    Where(String query, Class<T> table, SQLOperator... conditions) {
        this.query = query;
        this.table = table;
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        // A later call replaces this one, whereas DBFlow keeps every orderBy call and sorts by
        // each in turn.
        orderBy = property.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    public List<T> queryList() {
        List<T> list = new ArrayList<>();
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        try (FlowCursor cursor = query()) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    /**
     * The first row, or null when there is none.
     */
    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        try (FlowCursor cursor = query()) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }

    /**
     * Runs a statement that returns no rows, e.g. a DELETE.
     */
    public void execute() {
        DatabaseStatement statement = compile(FlowManager.getDatabaseForTable(table).getWritableDatabase());
        try {
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /**
     * For a count query: true when the count is above 0.
     */
    public boolean hasData(DatabaseWrapper databaseWrapper) {
        DatabaseStatement statement = compile(databaseWrapper);
        try {
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }

    private FlowCursor query() {
        List<Object> args = new ArrayList<>();
        String sql = getQuery(args);
        // A cursor query takes its arguments as strings: booleans go in as 1 or 0, and the
        // column's INTEGER or REAL affinity turns numeric strings back into numbers.
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            Object value = args.get(i);
            selectionArgs[i] = value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value);
        }
        return FlowManager.getDatabaseForTable(table).getWritableDatabase().rawQuery(sql, selectionArgs);
    }

    private DatabaseStatement compile(DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = databaseWrapper.compileStatement(getQuery(args));
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            int index = i + 1;
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, (Boolean) value ? 1L : 0L);
            } else if (value instanceof Double || value instanceof Float) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else {
                statement.bindString(index, value.toString());
            }
        }
        return statement;
    }

    private String getQuery(List<Object> args) {
        StringBuilder sql = new StringBuilder(query)
                .append("FROM ").append(FlowManager.getModelAdapter(table).getTableName());
        // WHERE is written even when no condition was given, leaving an empty "()", whereas DBFlow
        // leaves the WHERE clause out then.
        sql.append(" WHERE ");
        conditions.appendConditionToQuery(sql, args);
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }
}
