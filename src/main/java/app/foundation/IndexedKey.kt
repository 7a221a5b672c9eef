package app.foundation

/**
 * The key of the item at an index of a lazy list or grid: [key] of the item at that index in
 * [items]. [variant] tells the users apart (1: the menu grid's subcategory items).
 */
class IndexedKey(
    private val variant: Int,
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
