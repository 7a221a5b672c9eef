/*
 * Singleton restaurant state meaning data is still being fetched; its loading check and selected
 * details come from StateUtils.
 */
package mvi.store.restaurant.selectedRestaurant;

import app.auth.RestaurantSettings;

public final class Loading implements RestaurantStore.State {
    public static final Loading INSTANCE = new Loading();

    @Override public boolean isLoading() { return StateUtils.isLoading(this); }

    @Override
    public RestaurantSettings getSelectedDetails() {
        return StateUtils.getSelectedDetails(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any Loading equals this one, matching the single INSTANCE.
        return (other instanceof Loading);
    }

    // Loading carries no data, so this cast fails at runtime.
    @Override
    public DataState getData() {
        return (DataState) (Object) this;
    }

    @Override
    public int hashCode() {
        // A constant, since every Loading is equal.
        return 433855733;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
