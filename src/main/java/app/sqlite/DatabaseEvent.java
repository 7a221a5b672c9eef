/*
 * Five database events, with ordinals 0 to 4 in declared order.
 */
package app.sqlite;

public enum DatabaseEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
