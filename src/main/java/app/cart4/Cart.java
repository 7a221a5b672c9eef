/*
 * Immutable cart snapshot built in one constructor call: the product list, the amount due in
 * money, in points and in partial-pay points, the partial-pay and accrual point counts, four
 * flags, and the server's order date window with its period limits. equals compares every field;
 * hashCode mixes all of them except the two dates and limitOrderPeriod; toString prints each field
 * with content last. Nothing is copied, so the content list is shared with whoever built the cart.
 */
package app.cart4;

import app.order3.Price;
import app.util.UiUtils;

import java.util.ArrayList;

public final class Cart {
    /**
     * Held by reference, so adding or removing products after construction changes this cart's
     * equals and hashCode results.
     */
    public final ArrayList<CartProduct> content;
    public final boolean isForbidden;
    public final boolean isHasAnyPriceModifier;
    public final boolean isMultipleGiftsAvailable;
    public final boolean isMultipleGiftsInCart;
    public final int partialPayPoints;
    public final int pointsAccrual;
    public final Price toPayWithMoney;
    public final Price toPayWithPartialPayPoints;
    public final Price toPayWithPoints;
    /** The earliest and latest order dates as the server sends them (read with getServerTime). */
    public final String minOrderDate;
    public final String maxOrderDate;
    /** The order period limits with the weekly schedule (schedules.data) the time picker walks. */
    public final LimitOrderPeriod limitOrderPeriod;

    /**
     * Parameter order differs from field order: content comes after the four flags and before the
     * date fields, so positional callers must follow this signature.
     */
    public Cart(Price toPayWithMoney, Price toPayWithPoints, Price toPayWithPartialPayPoints, int partialPayPoints, int pointsAccrual, boolean isForbidden,
            boolean isMultipleGiftsAvailable, boolean isMultipleGiftsInCart, boolean isHasAnyPriceModifier, ArrayList<CartProduct> content,
            String minOrderDate, String maxOrderDate, LimitOrderPeriod limitOrderPeriod) {
        this.toPayWithMoney = toPayWithMoney;
        this.toPayWithPoints = toPayWithPoints;
        this.toPayWithPartialPayPoints = toPayWithPartialPayPoints;
        this.partialPayPoints = partialPayPoints;
        this.pointsAccrual = pointsAccrual;
        this.isForbidden = isForbidden;
        this.isMultipleGiftsAvailable = isMultipleGiftsAvailable;
        this.isMultipleGiftsInCart = isMultipleGiftsInCart;
        this.isHasAnyPriceModifier = isHasAnyPriceModifier;
        this.content = content;
        this.minOrderDate = minOrderDate;
        this.maxOrderDate = maxOrderDate;
        this.limitOrderPeriod = limitOrderPeriod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cart)) {
            return false;
        }
        Cart o = (Cart) obj;
        // The three prices are dereferenced directly, so equals expects them to be non-null;
        // Price.equals decides how they compare.
        if (!this.toPayWithMoney.equals(o.toPayWithMoney)) {
            return false;
        }
        if (!this.toPayWithPoints.equals(o.toPayWithPoints)) {
            return false;
        }
        if (!this.toPayWithPartialPayPoints.equals(o.toPayWithPartialPayPoints)) {
            return false;
        }
        if (this.partialPayPoints != o.partialPayPoints) {
            return false;
        }
        if (this.pointsAccrual != o.pointsAccrual) {
            return false;
        }
        if (this.isForbidden != o.isForbidden) {
            return false;
        }
        if (this.isMultipleGiftsAvailable != o.isMultipleGiftsAvailable) {
            return false;
        }
        if (this.isMultipleGiftsInCart != o.isMultipleGiftsInCart) {
            return false;
        }
        if (this.isHasAnyPriceModifier != o.isHasAnyPriceModifier) {
            return false;
        }
        // Objects.equals lets each of these three be null: two nulls count as equal, and a null
        // against a value counts as unequal.
        if (!java.util.Objects.equals(this.minOrderDate, o.minOrderDate) || !java.util.Objects.equals(this.maxOrderDate, o.maxOrderDate)
                || !java.util.Objects.equals(this.limitOrderPeriod, o.limitOrderPeriod)) {
            return false;
        }
        // ArrayList.equals matches elements pairwise in order, so the same products in a different
        // order make two carts unequal.
        return this.content.equals(o.content);
    }

    @Override
    public final int hashCode() {
        // Starts from the money price hash times 31, folds in the points and partial-pay price
        // hashes, passes the two point counts and four flags through a_2.b and a_2.e, then adds
        // content's hash. Every input here is also compared in equals, so equal carts hash alike;
        // carts that differ only in dates or limitOrderPeriod collide.
        return this.content.hashCode() + androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.b(this.pointsAccrual, androidx.privacysandbox.ads.adservices.java.internal.a_2.b(this.partialPayPoints, (this.toPayWithPartialPayPoints.hashCode() + ((this.toPayWithPoints.hashCode() + (this.toPayWithMoney.hashCode() * 31)) * 31)) * 31, 31), 31), this.isForbidden, 31), this.isMultipleGiftsAvailable, 31), this.isMultipleGiftsInCart, 31), this.isHasAnyPriceModifier, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Cart(toPayWithMoney=");
        sb.append(this.toPayWithMoney);
        sb.append(", toPayWithPoints=");
        sb.append(this.toPayWithPoints);
        sb.append(", toPayWithPartialPayPoints=");
        sb.append(this.toPayWithPartialPayPoints);
        sb.append(", partialPayPoints=");
        sb.append(this.partialPayPoints);
        sb.append(", pointsAccrual=");
        sb.append(this.pointsAccrual);
        sb.append(", isForbidden=");
        sb.append(this.isForbidden);
        sb.append(", isMultipleGiftsAvailable=");
        sb.append(this.isMultipleGiftsAvailable);
        sb.append(", isMultipleGiftsInCart=");
        sb.append(this.isMultipleGiftsInCart);
        sb.append(", isHasAnyPriceModifier=");
        sb.append(this.isHasAnyPriceModifier);
        sb.append(", minOrderDate=");
        sb.append(this.minOrderDate);
        sb.append(", maxOrderDate=");
        sb.append(this.maxOrderDate);
        sb.append(", limitOrderPeriod=");
        sb.append(this.limitOrderPeriod);
        sb.append(", content=");
        // content goes last and is handed, with the closing parenthesis, to
        // UiUtils.appendListString, whose result is returned.
        return UiUtils.appendListString(sb, this.content, ")");
    }
}
