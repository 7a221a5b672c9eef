/*
 * Adapts an Android SQLiteStatement to SupportSQLiteStatement; the same statement goes to the
 * superclass and is kept as delegate for inserts and updates.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FrameworkSQLiteStatement extends SQLiteProgramWrapper implements SupportSQLiteStatement {
    public final SQLiteStatement delegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.delegate = statement;
    }

    @Override
    public final long executeInsert() {
        // Android returns the new row ID, or -1 if the insert failed.
        return this.delegate.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return this.delegate.executeUpdateDelete();
    }
}
