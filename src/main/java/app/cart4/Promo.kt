/*
 * Entered promo code, which may be null, whether it applied, and any error messages.
 */
package app.cart4

data class Promo(
     val promoCode: String?,
     val isApplied: Boolean,
     val errorMessages: List<String>
)
