/*
 * Three-valued setting with ENABLED, DISABLED and INHERITED as its only constants.
 */
package data.store;

public enum EnableState {
    ENABLED,
    DISABLED,
    INHERITED
}
