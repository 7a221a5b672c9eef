/*
 * Rank state built with 2 for its shared instance. Because equals checks only the type, every
 * ReachedState equals every other regardless of the constructor argument, hashes to one constant
 * and prints as Reached.
 */
package app.ranks.details;


/**
 * Represents the reached state.
 */
public final class ReachedState extends RankType {

    public static final ReachedState instance = new ReachedState(2);

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ReachedState;
    }

    @Override
    public int hashCode() {
        return -1915318152;
    }

    @Override
    public String toString() {
        return "Reached";
    }

    public ReachedState(int i) {
        super(i);
    }
}
