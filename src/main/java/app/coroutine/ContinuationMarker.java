/*
 * Declares an empty abstract class with no members.
 */
package app.coroutine;

public abstract class ContinuationMarker {
}
