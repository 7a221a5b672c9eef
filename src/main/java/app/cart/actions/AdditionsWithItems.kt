package app.cart.actions

/**
 * The cart's total as the cart items component shows it: the price after discounts and points,
 * formatted, with the count of the cart's real products.
 */
data class AdditionsWithItems(
    val priceWithDiscountsAndBonuses: String,
    val itemCount: Int,
)
