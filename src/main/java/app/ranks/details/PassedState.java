/*
 * Rank state whose shared instance passes 2 to RankType. Equality ignores that value and checks
 * type only, so any two PassedState objects are equal, share a fixed hash and print as Passed.
 */
package app.ranks.details;


/**
 * Represents a passed state.
 */
public final class PassedState extends RankType {

    public static final PassedState instance = new PassedState(2);

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PassedState;
    }

    @Override
    public int hashCode() {
        return -399279990;
    }

    @Override
    public String toString() {
        return "Passed";
    }

    public PassedState(int i) {
        super(i);
    }
}
