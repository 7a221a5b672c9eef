/*
 * Builds media URLs from a domain and a path, and returns them as an in-app action result.
 */
package inapp.action

import app.symedor.SymeDorResult
import cloud.galvenor.mobile_sdk.inapp.presentation.actions.SymeDor
import inapp.host.InAppActionHost

public class MediaAction(
    val domain: String,
    val path: String
) : SymeDor {

    override fun a(host: InAppActionHost): SymeDorResult {
        // The last flag is true when either the domain or the path is non-blank.
        return SymeDorResult(domain, path, null, !domain.isNullOrBlank() || !path.isNullOrBlank())
    }

    fun webpUrl(): String {
        return "$domain$path?webp"
    }

    /**
     * The extension check ignores case: path "/a/Photo.PNG" gives "<domain>/a/Photo.PNG?webp", and
     * any other path gives null.
     */
    fun imageUrlOrNull(): String? {
        val allowedImageExtensions = listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".mp4")
        val lowerCasePath = path.lowercase()
        return if (allowedImageExtensions.any { extension -> lowerCasePath.endsWith(extension) }) webpUrl() else null
    }
}
