/*
 * Compares image models so they can be reused. Two image requests count as equal when their
 * context, data, target, size resolver, scale and precision match. Any other models fall back to
 * their own equality.
 */
package app.image2

import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.request.ImageRequest

internal class DefaultImageModelEqualityDelegate : AsyncImageModelEqualityDelegate {
    override fun equals(model1: Any?, model2: Any?): Boolean {
        if (this === model2) {
            return true
        }

        // Fields outside these six are ignored, so requests that differ only elsewhere are treated
        // as the same.
        return if (model1 is ImageRequest && model2 is ImageRequest) {
            model1.context == model2.context &&
                model1.data == model2.data &&
                model1.target == model2.target &&
                model1.sizeResolver == model2.sizeResolver &&
                model1.scale == model2.scale &&
                model1.precision == model2.precision
        } else {
            model1 == model2
        }
    }

    override fun hashCode(model: Any?): Int {
        return if (model !is ImageRequest) {
            // A null model hashes to 0.
            model?.hashCode() ?: 0
        } else {
            // The hash mixes the same six fields that equals checks, so requests equal here also
            // hash equal.
            var result = model.context.hashCode()
            result = 31 * result + model.data.hashCode()
            // Two unset request fields each add a zero slot to the hash.
            result = 31 * 31 * result + model.target.hashCode()
            result = 31 * 31 * result + model.sizeResolver.hashCode()
            result = 31 * result + model.scale.hashCode()
            result = 31 * result + model.precision.hashCode()
            result
        }
    }

    override fun toString(): String {
        return "AsyncImageModelEqualityDelegate.Default"
    }
}
