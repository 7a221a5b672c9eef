/*
 * Bundles many unrelated one-shot actions behind a single function object: the constructor stores
 * an integer selector and an untyped target, and invoke picks a branch by that selector, casts the
 * target to the type the branch needs and runs it. Branches range from simple getters and click
 * handlers to decoding an SVG into a coil image, listing classpath resource roots and starting a
 * background load. The result type depends on the branch, so callers must know which kind they
 * built. A target of the wrong type fails with ClassCastException only when invoke runs.
 */
package app.deleteprofile.slot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewParent
import androidx.compose.material3.TooltipState
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponent
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.obteRix.ObteRixViewComponent
import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksModel
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesModel
import arora.multiplatform.utils.navigation.AppNavigator
import arora.multiplatform.utils.navigation.OpenProduct
import coil3.Image
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.computeDstSize
import coil3.request.maxBitmapSize
import coil3.size.Scale
import app.coil.viewsize.Size
import coil3.svg.SvgDecoder
import coil3.svg.css
import coil3.svg.internal.parseSvg
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import delivery.DeliveryInfoComponentImpl
import gestures.DragState
import io.ktor.utils.io.ByteReadChannel
import jobs.PendingJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.io.Buffer
import layout.LayoutState
import loading.DataLoader
import loading.DataSource
import motion.MotionState
import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip
import pages.PageModel
import arora.multiplatform.utils.navigation.ProductScreen
import product.ProductSelection
import routing.RouteController
import screens.ScreenHolder
import selection.SelectionState
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Runs one of several small actions, chosen by [kind], on [target].
 */
class DeleteProfileTask(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    /**
     * Fixes kind 28 and keeps only the selection; the screen argument is not stored.
     */
    constructor(screen: ProductScreen, selection: ProductSelection) : this(28, selection)

    /**
     * Any kind outside 0..28, negatives included, falls to the MotionState branch. Branches that
     * only perform an action yield Unit or whatever their callee returns.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Closes the slot first and then runs the profile callback.
            0 -> {
                val slot =
                    target as DeleteProfileSlotImpl
                slot.dismiss()
                slot.profileDeps.invoke()
                Unit
            }

            1 -> (target as ScreenHolder).current()
            2 -> target as ViewParent
            // Returns the number of stocks, not the list itself.
            3 -> (target as StocksModel).stocks().size
            4 -> (target as StocksComponent).onRefresh()
            5 -> (target as DefaultStocksComponent).onCloseClick()
            // Decodes an SVG using the decoder's settings and returns a DecodeResult whose second
            // argument is the renderToBitmap flag.
            6 -> {
                val decoder =
                    target as SvgDecoder
                // The use block closes the source even when parsing throws.
                val svg = decoder.source.source().use { it.parseSvg() }
                val viewBox: FloatArray? = svg.viewBox
                val options = decoder.options
                var svgWidth: Float
                var svgHeight: Float
                // With a view box, the width is entry 2 minus entry 0 and the height is entry 3
                // minus entry 1; otherwise the document's own width and height are used.
                if (decoder.useViewBoundsAsIntrinsicSize && viewBox != null) {
                    svgWidth = viewBox[2] - viewBox[0]
                    svgHeight = viewBox[3] - viewBox[1]
                } else {
                    svgWidth = svg.width
                    svgHeight = svg.height
                }
                // Density scaling applies only when the original size is requested. Zero or
                // negative sizes are left unscaled, so the 512 fallback still applies. Example: a
                // width of 24 at density 2.0 becomes 48.
                if (decoder.scaleToDensity && options.size == Size.ORIGINAL) {
                    val density = options.context.resources.displayMetrics.density
                    if (svgWidth > 0f) {
                        svgWidth *= density
                    }
                    if (svgHeight > 0f) {
                        svgHeight *= density
                    }
                }
                // Documents without a usable intrinsic size fall back to 512px.
                val srcWidth = if (svgWidth > 0f) svgWidth.roundToInt() else 512
                val srcHeight = if (svgHeight > 0f) svgHeight.roundToInt() else 512
                val dstSize = computeDstSize(srcWidth, srcHeight, options.size, options.scale, options.maxBitmapSize)
                var width = dstSize.first
                var height = dstSize.second
                // Rescales the destination so the SVG keeps its aspect ratio. Example: an SVG of
                // 100x50 and a destination of 200x200 give ratios of 2 and 4; FIT uses 2 for
                // 200x100, and FILL uses 4 for 400x200.
                if (svgWidth > 0f && svgHeight > 0f) {
                    val widthPercent = width / svgWidth
                    val heightPercent = height / svgHeight
                    val multiplier =
                        when (options.scale) {
                            Scale.FILL -> max(widthPercent, heightPercent)
                            Scale.FIT -> min(widthPercent, heightPercent)
                        }
                    width = (multiplier * svgWidth).toInt()
                    height = (multiplier * svgHeight).toInt()
                    // Without a view box, the percentage size set below would not scale the
                    // drawing, so one matching the intrinsic size is added.
                    if (viewBox == null) {
                        svg.viewBox(floatArrayOf(0f, 0f, svgWidth, svgHeight))
                    }
                }
                // Makes the document fill the canvas it is drawn on at the computed width and
                // height.
                svg.width("100%")
                svg.height("100%")
                val css = options.css
                if (css != null) {
                    svg.options(css)
                }
                val svgImage = svg.asImage(width, height)
                var image: Image = svgImage
                val renderToBitmap = decoder.renderToBitmap
                // Optionally rasterizes the image once into an ARGB_8888 bitmap of the final size,
                // which replaces the vector image in the result.
                if (renderToBitmap) {
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    svgImage.draw(Canvas(bitmap))
                    image = bitmap.asImage()
                }
                DecodeResult(image, renderToBitmap)
            }

            7 -> (target as RanksDetailsComponent).onBackClick()
            8 -> (target as PendingJob).complete()
            9 -> (target as DataSource).load()
            10 -> (target as StoriesModel).stories.size
            // Builds pairs of file system and root path for classpath resources, with directory
            // roots first and jar roots after them.
            11 -> {
                val resourceFileSystem =
                    target as ResourceFileSystem
                val classLoader = resourceFileSystem.classLoader
                val systemFileSystem = resourceFileSystem.systemFileSystem
                // Only file: URLs returned for the empty resource name become directory roots;
                // other protocols are dropped.
                val fileRoots =
                    Collections.list(classLoader.getResources("")).mapNotNull { url ->
                        if (url.protocol != "file") {
                            null
                        } else {
                            systemFileSystem to File(url.toURI()).toOkioPath()
                        }
                    }
                val jarRoots =
                    Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                        val urlString = url.toString()
                        // Example: jar:file:/libs/a.jar!/META-INF/MANIFEST.MF has its suffix at
                        // the last '!', and substring(4, that index) yields file:/libs/a.jar. URLs
                        // lacking the jar:file: prefix are skipped.
                        val suffixStart = if (urlString.startsWith("jar:file:")) urlString.lastIndexOf("!") else -1
                        if (suffixStart != -1) {
                            val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
                            // The opened zip keeps only the entries that keepPath accepts and is
                            // paired with ROOT.
                            val zip =
                                openZip(zipPath, systemFileSystem) { entry ->
                                    ResourceFileSystem.keepPath(entry.canonicalPath)
                                }
                            zip to ResourceFileSystem.ROOT
                        } else {
                            null
                        }
                    }
                fileRoots + jarRoots
            }

            12 -> (target as SearchFiltersComponent).onBackClick()
            // Starts the load on the IO dispatcher and returns the Deferred at once without
            // waiting. Because it runs in GlobalScope, no component scope cancels it.
            13 -> {
                val loader =
                    target as DataLoader
                val dataSource = loader.dataSource
                GlobalScope.async(Dispatchers.IO) { dataSource.load() }
            }

            14 -> (target as BraviLinComponent).onBackClick()
            15 -> (target as LayoutState).value()
            16 -> SelectionState((target as PageModel).index)
            // Registers a child context under the fixed key deliveryInfo. Decompose requires child
            // keys to be unique within a parent, so this fits one call per context.
            17 -> DeliveryInfoComponentImpl((target as ComponentContext).childContext("deliveryInfo"))
            18 -> target as ByteReadChannel
            19 -> (target as MenuCategoriesComponent).onBackClick()
            20 -> (target as RalmeNoComponent).onBackClick()
            21 -> (target as RouteController).close()
            // True when the drag moved less than 100 between start and current, in either
            // direction. Example: 40 to 130 gives 90, which is true; 40 to 160 gives 120, which is
            // false.
            22 -> {
                val drag =
                    target as DragState
                abs(drag.start.offset() - drag.current.offset()) < 100
            }

            // Copies the byte array into a new kotlinx.io Buffer and returns that buffer.
            23 -> Buffer().apply { write(target as ByteArray) }
            24 -> (target as AdditionalProductComponent).onBackClick()
            25 -> {
                val owner =
                    target as SavedStateRegistryOwner
                // Attaches a Recreator to the owner's lifecycle; each call adds another observer.
                owner.lifecycle.addObserver(Recreator(owner))
            }

            26 -> (target as ObteRixViewComponent).onCloseClick()
            27 -> {
                val state =
                    target as TooltipState
                // Dismisses the tooltip before disposing of it.
                state.dismiss()
                state.onDispose()
            }

            28 -> {
                val selection =
                    target as ProductSelection
                // Navigates using the selection's count and product id, then yields Unit.
                AppNavigator.navigate(OpenProduct(selection.count, selection.productId))
                Unit
            }

            else -> (target as MotionState).value()
        }
}
