package galvonix.ui

/**
 * One range of the ranged gift screen: the gifts given from one cart sum; selected (its gifts
 * listed) once the cart's sum reaches it.
 */
data class GiftSection(
    val title: String,
    val selected: Boolean,
    val gifts: List<Gift>,
)
