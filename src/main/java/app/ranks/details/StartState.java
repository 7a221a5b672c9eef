/*
 * Stateless progress state equal to any other StartState by type alone, with a constant hash and
 * the printed form Start.
 */
package app.ranks.details;

/**
 * Represents the start state.
 */
public final class StartState extends progress.ProgressState {

    public static final StartState instance = new StartState();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof StartState;
    }

    @Override
    public int hashCode() {
        return -2052301129;
    }

    @Override
    public String toString() {
        return "Start";
    }
}
