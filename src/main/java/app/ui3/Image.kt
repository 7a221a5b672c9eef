package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import com.google.crypto.tink.internal.u_2
import x0.j_2

@Composable
fun AsyncImage(url: String, contentDescription: String, modifier: Modifier, scale: ContentScale? = j_2.d) {
    val context = LocalContext.current
    // The loader is rebuilt only when the context changes, so its caches survive recomposition.
    val loader: ImageLoader = remember(context) {
        val builder = u_2(context)
        val componentsFirst = ArrayList<Any>()
        val componentsSecond = ArrayList<Any>()
        val componentsThird = ArrayList<Any>()
        val componentsFourth = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        decoderFactories.add(m5.c(C5.c(), 0))
        // Four component lists stay empty, and the only entry added is one decoder factory.
        builder.e = m5.e_2(
            c8.a_2.a0(componentsFirst),
            c8.a_2.a0(componentsSecond),
            c8.a_2.a0(componentsThird),
            c8.a_2.a0(componentsFourth),
            c8.a_2.a0(decoderFactories)
        )
        // Kind 0 builds the cache sized from the context; kind 1 builds the one on disk.
        builder.c_2 = N5.c.H(CacheFactory(context, 0))
        builder.d_2 = N5.c.H(CacheFactory(context, 1))
        builder.c()
    }
    N5.c.b(
        model = url,
        contentDescription = contentDescription,
        imageLoader = loader,
        modifier = modifier,
        contentScale = scale ?: j_2.d
    )
}
