package app.image2

import app.painter.ImagePainter
import coil3.compose.AsyncImagePainter

/**
 * A [AsyncImagePainter.State] that represents a successful [AsyncImage] operation.
 *
 * @property painter The [painter] to draw while this state is active.
 * @property result The [ImageSuccessResult].
 */
data class SuccessState(
    override val painter: ImagePainter,
    val result: ImageSuccessResult,
) : AsyncImagePainter.State {
    /**
     * Unlike the loading and error states, painter is non-null here, because a success result
     * always carries an image.
     */
    override fun toString(): String {
        return "Success(painter=$painter, result=$result)"
    }
}
