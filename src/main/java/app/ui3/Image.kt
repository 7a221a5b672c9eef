/*
 * Shows a remote image through Coil's AsyncImage using one ImageLoader kept in a top-level
 * variable. The loader is built on first use with an SVG decoder factory and with memory and disk
 * caches from CacheFactory; every later call reuses it, and a null contentScale falls back to
 * FillWidth.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.imageloader.DecoderFactoryHolder
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.decode.Decoder
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.svg.SvgDecoder

/**
 * Stays null until the first image is composed, then holds the loader that all later calls return.
 */
private var sharedLoader: ImageLoader? = null

@Composable
fun AsyncImage(url: String, contentDescription: String, modifier: Modifier, contentScale: ContentScale? = ContentScale.FillWidth) {
    // The default is j_2.d, the fourth field of ContentScale's companion (Crop, Fit, FillHeight, FillWidth).
    val context = LocalContext.current
    // One loader is shared by every image in the process, so its caches survive recomposition.
    val loader: ImageLoader = remember(context) {
        sharedLoader ?: run {
        // The application context keeps the long-lived loader from holding on to an Activity.
        val appContext = context.applicationContext
        val builder = ImageLoader.Builder(appContext)
        val componentsFirst = ArrayList<Any>()
        val componentsSecond = ArrayList<Any>()
        val componentsThird = ArrayList<Any>()
        val componentsFourth = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        decoderFactories.add(DecoderFactoryHolder(SvgDecoder.Factory(), 0))
        // Registers each collected decoder factory entry, here only the SVG one.
        builder.components(
            ComponentRegistry.Builder().apply {
                @Suppress("UNCHECKED_CAST")
                decoderFactories.forEach { addDecoderFactories(it as () -> List<Decoder.Factory>) }
            }.build()
        )
        // Passed as initializers, so Coil creates each cache only when first needed; kind 0 gives
        // the memory cache, kind 1 the disk cache.
        builder.memoryCache { CacheFactory(appContext, 0)() as MemoryCache? }
        builder.diskCache { CacheFactory(appContext, 1)() as DiskCache? }
        builder.build()
        }.also { sharedLoader = it }
    }
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        imageLoader = loader,
        modifier = modifier,
        contentScale = contentScale ?: ContentScale.FillWidth
    )
}
