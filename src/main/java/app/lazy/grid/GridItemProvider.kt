package app.lazy.grid

import A.E_2
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.runtime.Composer

/**
 * `GridItemProvider` is the [LazyGridItemProvider] of the grid. It reports the item count,
 * maps keys and indices, supplies content types and composes the content of each item.
 *
 * @param state The grid state whose pinned-item list is used when composing items.
 * @param itemsSource The [GridScopeBuilder] holding the intervals of the grid.
 * @param keyIndexMap The map between item keys and their indices.
 */
class GridItemProvider(
    val state: GridItems,
    val itemsSource: GridScopeBuilder,
    val keyIndexMap: H0.a_2,
) : LazyGridItemProvider {

    /**
     * Returns the total number of items in the grid.
     */
    override fun a(): Int = itemsSource.o().b

    /**
     * Returns the map between item keys and indices.
     */
    override fun b(): LazyLayoutKeyIndexMap = keyIndexMap

    /**
     * Returns an empty index list.
     */
    override fun c(): n.u_2 = n.j_2.a

    /**
     * Returns the index of the item with the given [key].
     */
    override fun d(key: Any): Int = keyIndexMap.d(key)

    /**
     * Returns the key for the item at the given [index]: the mapped key if there is one,
     * otherwise the default key from the [GridScopeBuilder].
     */
    override fun e(index: Int): Any = keyIndexMap.g(index) ?: itemsSource.p(index)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridItemProvider) return false

        // Equality and hashCode depend only on itemsSource, so providers with different state or
        // keyIndexMap compare equal. Keep both methods in step.
        return itemsSource == other.itemsSource
    }

    /**
     * Returns the content type of the item at the given [index].
     */
    override fun f(index: Int): Any? {
        val intervalHolder = itemsSource.o().f(index)
        // The type lambda gets the index within its interval: for an interval starting at 10, item
        // 13 passes 3.
        return intervalHolder.c.type.invoke(index - intervalHolder.a)
    }

    /**
     * Composes the item at [index] with the given [key] inside a pinnable item wrapper.
     */
    override fun h(index: Int, composer: Composer, key: Any?) {
        // This group is closed by D below, and the two calls must stay paired.
        composer.startReplaceGroup(1493551140)
        // 3072 (0xc00) marks the fourth argument, the content lambda, as unchanged; state.q is
        // passed as the third.
        z.E_2.g(key, index, state.q, W.e_2.d(726189336, E_2(index, 7, this), composer), composer, 3072)
        composer.endReplaceGroup()
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }

    /**
     * Returns the span layout of the grid.
     */
    override fun i(): GridSpanLayout = itemsSource.c
}
