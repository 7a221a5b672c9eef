/*
 * Stateless holder that exposes one shared instance, INSTANCE, and has no other members.
 */
package app.db.result;

public final class SqlDelightDefaults {
    public static final SqlDelightDefaults INSTANCE = new SqlDelightDefaults();
}
