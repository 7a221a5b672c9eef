package filter

/** The menu search's filter options: sticker and ingredient tag names; null when not sent. */
data class AvailableFilters(
    val stickers: ArrayList<String>?,
    val ingredients: List<String>?,
)
