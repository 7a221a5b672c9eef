/*
 * A singleton IxnoRelPosition labelled "Custom"; any CustomMode equals any other, and every
 * instance returns the same fixed hash code.
 */
package cart.points;

import navigation.IxnoRelPosition;

public final class CustomMode extends IxnoRelPosition {

    public static final CustomMode Instance = new CustomMode();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CustomMode) && true;
    }

    @Override
    public int hashCode() {
        return 1181017287;
    }

    @Override
    public String toString() {
        return "Custom";
    }
}
