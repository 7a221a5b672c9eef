/*
 * Model for the visible recommendations block: items with their cart counters, the section title,
 * a loading flag and the choose-button text. getData returns the model itself.
 */
package arora.multiplatform.components.application.cart.recommendations

import app.cart.recommendations.RecommendationItem

data class RecommendationsShow(
    val recommendationsList: List<RecommendationItem>,
    val sectionTitle: String,
    val loading: Boolean,
    val chooseButton: String
) : RecommendationsComponent.Model {

    override fun getData(): RecommendationsShow = this

    override fun toString(): String =
        "Show(recommendationsList=$recommendationsList, sectionTitle=$sectionTitle, loading=$loading, chooseButton=$chooseButton)"
}
