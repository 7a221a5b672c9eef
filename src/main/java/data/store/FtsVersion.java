/*
 * Lists the two full-text search versions, FTS3 and FTS4.
 */
package data.store;

public enum FtsVersion {
    FTS3,
    FTS4
}
