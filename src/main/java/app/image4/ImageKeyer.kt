/*
 * Builds Coil cache keys for Uri data, with the rule chosen by the constructor's kind: 0 for
 * android.resource URIs, 1 for file or scheme-less paths, and any other kind uses the plain URI
 * string.
 */
package app.image4

import A5.h
import android.content.ContentResolver
import android.content.res.Configuration
import coil3.Uri
import coil3.key.Keyer
import coil3.request.Options
import app.imageloader.j_2
import okio.Path.Companion.toPath

class ImageKeyer(private val kind: Int) : Keyer<Any> {
    override fun key(data: Any, options: Options): String? = when (kind) {
        0 -> {
            // The cast is unchecked, so non-Uri data throws ClassCastException; any scheme other
            // than android.resource gets a null key.
            val url = data as Uri
            when (url.scheme) {
                ContentResolver.SCHEME_ANDROID_RESOURCE -> url.toString() + ":" + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) // add night mode flag as part of the cache key
                else -> null
            }
        }

        1 -> {
            val url = data as Uri
            if (url.scheme.let { it == null || it == ContentResolver.SCHEME_FILE } && url.path != null && (url.scheme != ContentResolver.SCHEME_FILE || j_2.h(url).firstOrNull() != "android_asset") && j_2.f(options, h.c)) {
                val filePath = j_2.g(url)
                if (filePath != null) {
                    val lastModified = options.fileSystem.metadata(filePath.toPath()).lastModifiedAtMillis
                    return "$url-$lastModified"
                }
            }
            null
        }

        else -> (data as Uri).toString()
    }
}
