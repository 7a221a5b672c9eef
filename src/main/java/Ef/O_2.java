/*
 * Declares an empty final class with no members.
 */
package Ef;

public final class O_2 {
}
