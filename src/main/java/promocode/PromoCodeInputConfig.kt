package promocode

/** The slot configuration of the promo code field: the input sheet is open. */
data object PromoCodeInputConfig
