/*
 * Pairs a width and height dimension, with a ZERO default instance.
 */
package app.coil.viewsize

import coil3.size.Dimension

data class Size(
    val width: Dimension,
    val height: Dimension
) {
    companion object {
        val ZERO = Size(DefaultDimension, DefaultDimension)
    }
}
