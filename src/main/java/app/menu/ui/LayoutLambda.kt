/*
 * Wraps a State as a one-argument lambda chosen by mode. Mode 0 turns a Density and the state's
 * DpValue into an IntOffsetValue. Any other mode passes the state's number, as a Float, to both i
 * and h on a GraphicsLayerScope and returns Unit.
 */
package app.menu.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density

import units.DpValue
import units.IntOffsetValue

import kotlin.jvm.functions.Function1

/**
 * Compose layout-side lambdas.
 */
class LayoutLambda(@JvmField val state: State<*>, @JvmField val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val density = p1 as Density
                // Horizontal offset in the high 32 bits, vertical offset 0
                val packed = (density.h1((state.value as DpValue).value).toLong() shl 32) or (0L and 0xffffffffL)
                return IntOffsetValue(packed)
            }
            else -> {
                val graphicsLayer = p1 as GraphicsLayerScope
                val state = state
                graphicsLayer.i((state.value as Number).toFloat())
                graphicsLayer.h((state.value as Number).toFloat())
                return Unit
            }
        }
    }
}
