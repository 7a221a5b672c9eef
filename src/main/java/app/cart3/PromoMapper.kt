package app.cart3

import app.cart4.Promo
import serialization.models.PromoDto

/** The promo as the cart shows it; absent error messages become an empty list. */
fun PromoDto.mapToPromoUi(): Promo = Promo(promoCode, isPromoApplied, errorMessages.orEmpty())
