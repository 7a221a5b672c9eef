/*
 * Rank state whose shared instance passes 2 to RankType. Since equals tests only the type,
 * UnachievedState objects built with different values still compare equal, share a constant hash
 * and print as Unachieved.
 */
package app.ranks.details;


/**
 * Represents an unachieved state.
 */
public final class UnachievedState extends RankType {

    public static final UnachievedState instance = new UnachievedState(2);

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof UnachievedState;
    }

    @Override
    public int hashCode() {
        return -275459866;
    }

    @Override
    public String toString() {
        return "Unachieved";
    }

    public UnachievedState(int i) {
        super(i);
    }
}
