/*
 * Holds an option's name and description, either of which may be null.
 */
package app.cart4

data class  CartProductOption (
    val name: String?,
    val description: String?
)
