/*
 * Declares an empty abstract class with no members.
 */
package app.address.selector;

public abstract class AbstractLocationBase {
}
