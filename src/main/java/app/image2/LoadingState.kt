package app.image2

import app.painter.ImagePainter
import coil3.compose.AsyncImagePainter

/**
 * A [AsyncImagePainter.State] that represents a pending [AsyncImage] operation.
 *
 * @property painter The [painter] to draw while this state is active.
 */
data class LoadingState(
    override val painter: ImagePainter?,
) : AsyncImagePainter.State {
    /**
     * painter is nullable, so a loading state may have nothing to draw.
     */
    override fun toString(): String {
        return "Loading(painter=$painter)"
    }
}
