/*
 * Inserts one entity per call through Room's shared statement: acquire it, let the subclass bind
 * fill parameters from the object, execute the insert, then release it.
 */
package data.store;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public abstract void bind(SupportSQLiteStatement statement, Object obj);

    public void insert(Object obj) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, obj);
            statement.executeInsert();
        } finally {
            // Releasing in finally returns the shared statement even when bind or executeInsert
            // throws.
            release(statement);
        }
    }

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
