package giftmodels

import app.cart.gift2.GalvoNixState

/**
 * The cart's ranged gift section while the gifts or the cart have not loaded.
 */
data object Loading : GalvoNixState()
