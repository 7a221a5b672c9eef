/*
 * Sorts Comparable values in natural order when order is 0 and in reverse for any other value;
 * ASCENDING and DESCENDING are shared instances.
 */
package app.compare

class OrderComparator(private val order: Int) : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return when (order) {
            0 -> {
                a.compareTo(b)
            }
            else -> {
                b.compareTo(a)
            }
        }
    }
    /**
     * Hands back the shared opposite instance instead of wrapping this comparator.
     */
    override fun reversed(): Comparator<Comparable<Any>> =
        when (order) {
            0 -> DESCENDING
            else -> ASCENDING
        }
    companion object {
        val DESCENDING: OrderComparator = OrderComparator(1)
        val ASCENDING: OrderComparator = OrderComparator(0)
    }
}
