/*
 * Ordering direction with exactly two constants, ASC and DESC.
 */
package data.store;

public enum OrderDirection {
    ASC,
    DESC
}
