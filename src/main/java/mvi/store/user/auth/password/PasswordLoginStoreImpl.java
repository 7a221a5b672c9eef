/*
 * Builds a password login store on top of CaptchaInitStore. It passes the restaurant and cabinet
 * stores up to the superclass and keeps the password repository and the restaurant store as its
 * own fields.
 */
package mvi.store.user.auth.password;

import feature.user.auth.password.domain.repository.PasswordAuthRepository;

import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.store.user.auth.common.CaptchaInitStore;
import mvi.store.user.cabinet.CabinetStore;

public final class PasswordLoginStoreImpl extends CaptchaInitStore implements PasswordLoginStore {
    public final PasswordAuthRepository passwordAuthRepository;
    public final RestaurantStore restaurantStore;

    public PasswordLoginStoreImpl(PasswordAuthRepository passwordAuthRepository, RestaurantStore restaurantStore, CabinetStore cabinetStore) {
        super(restaurantStore, cabinetStore);
        this.passwordAuthRepository = passwordAuthRepository;
        // The same restaurantStore object was already handed to the superclass above, and this
        // field keeps it reachable from this class too.
        this.restaurantStore = restaurantStore;
    }
}
