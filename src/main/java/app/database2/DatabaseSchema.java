/*
 * A schema object with one shared INSTANCE created when the class is initialised.
 */
package app.database2;

import app.cash.sqldelight.db.SqlSchema;

public final class DatabaseSchema implements SqlSchema {

    public static final DatabaseSchema INSTANCE = new DatabaseSchema();
}
