/*
 * Base for one schema step: a subclass records its source and target version numbers and applies
 * the change in migrate.
 */
package db.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DbMigration {
    public final int fromVersion;
    public final int toVersion;

    public abstract void migrate(SupportSQLiteDatabase db);

    public DbMigration(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }
}
