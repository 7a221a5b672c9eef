/*
 * Stateless progress state with type-only equality: any two MiddleState objects are equal, share a
 * constant hash and print as Middle.
 */
package app.ranks.details;

/**
 * Represents the middle state.
 */
public final class MiddleState extends progress.ProgressState {

    public static final MiddleState instance = new MiddleState();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MiddleState;
    }

    @Override
    public int hashCode() {
        return 621316576;
    }

    @Override
    public String toString() {
        return "Middle";
    }
}
