/*
 * Stateless progress state compared by type alone: every EndState equals any other, hashes to one
 * fixed constant and prints as End.
 */
package app.ranks.details;

/**
 * Represents the end state.
 */
public final class EndState extends progress.ProgressState {

    public static final EndState instance = new EndState();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof EndState;
    }

    @Override
    public int hashCode() {
        return 100643952;
    }

    @Override
    public String toString() {
        return "End";
    }
}
