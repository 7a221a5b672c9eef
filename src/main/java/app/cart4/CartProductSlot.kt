/*
 * Groups a list of modifiers under one slot with an id and name.
 */
package app.cart4

data class CartProductSlot(
    val id: String,
    val modifiers: ArrayList<CartProductModifier>,
    val name: String
)
