package data.store;

import androidx.sqlite.db.SupportSQLiteStatement;

import J1.B_2;
import J1.v_2;

/**
 * Inserts one entity per call, binding it to the shared insert statement.
 */
public abstract class EntityInsertionAdapter extends B_2 {
    public abstract void bind(SupportSQLiteStatement statement, Object obj);

    public void insert(Object obj) {
        SupportSQLiteStatement statement = a();
        try {
            bind(statement, obj);
            statement.executeInsert();
        } finally {
            // The statement is released even when bind or the insert throws.
            j(statement);
        }
    }

    public EntityInsertionAdapter(v_2 database) {
        super(database);
    }
}
