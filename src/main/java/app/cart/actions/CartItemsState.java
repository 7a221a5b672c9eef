/*
 * Immutable pair of a cart item list and a section title with value equality. Both fields take
 * part in equals, hashCode and toString.
 */
package app.cart.actions;

import java.util.ArrayList;

public final class CartItemsState extends SerializerHost {


    public final ArrayList cartItems;
    public final String sectionTitle;



    /**
     * Neither argument is checked, so a null list or title makes equals and hashCode throw
     * NullPointerException. The list is kept as given, so later changes by the caller change this
     * object's equality and hash.
     */
    public CartItemsState(String sectionTitle, ArrayList ListOfCartItems) {
        this.cartItems = ListOfCartItems;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof CartItemsState)) return false;

        CartItemsState that = (CartItemsState) other;

        if (!(this.cartItems.equals(that.cartItems))) return false;

        if (!this.sectionTitle.equals(that.sectionTitle)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // The hash combines the two fields as 31 * list hash + title hash.
        int result = cartItems.hashCode();

        result = 31 * result + sectionTitle.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // Prints as "Data(cartItems=..., sectionTitle=...)".
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.u(new StringBuilder("Data(cartItems=").append(cartItems)
                .append(", sectionTitle="), sectionTitle, ")");
    }

}
