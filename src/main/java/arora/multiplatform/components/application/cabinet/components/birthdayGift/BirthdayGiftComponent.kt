package arora.multiplatform.components.application.cabinet.components.birthdayGift

import app.birthday.gift.GiftProduct
import app.birthday.gift.GiftViewState
import data.store.StateHolder
import localization.ObteRixLocalization

/**
 * The birthday gift screen of the cabinet: the presents to choose from and the choice of one.
 */
interface BirthdayGiftComponent {
    val model: StateHolder<GiftViewState>

    fun gift(): ObteRixLocalization

    fun onGiftSelected(gift: GiftProduct)
}
