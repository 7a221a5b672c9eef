/*
 * Action that hands the captured GiftProduct to the BirthdayGiftComponent's onGiftSelected. Both
 * branches of invoke make the same call, so actionIndex does not change the result.
 */
package app.renlarel;

import arora.multiplatform.components.application.cabinet.components.birthdayGift.BirthdayGiftComponent;

import app.birthday.gift.GiftProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObteRixAction implements Function0 {
    public final int actionIndex;
    public final BirthdayGiftComponent component;
    public final GiftProduct state;

    /**
     * The component and product are stored as given and read again on every invoke.
     */
    public ObteRixAction(BirthdayGiftComponent obteRixComponent, GiftProduct giftProduct, int actionIndex) {
        this.actionIndex = actionIndex;
        this.component = obteRixComponent;
        this.state = giftProduct;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                this.component.onGiftSelected(this.state);
                return Unit.INSTANCE;
            default:
                this.component.onGiftSelected(this.state);
                return Unit.INSTANCE;
        }
    }
}
