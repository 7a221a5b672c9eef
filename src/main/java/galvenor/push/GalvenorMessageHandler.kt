package galvenor.push

import app.image.GalvenorDependencies
import cloud.galvenor.mobile_sdk.pushes.handler.image.GalvenorImageFailureHandler
import cloud.galvenor.mobile_sdk.pushes.handler.image.GalvenorImageLoader

class GalvenorMessageHandler {
    /**
     * Both fields are read from GalvenorDependencies once, when the handler is constructed, so a
     * later change there does not reach an existing instance.
     */
    val imageFailureHandler: GalvenorImageFailureHandler = GalvenorDependencies.imageFailureHandler
    val imageLoader: GalvenorImageLoader = GalvenorDependencies.imageLoader
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalvenorMessageHandler) return false

        // Two handlers are equal only when both dependencies compare equal, so equality depends on
        // how those dependency types define equals.
        if (imageFailureHandler != other.imageFailureHandler) return false
        if (imageLoader != other.imageLoader) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageFailureHandler.hashCode()
        result = 31 * result + imageLoader.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalvenorMessageHandler(imageFailureHandler=$imageFailureHandler, imageLoader=$imageLoader)"
    }
}
