/*
 * Promotion kind with one shared INSTANCE that prints as "Present"; equality goes by type alone
 * and the hash code is fixed, so any two PositionPresent objects match.
 */
package app.cart.gift2;

import app.promotion.PromotionKind;

public final class PositionPresent extends PromotionKind {
    public static final PositionPresent INSTANCE = new PositionPresent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PositionPresent;
    }

    @Override
    public final int hashCode() {
        return 1471041523;
    }

    @Override
    public final String toString() {
        return "Present";
    }
}
