/*
 * Records one modifier by id and name with its count.
 */
package app.cart4

data class CartProductModifier(
    val id: String,
    val name: String,
    val count: Int
)
