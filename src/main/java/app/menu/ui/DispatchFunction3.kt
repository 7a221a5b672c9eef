/*
 * One function object that picks a behaviour from its kind. Kind 0 returns a lazy-grid line span
 * for a banner item. Kinds 1 to 3 read a width and height packed into Dimensions, build Bounds
 * covering part of that area, and pass them with the path to Path.p. Kind 4 and every other kind
 * hand the new and old state's error values to the event's onStateChange.
 */
package app.menu.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.Path
import app.banner.Banner
import app.banner.Banners
import geometry.Bounds
import geometry.Dimensions
import listusecase.ListStateEvent
import listusecase.ListUseCaseState
import span.lineSpan
import usecase.StateEvent
import usecase.UseCaseState
import kotlin.jvm.functions.Function3

/**
 * kind is fixed when the object is built and chooses the branch on every call; the arguments are
 * cast to that branch's types, so arguments of other types throw ClassCastException.
 */
class DispatchFunction3(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as LazyGridItemSpanScope
                val item = p3 as Banner
                // A Banners item spans scope.a() cells, and any other Banner spans one; p2 is not
                // read here.
                return lineSpan(if (item is Banners) scope.a() else 1)
            }
            // The left half runs from x 0 to half the width at full height, e.g. 200x80 gives a
            // 100x80 area at the origin.
            1 -> {
                val path = p1 as Path
                val size = p2 as Dimensions
                // width sits in the upper 32 bits, height in the lower 32 bits
                Path.p(
                    path,
                    Bounds(
                        0.0f, 0.0f, Float.fromBits((size.packedValue shr 32).toInt()) * 0.5f,
                        Float.fromBits((0xffffffffL and size.packedValue).toInt())
                    )
                )
            }
            // The right half: from half the width to the full width, full height, e.g. 200x80
            // gives a 100x80 area from (100, 0).
            2 -> {
                val path = p1 as Path
                val size = p2 as Dimensions
                Path.p(
                    path,
                    Bounds(
                        Float.fromBits((size.packedValue shr 32).toInt()) * 0.5f, 0.0f,
                        Float.fromBits((size.packedValue shr 32).toInt()),
                        Float.fromBits((0xffffffffL and size.packedValue).toInt())
                    )
                )
            }
            // In the top-left quarter both sides are halved, e.g. 200x80 gives a 100x40 area from
            // (0, 0).
            3 -> {
                val path = p1 as Path
                val size = p2 as Dimensions
                Path.p(
                    path,
                    Bounds(
                        0.0f, 0.0f, Float.fromBits((size.packedValue shr 32).toInt()) * 0.5f,
                        Float.fromBits((0xffffffffL and size.packedValue).toInt()) * 0.5f
                    )
                )
            }
            // The new state's error goes first and the old state's error second; whatever the
            // listener returns is dropped.
            4 -> {
                val event = p1 as StateEvent
                val newState = p2 as UseCaseState
                val oldState = p3 as UseCaseState
                event.onStateChange.invoke(newState.error, oldState.error)
            }
            else -> {
                // Every kind other than 0 to 4 lands here, and these arguments must be the
                // list-state types.
                val event = p1 as ListStateEvent
                val newState = p2 as ListUseCaseState
                val oldState = p3 as ListUseCaseState
                event.onStateChange.invoke(newState.error, oldState.error)
            }
        }
        // Kinds 1 and above reach this line, so only kind 0 returns a value other than Unit.
        return Unit
    }
}
