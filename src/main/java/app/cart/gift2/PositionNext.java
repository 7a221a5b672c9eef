/*
 * Promotion kind with one shared INSTANCE that prints as "Next"; equality goes by type alone and
 * the hash code is a fixed constant, so any two PositionNext objects match.
 */
package app.cart.gift2;

import app.promotion.PromotionKind;

public final class PositionNext extends PromotionKind {
    public static final PositionNext INSTANCE = new PositionNext();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PositionNext;
    }

    @Override
    public final int hashCode() {
        return -902381893;
    }

    @Override
    public final String toString() {
        return "Next";
    }
}
