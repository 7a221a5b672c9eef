/*
 * A SQLDelight QueryResult that wraps a cursor row collector and cannot be read synchronously.
 * equals, hashCode and toString all defer to the wrapped getter, so two results built on equal
 * getters are equal.
 */
package app.db.result;

import app.cash.sqldelight.db.QueryResult;

import app.db.cursor.CursorRowCollector;

public final class AsyncValue implements QueryResult {
    public final CursorRowCollector getter;

    public AsyncValue(CursorRowCollector cursorRowCollector) {
        this.getter = cursorRowCollector;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof AsyncValue) && this.getter.equals(((AsyncValue) obj).getter);
    }

    @Override
    public int hashCode() {
        return this.getter.hashCode();
    }

    @Override
    public String toString() {
        return "AsyncValue(getter=" + this.getter + ")";
    }

    /**
     * Throws on every call, whatever the getter holds, so any synchronous read of this result
     * fails immediately with setup instructions.
     */
    @Override
    public Object getValue() {
        throw new IllegalStateException("The driver used with SQLDelight is asynchronous, so SQLDelight should be configured for\nasynchronous usage:\n\nsqldelight {\n  databases {\n    MyDatabase {\n      generateAsync = true\n    }\n  }\n}");
    }
}
