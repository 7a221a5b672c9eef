/*
 * Promotion kind with one shared INSTANCE that prints as "Last"; equality goes by type alone and
 * the hash code is fixed, so any two PromotionType objects match.
 */
package app.cart.gift2;

import app.promotion.PromotionKind;

public final class PromotionType extends PromotionKind {
    public static final PromotionType INSTANCE = new PromotionType();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PromotionType;
    }

    @Override
    public final int hashCode() {
        return -902445474;
    }

    @Override
    public final String toString() {
        return "Last";
    }
}
