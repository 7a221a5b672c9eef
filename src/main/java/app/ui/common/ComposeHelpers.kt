/*
 * Collects unrelated helpers that callers use one at a time, with no shared state apart from the
 * global sharedInstance. The Instant helper adds a duration and clamps to Instant.MAX or
 * Instant.MIN when the sum is out of range. The mapping helpers copy DTO fields into domain
 * models. The composables wrap product cards, an option selector and a review screen, passing
 * their parameters on to content composables. The plain functions compute scrollbar extent, offset
 * and range from two boundary child views, text width constraints, and chart data-point lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.S_2
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.c2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.DefaultBackgroundColor
import androidx.compose.ui.text.DefaultColor
import androidx.compose.ui.text.DefaultFontSize
import androidx.compose.ui.text.DefaultLetterSpacing
import androidx.compose.ui.text.DefaultLineHeight
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.emoji2.text.g_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.I_2
import androidx.recyclerview.widget.Q_2
import androidx.work.impl.utils.m_2
import arora.multiplatform.components.application.contacts.reviews.newReview.NewReviewComponent
import chart.DataPoint
import com.android.volley.Header
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle as EssentyLifecycle
import components.PrimaryButton
import components.isDarkTheme
import cards.ProductCardSurface
import datetime.Instant
import datetime.TimeBasedUnit
import dialogs.LoadingDialog
import domain.Price
import domain.PricedItem
import dto.GroupDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import logging.Logger
import math.splitToSecondsAndNanos
import model.Entry
import model.Group
import app.ui.PagerState
import product.ProductDescriptionType
import remote.PricedItemDto
import selection.SelectOption
import state.SharedState
import theme.hintTextColor
import theme.primaryTextColor
import app.ui.composables.OptionDropdownSelector
import app.ui.composables.OptionSegmentedSelector
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.time.DateTimeException
import java.util.TreeSet
import kotlin.coroutines.resume

abstract class ComposeHelpers<I, O> {

    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * The intent is nullable, so implementations must produce an O even when no Intent comes back.
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /** No synchronous result by default. */
    open fun getSynchronousResult(context: Context, input: I): m_2? {
        return null
    }
}

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must be
 * set before any code that uses it runs.
 */
lateinit var sharedInstance: SharedState

/**
 * Saturating addition: the duration is split into whole seconds and nanoseconds, which are added
 * separately; if the result is out of range, the answer is clamped rather than thrown, for example
 * a huge positive duration gives Instant.MAX and a huge negative one gives Instant.MIN.
 */
fun Instant.plus(duration: Long, unit: TimeBasedUnit): Instant =
    try {
        val parts = splitToSecondsAndNanos(duration, unit.nanoseconds)
        Instant(value.plusSeconds(parts.seconds).plusNanos(parts.nanos))
    } catch (exception: Exception) {
        // All exceptions are caught here, but only DateTimeException and ArithmeticException are
        // turned into a clamped value, and any other exception is thrown again unchanged.
        when (exception) {
            is DateTimeException,
            is ArithmeticException ->
                if (duration > 0) Instant.MAX else Instant.MIN
            else -> throw exception
        }
    }

/**
 * Uses the first point whose x is exactly 0.0 and returns its y minus container only when y is
 * strictly greater; for example y 120 with container 100 gives 20, while y 100 or 80 gives null,
 * and a list with no such point also gives null.
 */
fun findOverflowAmount(overflowPerAxis: ArrayList<DataPoint>, container: Double): Double? {
    val underflowAmounts = overflowPerAxis.find { it.x == 0.0 }?.y ?: return null
    return if (underflowAmounts > container) {
        underflowAmounts - container
    } else {
        null
    }
}

/**
 * Each DTO entry becomes an Entry with the same key and value, in the same order, under the
 * group's key.
 */
fun GroupDto.toGroup(): Group =
    Group(key, entries.map { Entry(it.key, it.value) })

/**
 * Copies amount and currency into a domain Price and carries count and total across unchanged.
 */
fun PricedItemDto.toPricedItem(): PricedItem =
    PricedItem(Price(price.amount, price.currency), count, total)

@Composable
fun ProductItemCard(
    modifier: Modifier,
    isIncludeIntoDayPlan: Boolean,
    image: String,
    name: String,
    price: String?,
    oldPrice: String?,
    chooseButton: String,
    description: String?,
    weight: String?,
    label: String?,
    addToCart: () -> Unit,
    removeToCart: () -> Unit,
    increaseProductQuantity: () -> Unit,
    openProduct: () -> Unit,
    isSelectable: Boolean,
    darkTheme: Boolean = isDarkTheme(),
) {
    // Quantity icons have separate drawables for the dark and the light theme.
    val increaseIcon = if (darkTheme) 2131231043 else 2131231042
    val decreaseIcon = if (darkTheme) 2131231008 else 2131231007
    val elevation = c2_2.l(62, 0)
    // The card has a fixed width of 148dp with 12dp trailing padding, and tapping anywhere on the
    // surface calls openProduct.
    ProductCardSurface(
        modifier = modifier.width(148.dp).padding(end = 12.dp),
        onClick = openProduct,
        elevation = elevation,
    ) {
        // The caller's modifier is given both to the surface (after width and padding are added)
        // and to the content, so whatever it carries is applied at both levels.
        ProductItemCardContent(
            image,
            name,
            description,
            weight,
            isIncludeIntoDayPlan,
            isSelectable,
            addToCart,
            price,
            oldPrice,
            removeToCart,
            decreaseIcon,
            label,
            increaseProductQuantity,
            increaseIcon,
            modifier,
            chooseButton,
        )
    }
}

/**
 * Fills the available width with 2dp of vertical padding; onClick reaches both the surface and the
 * content, while addToCard, quantity and isLoading go only to the content.
 */
@Composable
fun ProductDetailsCard(
    image: String,
    title: String,
    description: String?,
    price: String,
    oldPrice: String? = null,
    containerColor: Color = MaterialTheme.colorScheme.surface.copy(alpha = 0.99f),
    onClick: () -> Unit,
    buttonLabel: String,
    elevation: S_2 = c2_2.l(62, 0),
    isInCart: Boolean,
    badges: List<*>?,
    isExpanded: Boolean,
    productDescriptionType: ProductDescriptionType,
    weight: String?,
    addToCard: () -> Unit,
    quantity: Int,
    isLoading: Boolean,
) {
    ProductCardSurface(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        containerColor = containerColor,
        onClick = onClick,
        elevation = elevation,
    ) {
        ProductDetailsCardContent(
            image,
            title,
            badges,
            isInCart,
            onClick,
            buttonLabel,
            productDescriptionType,
            isExpanded,
            weight,
            description,
            oldPrice,
            price,
            isLoading,
            quantity,
            addToCard,
        )
    }
}

@Composable
fun OptionSelector(
    options: ArrayList<SelectOption>,
    selected: SelectOption,
    onOptionChange: (SelectOption) -> Unit,
    modifier: Modifier
) {
    // Options whose text is longer than 15 characters are shown in a dropdown.
    val isTextTooLong = options.any {
        (it.label ?: it.name).length > 15
    }
    // A single long label is enough to switch the whole selector to a dropdown, and an empty list
    // always uses the segmented form; for example labels "Small" and "Extra large portion size"
    // (24 characters) give a dropdown. A null label falls back to name for the length check. In
    // both branches, reselecting the current option does not call onOptionChange, and indexOf
    // gives -1 when selected is not in the list.
    if (options.isEmpty() || !isTextTooLong) {
        OptionSegmentedSelector(
            modifier,
            options.indexOf(selected),
            options,
            { index: Int ->
                if (options[index] != selected) onOptionChange(options[index])
            },
        )
    } else {
        // The dropdown branch ignores the caller's modifier and uses its own 16dp bottom padding.
        OptionDropdownSelector(
            Modifier.padding(bottom = 16.dp),
            options.indexOf(selected),
            options,
            { index: Int ->
                if (options[index] != selected) onOptionChange(options[index])
            },
        )
    }
}

fun defaultScaleFactor(): U0.c {
    return U0.c(1f, 1f)
}

fun <T> ListSerializer(elementSerializer: KSerializer<T>): ee.d = ee.d(elementSerializer, 0)

@Composable
fun NewReviewScreen(component: NewReviewComponent) {
    // Remembered across recompositions, starting at false, and handed to the content, which can
    // read and change it.
    val callback = remember { mutableStateOf(false) }

    val loading = component.loading
    // The dialog's visibility follows component.loading, and dismissing it is reported back
    // through component.onLoadingDismissed.
    LoadingDialog(loading, { component.onLoadingDismissed() }, true) {
        CircularProgressIndicator()
    }
    // Scaffold's padding values are passed to the content so that it is laid out below the top
    // bar.
    Scaffold(
        topBar = { NewReviewTopBar(component) },
    ) { paddingValues ->
        NewReviewContent(component, callback, paddingValues)
    }
}

internal fun computeItemCountBetween(
    state: Q_2,
    orientation: g_2,
    startChild: View?,
    endChild: View?,
    layoutManager: I_2,
    smoothScrollbarEnabled: Boolean
): Int {
    // Returns 0 when u() or b() is zero or either boundary child is missing; the two other
    // scrollbar functions below use the same guard.
    if (layoutManager.u() == 0 || state.b() == 0 || startChild == null || endChild == null) {
        return 0
    }
    if (!smoothScrollbarEnabled) {
        // Without smooth scrolling the result is the inclusive count between the two C values, for
        // example 3 and 7 give |3 − 7| + 1 = 5.
        return Math.abs(I_2.C(startChild) - I_2.C(endChild)) + 1
    }
    // With smooth scrolling the result is the span from e(start) to b(end), capped at l().
    val laidOutArea: Int = orientation.b(endChild) - orientation.e(startChild)
    return Math.min(orientation.l(), laidOutArea)
}

internal fun computeScrollPosition(
    state: Q_2,
    orientation: g_2,
    startChild: View?,
    endChild: View?,
    layoutManager: I_2,
    smoothScrollbarEnabled: Boolean,
    reverseLayout: Boolean
): Int {
    if (layoutManager.u() == 0 || state.b() == 0 || startChild == null || endChild == null) {
        return 0
    }
    // minChild and maxChild order the two C values, so the result does not depend on which child
    // comes first.
    val minChild: Int = Math.min(I_2.C(startChild), I_2.C(endChild))
    val maxChild: Int = Math.max(I_2.C(startChild), I_2.C(endChild))
    // In reverse layout the count is taken from the far end, for example b() 50 and maxChild 14
    // give 50 − 14 − 1 = 35; otherwise it is minChild, for example 10. Both are floored at 0.
    val itemsBefore: Int = if (reverseLayout) {
        Math.max(0, state.b() - maxChild - 1)
    } else {
        Math.max(0, minChild)
    }
    if (!smoothScrollbarEnabled) {
        return itemsBefore
    }
    val laidOutArea: Int = Math.abs(orientation.b(endChild) - orientation.e(startChild))
    val laidOutRange: Int = Math.abs(I_2.C(startChild) - I_2.C(endChild)) + 1
    // The average span per item times itemsBefore, plus the offset k() − e(start), rounded; for
    // example an area of 500 over a range of 5 gives 100 per item, so 10 items before with an
    // offset of 30 gives 1030.
    return Math.round(itemsBefore * (laidOutArea / laidOutRange.toFloat()) + (orientation.k() - orientation.e(startChild)))
}

internal fun computeScrollRange(
        state: Q_2,
        orientation: g_2,
        startChild: View?,
        endChild: View?,
        layoutManager: I_2,
        smoothScrollbarEnabled: Boolean,
    ): Int {
        if (layoutManager.u() == 0 || state.b() == 0 || startChild == null || endChild == null) {
            return 0
        }
        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the range is simply b(), so it matches the counts returned
            // by computeScrollPosition in that mode.
            return state.b()
        }
        // smooth scrollbar enabled. try to estimate better.
        val laidOutArea: Int = orientation.b(endChild) - orientation.e(startChild)
        // The +1 makes the range inclusive, so the divisor is never zero; for example 500 / 5 × 50
        // = 5000, with the fraction dropped by toInt.
        val laidOutRange: Int = Math.abs(I_2.C(startChild) - I_2.C(endChild)) + 1
        // estimate a size for full range.
        return (laidOutArea.toFloat() / laidOutRange * state.b()).toInt()
    }

internal fun computeConstraintWidth(
    currentMaxSize: Constraints,
    isMinContentSized: Boolean,
    contentIntrinsicSizeBehavior: TextOverflow,
    density: Float
): Constraints {
    // The incoming maximum width is kept only when the text is min-content sized or uses one of
    // the ellipsis overflows, and only if that width is bounded; in every other case the width is
    // left unbounded.
    val maxWidth =
        if ((isMinContentSized ||
                contentIntrinsicSizeBehavior == TextOverflow.Ellipsis ||
                contentIntrinsicSizeBehavior == TextOverflow.StartEllipsis ||
                contentIntrinsicSizeBehavior == TextOverflow.MiddleEllipsis) &&
            currentMaxSize.hasBoundedWidth
        ) {
            currentMaxSize.maxWidth
        } else {
            Int.MAX_VALUE
        }
    // coerceIn cannot fail here, because minWidth never exceeds a bounded maxWidth and
    // Int.MAX_VALUE is above any minWidth; for example density 2.3 rounds up to 3, and coercing
    // into 0..200 gives 3.
    val roundedMaxWidth =
        if (currentMaxSize.minWidth == maxWidth) {
            maxWidth
        } else {
            density.ceilToIntPx().coerceIn(currentMaxSize.minWidth, maxWidth)
        }
    // The minimum width and height are reset to 0, while maxHeight is passed through and width
    // takes precedence when the values are packed.
    return Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = roundedMaxWidth,
        minHeight = 0,
        maxHeight = currentMaxSize.maxHeight
    )
}

fun findFirstNonZeroValue(
    overflowsPerAxis: ArrayList<DataPoint>,
): Double? {
    // Uses the same x == 0.0 lookup as findOverflowAmount but does no check on y: it returns that
    // y whatever its value, including 0, or null when no point matches.
    return overflowsPerAxis.find { it.x == 0.0 }?.y
}

@OptIn(ExperimentalSerializationApi::class)
fun <T : Any> KSerializer<T>.asNullable(): KSerializer<T?> {
    // The cast is unchecked but holds at runtime, because a serializer whose descriptor is already
    // nullable is returned as it is; otherwise it is wrapped in a new ee.U_2.
    if (descriptor.isNullable) return this as KSerializer<T?>
    return ee.U_2(this)
}

