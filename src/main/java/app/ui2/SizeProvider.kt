/*
 * Returns a Float from owner.o: field a's e() for index 0 and field d's e() for any other index.
 */
package app.ui2

class SizeProvider(
    @JvmField val owner: z0_2,
    @JvmField val index: Int
): () -> Any {
    override fun invoke(): Any {
        return when (this.index) {
            0 -> this.owner.o.a.e().toFloat()
            else -> this.owner.o.d.e().toFloat()
        }
    }
}
