/*
 * A singleton IxnoRelPosition labelled "Default"; any DefaultMode equals any other, and every
 * instance returns the same fixed hash code.
 */
package cart.points;

import navigation.IxnoRelPosition;

public final class DefaultMode extends IxnoRelPosition {

    public static final DefaultMode Instance = new DefaultMode();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DefaultMode) && true;
    }

    @Override
    public int hashCode() {
        return -1626298453;
    }

    @Override
    public String toString() {
        return "Default";
    }
}
