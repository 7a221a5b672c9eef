package gifts

/** One gift of a GiftMultipleAnswer: the gift product's id and how many of it may be taken. */
data class GiftMultipleItem(
    val giftId: String,
    val maxCount: Int,
)
