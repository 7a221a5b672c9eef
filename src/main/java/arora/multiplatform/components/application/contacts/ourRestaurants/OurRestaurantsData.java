/*
 * Holds the restaurants list of the restaurants model, with value equality on that list, so two
 * instances with equal lists compare and hash alike.
 */
package arora.multiplatform.components.application.contacts.ourRestaurants;

import app.util.UiUtils;

import java.util.ArrayList;

public final class OurRestaurantsData implements OurRestaurantsComponent.Model {

    public final ArrayList restaurants;

    public OurRestaurantsData(ArrayList arrayList) {
        this.restaurants = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OurRestaurantsData)) {
            return false;
        }
        OurRestaurantsData ourRestaurantsData = (OurRestaurantsData) obj;
        // ArrayList equality is element by element and in order, so the same restaurants in
        // another order make the models unequal; a null list throws NullPointerException here and
        // in hashCode.
        return this.restaurants.equals(ourRestaurantsData.restaurants);
    }

    @Override
    public final int hashCode() {
        return this.restaurants.hashCode();
    }

    @Override
    public final String toString() {
        return UiUtils.appendListString(new StringBuilder("Data(restaurants="), this.restaurants, ")");
    }
}
