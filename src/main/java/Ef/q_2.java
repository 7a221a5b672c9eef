/*
 * Declares an empty final class with no members.
 */
package Ef;

public final class q_2 {
}
