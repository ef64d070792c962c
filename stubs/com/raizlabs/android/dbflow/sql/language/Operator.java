// Stand-in for DBFlow 4's Operator: one column compared with one bound value.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator implements SQLOperator {
    private final String columnName;
    private final String operation;
    private final Object value;

    public Operator(String columnName, String operation, Object value) {
        this.columnName = columnName;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        // DBFlow inlines the value as a literal; this binds it.
        query.append(columnName).append(operation).append('?');
        args.add(value);
    }
}
