/*
 * Builds an SMS login store on CaptchaInitStore, passing the restaurant and cabinet stores up to
 * it and keeping only the SMS repository here.
 */
package mvi.store.user.auth.sms;

import feature.user.auth.sms.domain.repository.SMSAuthRepository;

import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.store.user.auth.common.CaptchaInitStore;
import mvi.store.user.cabinet.CabinetStore;

public final class SmsLoginStoreImpl extends CaptchaInitStore implements SMSLoginStore {
    public final SMSAuthRepository smsAuthRepository;

    public SmsLoginStoreImpl(SMSAuthRepository smsAuthRepository, RestaurantStore restaurantStore, CabinetStore cabinetStore) {
        // Java requires the super call first, so the repository field is set only after the
        // superclass constructor has run.
        super(restaurantStore, cabinetStore);
        this.smsAuthRepository = smsAuthRepository;
    }
}
