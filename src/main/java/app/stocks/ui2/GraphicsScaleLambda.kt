/*
 * Supplies a graphics-layer block that reads scaleState.a.e(), multiplies it by 1.0f and passes
 * the product to g on the receiving GraphicsLayerScope. StockDetailsContent remembers one instance
 * with kind 0 per scroll state and hands it to the header's layer modifier.
 */
package app.stocks.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope

import app.ui2.C0_2

class GraphicsScaleLambda(scaleState: C0_2, kind: Int) : Function1<GraphicsLayerScope, Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val scaleState: C0_2

    init {
        this.kind = kind
        this.scaleState = scaleState
    }

    override fun invoke(graphicsLayerScope: GraphicsLayerScope): Unit {
        // Every kind takes the same call, including values outside 0 to 3, so the kind passed in
        // never changes the result.
        when (this.kind) {
            0 -> {
                graphicsLayerScope.g(this.scaleState.a.e() * 1.0f)
                return Unit
            }

            1 -> {
                graphicsLayerScope.g(this.scaleState.a.e() * 1.0f)
                return Unit
            }

            2 -> {
                graphicsLayerScope.g(this.scaleState.a.e() * 1.0f)
                return Unit
            }

            3 -> {
                graphicsLayerScope.g(this.scaleState.a.e() * 1.0f)
                return Unit
            }

            else -> {
                graphicsLayerScope.g(this.scaleState.a.e() * 1.0f)
                return Unit
            }
        }
    }
}
