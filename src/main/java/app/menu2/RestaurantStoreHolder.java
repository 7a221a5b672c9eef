/*
 * BaseModel that carries one MenuPageHost, stored as given.
 */
package app.menu2;

public final class RestaurantStoreHolder extends BaseModel {
    public final MenuPageHost restaurantStore;

    public RestaurantStoreHolder(MenuPageHost restaurantStore) {
        this.restaurantStore = restaurantStore;
    }
}
