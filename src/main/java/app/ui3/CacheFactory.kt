package app.ui3

import android.content.Context
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import okio.Path.Companion.toPath

// Builds one of the image loader's caches: kind 0 is sized from the context,
// any other kind is stored in "image_cache" under the app's cache directory.
class CacheFactory(val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The 0.25 share is applied against the given context.
        0 -> MemoryCache.Builder().apply { maxSizePercent(context, 0.25) }.build()
        else -> DiskCache.Builder().apply {
            // This is a directory under cacheDir, which the system may clear.
            directory(context.cacheDir.resolve("image_cache").absolutePath.toPath(false))
            maxSizePercent(0.02)
        }.build()
    }
}
