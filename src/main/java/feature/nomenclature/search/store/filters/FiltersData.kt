/*
 * Filters state holding sticker and ingredient lists, either of which may be null; toString labels
 * it Data.
 */
package feature.nomenclature.search.store.filters

data class FiltersData(
    val stickers: ArrayList<String>?,
    val ingredients: ArrayList<String>?
) : AvailableFiltersStore.State {
    override fun toString(): String = "Data(stickers=$stickers, ingredients=$ingredients)"
}
