/*
 * Model for a failed recommendations load; it carries the message to show in its place.
 */
package arora.multiplatform.components.application.cart.recommendations

data class RecommendationsError(
    val message: String
) : RecommendationsComponent.Model {

    override fun getData(): RecommendationsShow = this as RecommendationsShow

    override fun toString(): String = "Error(message=$message)"
}
