package color

import app.converter.DateConverter
import kotlin.jvm.internal.Lambda

/**
 * Applies a transfer function of [space] within its value range:
 * kind 0 clamps the input before the transfer, any other kind clamps the result.
 */
internal class ColorConverter(val space: TransferColorSpace, val kind: Int) : Lambda<Any>(1), Function1<Any, Any> {

    /**
     * Kind 0 clamps the input into min..max before the input transfer, so the transfer never sees
     * out-of-range values; other kinds clamp the output transfer's result instead.
     */
    override fun invoke(o: Any): Any = when(kind) {
        0 -> {
            // Any Number is widened to Double; a non-Number argument throws ClassCastException.
            val doubleValue = (o as Number).toDouble()
            space.inputTransfer.evaluate(
                DateConverter.clamp(doubleValue, space.min, space.max)
            )
        }
        else -> {
            val doubleValue = (o as Number).toDouble()
            DateConverter.clamp(
                space.outputTransfer.evaluate(doubleValue),
                space.min,
                space.max
            )
        }
    }
}
