/*
 * Sort order with exactly two constants, ASC and DESC.
 */
package data.store;

public enum SortOrder {
    ASC,
    DESC
}
