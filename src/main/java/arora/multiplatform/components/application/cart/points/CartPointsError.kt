/*
 * Model carrying a single message; toString labels it Error.
 */
package arora.multiplatform.components.application.cart.points

data class CartPointsError(
    val message: String,
) : CartPointsComponent.Model {
    override fun toString(): String = "Error(message=$message)"
}
