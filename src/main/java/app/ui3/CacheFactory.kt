package app.ui3

import android.content.Context
import androidx.work.impl.utils.m_2

// Builds one of the image loader's caches: kind 0 is sized from the context,
// any other kind is stored in "image_cache" under the app's cache directory.
class CacheFactory(val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The 0.25 share is applied against the given context.
        0 -> m_2(24).apply { l(0.25, context) }.h()
        else -> q5.a_2().apply {
            // This is a directory under cacheDir, which the system may clear.
            a_3 = W7.a_2.j(context.cacheDir.resolve("image_cache").absolutePath, false)
            c = 0.02
        }.a()
    }
}
