/*
 * Immutable cart display settings with value equality. The constructor always sets
 * showRecommendations and promocodeHidden to false. It takes giftsRangedShowInCart from its
 * argument unless the mask value 4 is set in flags. equals, hashCode and toString cover all three
 * fields.
 */
package feature.cart.config;

import app.util.UiUtils;

public final class CartConfiguration {
    public final boolean showRecommendations;
    public final boolean promocodeHidden;
    public final boolean giftsRangedShowInCart;

    // Bit 4 of the flags selects the default (false) for giftsRangedShowInCart.
    public CartConfiguration(int flags, boolean giftsRangedShowInCart) {
        // Example: flags 0 with true gives true, flags 4 with true gives false, and flags 5 also
        // gives false because 5 & 4 is 4.
        boolean showGifts = (flags & 4) != 0 ? false : giftsRangedShowInCart;
        this.showRecommendations = false;
        this.promocodeHidden = false;
        this.giftsRangedShowInCart = showGifts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartConfiguration)) {
            return false;
        }
        CartConfiguration that = (CartConfiguration) other;
        return this.showRecommendations == that.showRecommendations &&
               this.promocodeHidden == that.promocodeHidden &&
               this.giftsRangedShowInCart == that.giftsRangedShowInCart;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((a * 31) + b) * 31 + c, so equal configurations get equal
        // hashes, as equals requires.
        int result = ((Boolean.hashCode(this.showRecommendations) * 31) +
                      Boolean.hashCode(this.promocodeHidden)) * 31;
        return Boolean.hashCode(this.giftsRangedShowInCart) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CartConfiguration(showRecommendations=");
        builder.append(this.showRecommendations);
        builder.append(", promocodeHidden=");
        builder.append(this.promocodeHidden);
        builder.append(", giftsRangedShowInCart=");
        // The last field and the closing parenthesis go to UiUtils.appendBooleanString, whose
        // return value is the finished string.
        return UiUtils.appendBooleanString(builder, this.giftsRangedShowInCart, ")");
    }
}
