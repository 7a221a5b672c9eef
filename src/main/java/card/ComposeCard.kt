package card

/** Puts the sticker names of the search filters in the list the filter state holds. */
object ComposeCard {
    fun mapList(stickers: List<String>): ArrayList<String> = ArrayList(stickers)
}
