package app.cart.recommendations

/**
 * One recommended product as the cart shows it: [price] and [count] are display texts, [count2]
 * is the number of it in the cart (0 when it is not there) and [apiType] the ordinal of its
 * SplitMode.
 */
data class RecommendationItem(
    val id: String,
    val imagePath: String,
    val name: String,
    val price: String,
    val count: String,
    val apiType: Int,
    val hasOptions: Boolean,
    val counterVisible: Boolean,
    val count2: Int,
)
