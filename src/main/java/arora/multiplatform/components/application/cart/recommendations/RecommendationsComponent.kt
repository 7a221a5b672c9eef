package arora.multiplatform.components.application.cart.recommendations

import app.cart.recommendations.RecommendationItem
import kotlinx.coroutines.flow.StateFlow

interface RecommendationsComponent {

    val state: StateFlow<Model>

    /**
     * Sealed, so a when over Model must cover every shown, hidden and error case.
     */
    sealed interface Model {

        // Only a shown model carries data; any other model fails the cast.
        fun getData(): RecommendationsShow
    }

    /**
     * Each action takes the item as it was last shown, including its count.
     */
    fun addToCart(item: RecommendationItem)

    fun openProduct(item: RecommendationItem)

    fun increaseQuantity(item: RecommendationItem)

    fun decreaseQuantity(item: RecommendationItem)

}
