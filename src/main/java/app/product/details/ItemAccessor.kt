package app.product.details

// Content type of a grid item; every item shares the same (null) type
class ItemAccessor(
    val kind : Int,
    val items : List<*>
) : (Int) -> Any? {
    /**
     * Always returns null, so every grid item shares one content type and can reuse any other's
     * layout; the lookup still fails for an index outside items.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
