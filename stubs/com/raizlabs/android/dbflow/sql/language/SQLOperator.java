// Stand-in for DBFlow 4's SQLOperator: a condition that writes itself into a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /**
     * Appends the condition with a ? per value, and adds the values to args in the same order.
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
