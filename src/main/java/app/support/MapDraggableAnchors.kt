package app.support

import androidx.compose.material.DraggableAnchors
import kotlin.math.abs

class MapDraggableAnchors(private val anchors: Map<Any?, Float>) : DraggableAnchors<Any?> {

    // Largest anchor position, or NaN when there are no anchors.
    override fun a(): Float = anchors.values.maxOrNull() ?: Float.NaN

    // Smallest anchor position, or NaN when there are no anchors.
    override fun f(): Float = anchors.values.minOrNull() ?: Float.NaN

    // Closest anchor in the given direction; anchors on the wrong side count as infinitely far.
    override fun b(value: Float, searchUpwards: Boolean): Any? {
        val entries = anchors.entries

        // With no anchors the result is null rather than a key.
        if (entries.isEmpty()) return null

        var closest = entries.first()

        fun distanceOf(entry: Map.Entry<Any?, Float>): Float {
            // Distance counts only toward the search direction. With anchors at 0 and 100, value
            // 40 and searching upwards, 0 gives -40 and so infinity, 100 gives 60, and 100's key
            // is returned.
            val diff = if (searchUpwards) entry.value - value else value - entry.value
            return if (diff < 0f) Float.POSITIVE_INFINITY else diff
        }

        var closestDistance = distanceOf(closest)

        for (entry in entries.drop(1)) {
            val distance = distanceOf(entry)
            // The strict comparison keeps the earlier entry on ties. When every anchor is on the
            // wrong side, all distances are infinite and the first entry's key is returned.
            if (closestDistance.compareTo(distance) > 0) {
                closestDistance = distance
                closest = entry
            }
        }

        return closest.key
    }

    // Closest anchor in either direction.
    override fun c(position: Float): Any? {
        val entries = anchors.entries

        if (entries.isEmpty()) return null

        var closest = entries.first()
        var closestDistance = abs(position - closest.value)

        for (entry in entries.drop(1)) {
            val distance = abs(position - entry.value)
            // Ties here also go to the entry met first in the map's iteration order.
            if (closestDistance.compareTo(distance) > 0) {
                closestDistance = distance
                closest = entry
            }
        }

        return closest.key
    }

    // Position of the given anchor, or NaN when it is unknown.
    override fun d(anchor: Any?): Float = anchors[anchor] ?: Float.NaN

    // Whether the given anchor is present.
    override fun e(anchor: Any?): Boolean = anchors.containsKey(anchor)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors) return false
        return anchors == other.anchors
    }

    /**
     * The hash depends only on the map, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
