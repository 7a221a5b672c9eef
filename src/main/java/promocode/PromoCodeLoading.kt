package promocode

import app.promocode.PromoCodeUiState

/** The promo code field before the client state is known: nothing is shown. */
object PromoCodeLoading : PromoCodeUiState()
