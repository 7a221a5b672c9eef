package app.image2

import app.painter.ImagePainter
import coil3.compose.AsyncImagePainter

/**
 * A [AsyncImagePainter.State] that represents an unsuccessful [AsyncImage] operation.
 *
 * @property painter The [painter] to draw while this state is active.
 * @property result The [ImageErrorResult].
 */
data class ErrorState(
    override val painter: ImagePainter?,
    val result: ImageErrorResult,
) : AsyncImagePainter.State {
    /**
     * Only the printed form is shortened; data class equality still covers painter and result.
     * painter is null when the error carried no image.
     */
    override fun toString(): String {
        return "Error(painter=$painter, result=$result)"
    }
}
