/*
 * Model of the cart points block built by DefaultCartPointsComponent, with amounts already turned
 * into display strings; partialPayPoints is null while partial pay is off.
 */
package arora.multiplatform.components.application.cart.points

data class CartPointsData(
    val subtitle: String,
    val userPoints: String,
    val partialPayEnabled: Boolean,
    val balanceInitialized: Boolean,
    val partialPayPoints: String?,
    val stateEnabled: Boolean,
) : CartPointsComponent.Model {
    /**
     * Prints the label Data rather than the class name.
     */
    override fun toString(): String =
        "Data(subtitle=$subtitle, userPoints=$userPoints, partialPayEnabled=$partialPayEnabled, " +
            "balanceInitialized=$balanceInitialized, partialPayPoints=$partialPayPoints, stateEnabled=$stateEnabled)"
}
