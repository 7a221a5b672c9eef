/*
 * Declares an empty final class with no members.
 */
package app.cache;

public final class EmptyMarkerC {
}
