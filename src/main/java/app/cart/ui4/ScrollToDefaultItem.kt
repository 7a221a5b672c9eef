package app.cart.ui4

import app.cart.gift2.GiftShow
import giftmodels.GiftStatus
import app.ui2.l0_2
import x.A_2
import x.x_2

/** Scrolls the gift row to the first gift in the default status, with an offset of -140. */
suspend fun GiftShow.scrollToDefaultItem(scroll: A_2) {
    // indexOfFirst yields -1 when no gift is in the default status, and then no scroll happens.
    val defIndex = models.indexOfFirst { it.status == GiftStatus.DEFAULT }
    if (defIndex > -1) {
        scroll.c(
            l0_2.Default,
            x_2(scroll, defIndex, -140, null)
        )
    }
}
