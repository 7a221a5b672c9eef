/*
 * Intent carrying search text; toString prints it as GetSearchItem.
 */
package feature.nomenclature.search.store.search

data class SearchTextIntent(
    val text: String
) : SearchStore.Intent {
    override fun toString(): String = "GetSearchItem(text=$text)"
}
