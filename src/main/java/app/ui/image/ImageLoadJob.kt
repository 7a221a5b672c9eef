/*
 * Loads the image at url through LazyFactory when start runs, puts it in the Compose state, then
 * calls onSuccess.
 */
package app.ui.image

import androidx.compose.runtime.MutableState
import image.LoadedImage
import util.LazyFactory

class ImageLoadJob(
    private val url: String,
    private val imageState: MutableState<LoadedImage?>,
    private val onSuccess: (LoadedImage) -> Unit,
    private val onError: (String) -> Unit
)  {
    fun start() {
        try {
            val result = LazyFactory.loadImage(url)
            imageState.value = result
            onSuccess(result)

        } catch (e: Exception) {
            // An exception thrown by onSuccess also ends up here, and a null message arrives as
            // the text "null".
            onError(e.message.toString())
        }
    }
}
