/*
 * Implements DraggableAnchors on a map from keys to positions. Bounds and lookups read the map
 * directly and return NaN when it is empty or lacks the key, and c and b scan every entry for the
 * nearest key, b only in one direction. Equality and the hash follow the map contents.
 */
package components

import androidx.compose.material3.internal.DraggableAnchors
import kotlin.math.abs

class MapDraggableAnchors<T : Any>(
    @JvmField val anchors: Map<T, Float>,
) : DraggableAnchors<T> {

    override fun a(): Float = anchors.values.minOrNull() ?: Float.NaN

    override fun f(): Float = anchors.values.maxOrNull() ?: Float.NaN

    override fun d(value: T): Float = anchors[value] ?: Float.NaN

    override fun e(value: T): Boolean = anchors.containsKey(value)

    override fun c(position: Float): T? {
        // Ties keep the first entry in map iteration order, because minByOrNull keeps the first
        // minimum it finds.
        return anchors.minByOrNull { abs(position - it.value) }?.key
    }

    // Anchors lying against the search direction count as infinitely far away.
    override fun b(position: Float, searchUpwards: Boolean): T? {
        // For position 10 with anchors at 5 and 20 searching upwards, 5 scores infinity and 20
        // scores 10, so 20 wins; when every anchor lies behind, all score infinity and the first
        // entry is returned.
        return anchors.minByOrNull {
            val d = if (searchUpwards) it.value - position else position - it.value
            if (d < 0) Float.POSITIVE_INFINITY else d
        }?.key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
