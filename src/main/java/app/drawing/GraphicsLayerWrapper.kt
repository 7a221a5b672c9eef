/*
 * Keeps the outline and clip of a GraphicsLayerImpl in step with a position, size and corner
 * radius, or with an optional path, and counts references so the layer can be released.
 * setPositionAndSize stores new geometry, drops the cached outline and path, and calls
 * updateOutline. updateOutline rebuilds an Android Outline only while isDirty is set.
 * resolveOutline builds and caches a separate outline object from the same fields. draw runs
 * drawBlock while snapshotSet is capturing, then decrements the layers left in the old dependency
 * slots; a live wrapper whose refCount reaches zero releases its own dependencies and then calls
 * c() on the layer.
 */
package app.drawing

import L.SnapshotSet
import a.DateConverter
import android.graphics.Outline
import android.graphics.RectF
import android.os.Build
import androidx.compose.material3.u1_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl
import androidx.compose.ui.graphics.layer.LayerSnapshotImpl
import androidx.compose.ui.unit.Density
import density.LayoutDirection
import g0.FloatRect
import g0.PackedOffset
import g0.Size
import matrix.ColorFactory
import matrix.PathHolder
import matrix.PathOutline
import matrix.RoundedRectOutline
import matrix.ValueWrapper
import j0.CacheKey
import j0.DensityDefaults
import N5.LazyFactory
import androidx.media3.common.util.e_2
import n.ObjectSet

class GraphicsLayerWrapper(val graphicsLayer: GraphicsLayerImpl) {
    val snapshotSet = SnapshotSet()

    var isAlive = false

    /**
     * Together with isAlive this gates releaseIfUnused: a release happens only when isAlive is
     * true and refCount is exactly 0, and that check runs after each decrementRefCount.
     */
    var refCount = 0

    /**
     * Starts at the same sentinel that updateOutline and resolveOutline test for; while size holds
     * it, the size comes from LazyFactory.toSize(intrinsicSize) instead. Packed as float bits,
     * with width in the high 32 bits and height in the low.
     */
    var size: Long = 9205357640488583168L
    var intrinsicSize: Long = 0L
    var unspecifiedSize: Long = 9205357640488583168L
    /**
     * Packed like size: x as float bits in the high 32 bits, y in the low.
     */
    var topLeft: Long = 0L

    /**
     * Starts true so the first updateOutline call does its work; setPositionAndSize sets it again,
     * and updateOutline clears it when it finishes.
     */
    var isDirty: Boolean = true

    /**
     * Result of resolveOutline, built once and reused until setPositionAndSize clears it.
     */
    var cachedPath: ColorFactory? = null
    /**
     * When non-null, the outline follows this path's bounds instead of the topLeft/size rectangle.
     */
    var path: PathHolder? = null

    var density: Density = DensityDefaults.DefaultDensity
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    var pendingPath: PathHolder? = null
    var lastPivot: Long = 0L
    var cornerRadius: Float = 0f

    /**
     * outline and boundsRect are created on first need and then reused across updates.
     */
    var outline: Outline? = null
    var boundsRect: RectF? = null
    /**
     * Set when the current outline cannot clip; a clipToOutline request is then turned into
     * C(false) plus c() in updateOutline.
     */
    var cannotClip: Boolean = false
    var clipToOutline: Boolean = false

    var cacheKey: CacheKey? = null
    var layerPool: e_2? = null
    /**
     * Run by draw; the default NO_OP draws nothing.
     */
    var drawBlock: (DrawScope) -> Unit = DrawOperation.NO_OP

    val invalidateCallback = u1_2(11, this)

    companion object {
        @JvmField
        val NO_SNAPSHOT: LayerSnapshotImpl? = null

        init {
            if (LayerEnvironment.useFallback) {
                SnapshotStrategy.Fallback
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SnapshotStrategy.Api28
            } else {
                SnapshotStrategy.Legacy
            }
        }
    }

    /**
     * The layer starts with C(false), the same call updateOutline makes when no outline is needed.
     */
    init {
        graphicsLayer.C(false)
    }

    /**
     * Rebuilds the layer outline at most once per invalidation: calls return at once until isDirty
     * is set again. A path outline takes priority over the rectangle built from topLeft and size.
     */
    fun updateOutline() {
        if (!isDirty) return

        val layer = graphicsLayer
        val clip = clipToOutline

        // With clipToOutline off and layer.H() not above zero, no outline is set at all: p gets
        // null and a zero size.
        if (!clip && !(layer.H() > 0f)) {
            layer.C(false)
            layer.p(null, 0L)
            isDirty = false
            return
        }

        val currentPath = path
        if (currentPath !== null) {
            var rectF = boundsRect
            if (rectF == null) {
                rectF = RectF()
                boundsRect = rectF
            }
            val composePath = currentPath
            val androidPath = composePath.internalPath
            // computeBounds fills rectF with the path's bounds, and their rounded width and height
            // become the size passed to p.
            androidPath.computeBounds(rectF, false)
            val pathOutline: Outline?
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !androidPath.isConvex) {
                // Concave paths are not used as an outline on API 28 and below
                outline?.setEmpty()
                // With no outline, cannotClip is forced true, so a clip request falls through to
                // the C(false) plus c() branch below.
                pathOutline = null
                cannotClip = true
            } else {
                val newOutline = outline ?: Outline().also { outline = it }
                // This branch is reached on API 29 and later, or with a convex path; only API 30
                // and later take setPath, and the others go through setConvexPath.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    newOutline.setPath(androidPath)
                } else {
                    @Suppress("DEPRECATION")
                    newOutline.setConvexPath(androidPath)
                }
                // canClip is asked after the path is set, so cannotClip reflects this exact path.
                cannotClip = !newOutline.canClip()
                pathOutline = newOutline
            }
            this.path = composePath
            pathOutline?.setAlpha(layer.a())
            // Size packed as width in the high and height in the low 32 bits
            layer.p(
                pathOutline,
                (Math.round(rectF.height()).toLong() and 0xFFFFFFFFL) or (Math.round(rectF.width()).toLong() shl 32)
            )
            // A clip was asked for but this outline cannot clip, so C(false) and c() are called
            // instead of C(true).
            if (cannotClip && clipToOutline) {
                layer.C(false)
                layer.c()
            } else {
                layer.C(clipToOutline)
            }
        } else {
            layer.C(clipToOutline)
            // Rectangle case: the same reused Outline gets a rounded rect from topLeft and the
            // effective size.
            val rectOutline = outline ?: Outline().also { outline = it }
            var sz = LazyFactory.toSize(intrinsicSize)
            val offset = topLeft
            val layerSize = size
            if (layerSize != 9205357640488583168L) {
                sz = layerSize
            }
            // Unpacks floats from the two halves: x and width from the high 32 bits, y and height
            // from the low. Example: topLeft (10.4, 20.6), size (100, 50) and radius 8 give
            // setRoundRect(10, 21, 110, 71, 8f) and a packed size of width 100, height 50.
            val left = Float.fromBits((offset shr 32).toInt())
            val top = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
            val width = Float.fromBits((sz shr 32).toInt())
            val height = Float.fromBits((sz and 0xFFFFFFFFL).toInt())
            rectOutline.setRoundRect(
                Math.round(left),
                Math.round(top),
                Math.round(width + left),
                Math.round(height + top),
                cornerRadius
            )
            // The outline's alpha is copied from layer.a() each time it is rebuilt.
            rectOutline.setAlpha(layer.a())
            layer.p(
                rectOutline,
                (Math.round(height).toLong() and 0xFFFFFFFFL) or (Math.round(width).toLong() shl 32)
            )
        }

        // Reached by both the path and rectangle branches; the early no-outline branch clears the
        // flag itself.
        isDirty = false
    }

    /**
     * Runs only on a live wrapper whose refCount is exactly 0. Each dependency it drops gets
     * decrementRefCount, which may release that layer and its own dependencies in turn, so
     * releases cascade down the chain before this layer's c() call.
     */
    fun releaseIfUnused() {
        if (isAlive && refCount == 0) {
            val set = snapshotSet
            val dependency = set.dependency as GraphicsLayerWrapper?
            if (dependency != null) {
                dependency.decrementRefCount()
                set.dependency = null
            }
            val dependencies = set.dependencies as ObjectSet?
            if (dependencies != null) {
                // Walk the set's occupied slots and release every layer in it
                val elements = dependencies.elements
                val metadata = dependencies.metadata
                // Metadata is read one long at a time, eight slot bytes per long, and the final
                // long is never visited. A long that fails the mask test is skipped whole.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every long before lastIndex and 7 on lastIndex
                            // itself: for i == lastIndex, (0).inv() is -1, and ushr 31 gives 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A low byte below 128 marks an occupied slot, and its element
                                // index is long index * 8 + byte index; for example, long 2, byte
                                // 3 is element 19.
                                if ((slot and 0xFFL) < 128L) {
                                    (elements[(i shl 3) + j] as GraphicsLayerWrapper).decrementRefCount()
                                }
                                slot = slot shr 8
                            }
                            // A short long is the last one, so the walk stops after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // Cleared after the walk, so a second release finds no layers left to decrement.
                dependencies.clear()
            }
            graphicsLayer.c()
        }
    }

    /**
     * Returns the cached outline or builds one: a PathOutline when path is set, otherwise a
     * rectangle from topLeft and the effective size, rounded only when cornerRadius is above zero.
     * Unlike updateOutline, coordinates are not rounded to integers. Example: topLeft (10.4,
     * 20.6), size (100, 50) and radius 0 give FloatRect(10.4, 20.6, 110.4, 70.6).
     */
    fun resolveOutline(): ColorFactory {
        var result = cachedPath
        val pa = path
        if (result == null) {
            if (pa != null) {
                result = PathOutline(pa)
                cachedPath = result
            } else {
                var sz = LazyFactory.toSize(intrinsicSize)
                val offset = topLeft
                val layerSize = size
                if (layerSize != 9205357640488583168L) {
                    sz = layerSize
                }
                val left = Float.fromBits((offset shr 32).toInt())
                val top = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
                val right = Float.fromBits((sz shr 32).toInt()) + left
                val bottom = Float.fromBits((sz and 0xFFFFFFFFL).toInt()) + top
                val corner = cornerRadius
                result = if (corner > 0f) {
                    // The radius bits are packed into both 32-bit halves, so both halves carry the
                    // same value.
                    RoundedRectOutline(
                        DateConverter.roundRect(
                            left,
                            top,
                            right,
                            bottom,
                            (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xFFFFFFFFL)
                        )
                    )
                } else {
                    val block = FloatRect(left, top, right, bottom)
                    ValueWrapper(block)
                }
                cachedPath = result
            }
        }
        return result
    }

    /**
     * Moves the current dependencies into the old slots before drawBlock runs, and decrements
     * whatever is still in them afterwards; isCapturing is true only while drawBlock runs.
     */
    fun draw(scope: DrawScope) {
        val set = snapshotSet
        set.oldDependency = set.dependency as GraphicsLayerWrapper?
        val dependencies = set.dependencies as ObjectSet?
        if (dependencies != null && dependencies.isNotEmpty()) {
            // oldDependencies is created on first need and kept for later draws.
            var oldDependencies = set.oldDependencies as ObjectSet?
            if (oldDependencies == null) {
                oldDependencies = ObjectSet()
                set.oldDependencies = oldDependencies
            }
            oldDependencies.addAll(dependencies)
            dependencies.clear()
        }
        set.isCapturing = true
        drawBlock.invoke(scope)
        set.isCapturing = false
        // Read back after drawing, so this is whatever the field holds once drawBlock returns.
        val oldDependency = set.oldDependency as GraphicsLayerWrapper?
        oldDependency?.decrementRefCount()
        val oldDependencies = set.oldDependencies as ObjectSet?
        if (oldDependencies != null && oldDependencies.isNotEmpty()) {
            // Walk the set's occupied slots and release every layer in it
            val elements = oldDependencies.elements
            val metadata = oldDependencies.metadata
            // Same slot walk as in releaseIfUnused: 8 slots per long before lastIndex, 7 on it.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((slot and 0xFFL) < 128L) {
                                (elements[(i shl 3) + j] as GraphicsLayerWrapper).decrementRefCount()
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            oldDependencies.clear()
        }
    }

    /**
     * Each call removes one reference and the release check follows at once, so the call that
     * brings refCount to 0 is the one that releases.
     */
    fun decrementRefCount() {
        refCount--
        releaseIfUnused()
    }

    /**
     * Skips the b() call when a() already returns the same alpha.
     */
    fun setAlpha(alpha: Float) {
        if (graphicsLayer.a() != alpha) {
            graphicsLayer.b(alpha)
        }
    }

    /**
     * Any change of topLeft, size or cornerRadius, or any non-null path, resets the cached outline
     * and path and rebuilds the outline at once; equal values with no path leave everything
     * untouched. A call therefore always replaces a path outline with the rectangle one.
     */
    fun setPositionAndSize(topLeft: Long, size: Long, cornerRadius: Float) {
        if (!PackedOffset.areEqual(this.topLeft, topLeft) || !Size.areEqual(this.size, size) || this.cornerRadius != cornerRadius || path != null) {
            cachedPath = null
            path = null
            isDirty = true
            cannotClip = false
            this.topLeft = topLeft
            this.size = size
            this.cornerRadius = cornerRadius
            updateOutline()
        }
    }
}
