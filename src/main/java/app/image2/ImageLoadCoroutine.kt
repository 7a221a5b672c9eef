/*
 * Loads one image request and publishes the outcome to the holder. With a preview handler, it
 * publishes that handler's result for a preview build of the request and stops. Otherwise it
 * executes the request and maps success or error into a painter state.
 */
package app.image2

import app.holder.ApiException
import app.packages.toPainter

class ImageLoadCoroutine(
    private val inputHolder: LazyInitializer,
    private val input: ImageRequestInput,
) {
    suspend fun load() {
        // Copied to a local so that the null check and the call see the same value.
        val previewHandler = inputHolder.previewHandler
        if (previewHandler != null) {
            inputHolder.setState(
                state = previewHandler.handle(
                    imageLoader = input.imageLoader,
                    request = inputHolder.buildRequest(
                        request = input.request,
                        isPreview = true,
                    ),
                ),
            )
            return
        }
        // An error result gets a painter only when it carries an image; any result that is neither
        // success nor error raises ApiException.
        inputHolder.setState(
            state = when (
                val result =
                    input.imageLoader.execute(inputHolder.buildRequest(request = input.request, isPreview = false))
            ) {
                is ImageSuccessResult -> SuccessState(
                    painter = result.image
                        .toPainter(context = result.request.context, colorTransformer = inputHolder.quality),
                    result = result,
                )

                is ImageErrorResult -> ErrorState(
                    painter = result.image
                        ?.toPainter(context = result.request.context, colorTransformer = inputHolder.quality),
                    result = result,
                )

                else -> throw ApiException()
            },
        )
    }
}
