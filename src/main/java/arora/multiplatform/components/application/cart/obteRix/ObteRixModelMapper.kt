package arora.multiplatform.components.application.cart.obteRix

import app.cart4.GiftType
import localization.ObteRixLocalization
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.user.obteRix.Data
import mvi.store.user.obteRix.ObteRixStore

/**
 * The cart's birthday gift banner of the gift store's state and the client state: shown while the
 * gift is on and can be ordered now, with the replace label once the cart holds a birthday present.
 */
internal fun ObteRixComponentImpl.joinStates(giftState: ObteRixStore.State, clientState: ClientStateStore.State): ObteRixViewComponent.Model {
    val gift = (giftState as? Data)?.obteRix
    val cart = (clientState as? ClientStateData)?.clientState?.cart
    if (gift == null || cart == null || !gift.obteRixIsEnabled || !gift.giftCanBeOrdered) return ObteRixInitialState
    val texts: ObteRixLocalization = localizationProvider.translations.obteRix
    return ObteRixShow(
        title = texts.cartViewTitle,
        replaceButton = texts.replaceButton,
        addButton = texts.addButton,
        presentIsAdded = cart.content.any { it.cartItemType == GiftType.BIRTHDAY_PRESENT },
    )
}
