/*
 * Standalone helpers that share no state: a pooled stream reader, logging shortcuts, a text style
 * resolver, a shadow modifier, two composables, span replacement, a wait for a started lifecycle,
 * a long binary search, a checked add, a lifecycle-bound coroutine scope, a range check, key event
 * conversions and a builder for Volley's not-modified responses. Each can be called on its own in
 * any order. The JvmName makes Java see them as static methods of ComposeHelpers, and the Suppress
 * lets this file use Compose internals such as ShadowGraphicsLayerElement and the text default
 * values.
 */
@file:JvmName("ComposeHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.volley.Header
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle as EssentyLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import theme.hintTextColor
import theme.primaryTextColor
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.TreeSet
import kotlin.coroutines.resume

// The helpers of ComposeHelpers.kt (listed) that need no missing name, moved out so they build; Java
// callers reach them as ComposeHelpers.x. ComposeHelpers.kt keeps what waits on names no file holds.

@Throws(IOException::class)
fun readStreamWithPool(inputStream: InputStream, contentLength: Int, byteArrayPool: ByteArrayPool): ByteArray {
    // temp is declared outside the try so the finally block can hand the read buffer back to the
    // pool.
    var temp: ByteArray? = null
    // The output stream starts with room for contentLength bytes and takes any larger buffers it
    // needs from the same pool.
    val bytes =
        PoolingByteArrayOutputStream(
            byteArrayPool,
            contentLength
        )
    return try {
        // Each read fills at most this 1024-byte buffer and only count bytes are copied, so a
        // 2500-byte stream is read as 1024, 1024 and 452 bytes before read returns -1.
        temp = byteArrayPool.getBuf(1024)
        var count: Int
        while (inputStream.read(temp).also { count = it } != -1) {
            bytes.write(temp, 0, count)
        }
        // toByteArray returns a copy, so the result stays valid after the pooled buffers are
        // handed back in the finally block.
        bytes.toByteArray()
    } finally {
        // A failed close is only logged, so it neither replaces the returned bytes nor hides an
        // exception thrown by the read loop.
        try {
            // Close the InputStream.
            inputStream.close()
        } catch (e: IOException) {
            VolleyLog.d("Error occurred when closing InputStream")
        }
        // The read buffer goes back to the pool, and closing the pooling stream also returns its
        // internal buffer.
        byteArrayPool.returnBuf(temp)
        bytes.close()
    }
}

/**
 * Each log helper passes its receiver to Logger as the source, so any object can log with just a
 * message.
 */
fun Any.logDebug(message: String) {
    Logger.debug(this, message)
}

/**
 * A null error picks the Logger overload without a throwable instead of passing null on.
 */
fun Any.logError(message: String, error: Throwable?) {
    if (error != null)
        Logger.error(this, message, error)
    else
        Logger.error(this, message)
}

fun Any.logTrace(message: String) {
    Logger.trace(this, message)
}

fun Any.logWarning(message: String, error: Throwable?) {
    if (error != null)
        Logger.warning(this, message, error)
    else
        Logger.warning(this, message)
}

/** Replaces every unset attribute of this style with its default, resolving the text direction for [direction]. */
internal fun TextStyle.resolveDefaults(direction: LayoutDirection): TextStyle {
    // Every span attribute is either kept or replaced by a default: unspecified units are tested
    // with isUnspecified, nullable values use the elvis operator, colors use takeOrElse, and
    // platformStyle passes through unchanged.
    val spanStyle = spanStyle
    val resolvedSpanStyle = SpanStyle(
        textForegroundStyle = spanStyle.textForegroundStyle.takeOrElse { TextForegroundStyle.from(DefaultColor) },
        fontSize = if (spanStyle.fontSize.isUnspecified) DefaultFontSize else spanStyle.fontSize,
        fontWeight = spanStyle.fontWeight ?: FontWeight.Normal,
        fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0),
        fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 0xFFFF),
        fontFamily = spanStyle.fontFamily ?: FontFamily.Default,
        fontFeatureSettings = spanStyle.fontFeatureSettings ?: "",
        letterSpacing = if (spanStyle.letterSpacing.isUnspecified) DefaultLetterSpacing else spanStyle.letterSpacing,
        baselineShift = BaselineShift(spanStyle.baselineShift?.multiplier ?: 0f),
        textGeometricTransform = spanStyle.textGeometricTransform ?: TextGeometricTransform.None,
        localeList = spanStyle.localeList ?: LocaleList.current,
        background = spanStyle.background.takeOrElse { DefaultBackgroundColor },
        textDecoration = spanStyle.textDecoration ?: TextDecoration.None,
        shadow = spanStyle.shadow ?: Shadow.None,
        platformStyle = spanStyle.platformStyle,
        drawStyle = spanStyle.drawStyle ?: Fill,
    )
    val paragraphStyle = paragraphStyle
    // Content under Rtl becomes ContentOrRtl, so text with no strong direction falls back to
    // right-to-left; Unspecified under Ltr becomes plain Ltr; an explicit direction is kept.
    val textDirection = when (paragraphStyle.textDirection) {
        TextDirection.Content -> when (direction) {
            LayoutDirection.Ltr -> TextDirection.ContentOrLtr
            LayoutDirection.Rtl -> TextDirection.ContentOrRtl
        }
        TextDirection.Unspecified -> when (direction) {
            LayoutDirection.Ltr -> TextDirection.Ltr
            LayoutDirection.Rtl -> TextDirection.Rtl
        }
        else -> paragraphStyle.textDirection
    }
    // The paragraph defaults follow the same rule: an unspecified alignment becomes Start, line
    // break Simple, hyphens None and a null motion Static, while lineHeightStyle is kept even when
    // null.
    val resolvedParagraphStyle = ParagraphStyle(
        textAlign = if (paragraphStyle.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraphStyle.textAlign,
        textDirection = textDirection,
        lineHeight = if (paragraphStyle.lineHeight.isUnspecified) DefaultLineHeight else paragraphStyle.lineHeight,
        textIndent = paragraphStyle.textIndent ?: TextIndent.None,
        platformStyle = paragraphStyle.platformStyle,
        lineHeightStyle = paragraphStyle.lineHeightStyle,
        lineBreak = if (paragraphStyle.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraphStyle.lineBreak,
        hyphens = if (paragraphStyle.hyphens == Hyphens.Unspecified) Hyphens.None else paragraphStyle.hyphens,
        textMotion = paragraphStyle.textMotion ?: TextMotion.Static,
    )
    // platformStyle here is the receiver's, because the local names only shadow the span and
    // paragraph styles.
    return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, platformStyle)
}

/**
 * With the defaults, a zero elevation returns the modifier unchanged; elevation 0 with clip set to
 * true still adds the layer, so the content is clipped to shape without a shadow.
 */
fun Modifier.shadowModifier(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor,
) = if (elevation > 0.dp || clip) {
    // The shadow layer is appended after the modifiers already in the chain.
    this.then(
        ShadowGraphicsLayerElement(elevation, shape, clip, ambientColor, spotColor)
    )
} else {
    this
}

@Composable
fun CommentInputField(
    value: String,
    onCommentChange: (String) -> Unit,
    commentPlaceholder: String,
    isLoading: Boolean,
    maxLength: Int,
) {
    // Both border colors equal the container color, so the outline never shows, focused or not.
    val textStyle = MaterialTheme.typography.bodyLarge
    val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = MaterialTheme.colorScheme.primaryTextColor,
        disabledTextColor = MaterialTheme.colorScheme.primaryTextColor,
        disabledContainerColor = MaterialTheme.colorScheme.surface,
        focusedContainerColor = MaterialTheme.colorScheme.surface,
        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        unfocusedPlaceholderColor = MaterialTheme.colorScheme.hintTextColor,
        focusedPlaceholderColor = MaterialTheme.colorScheme.hintTextColor,
        disabledPlaceholderColor = MaterialTheme.colorScheme.hintTextColor,
        cursorColor = MaterialTheme.colorScheme.secondary,
        focusedBorderColor = MaterialTheme.colorScheme.surface,
        unfocusedBorderColor = MaterialTheme.colorScheme.surface,
    )

    // Any edit longer than maxLength is dropped whole, so pasting 12 characters into a field
    // limited to 10 keeps the old text; the field is also disabled while isLoading is true.
    OutlinedTextField(
        value = value,
        onValueChange = {
            if (it.length <= maxLength) onCommentChange(it)
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        enabled = !isLoading,
        textStyle = textStyle,
        placeholder = {
            Text(text = commentPlaceholder)
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
        ),
        minLines = 2,
        shape = RoundedCornerShape(12.dp),
        colors = colors,
    )
}

@Composable
fun MessageWithMenuButton(
    message: String,
    buttonText: String,
    onGoToMenu: () -> Unit
) {
    // The message is centered in the parent, and the button's top is linked to the message's
    // bottom, so the button sits directly under it, centered horizontally.
    ConstraintLayout(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
    ) {
        val (messageRef, buttonRef) = createRefs()
        Text(
            text = message,
            modifier = Modifier.constrainAs(messageRef) { centerTo(parent) },
        )
        Button(
            onClick = onGoToMenu,
            modifier = Modifier.constrainAs(buttonRef) {
                top.linkTo(messageRef.bottom)
                centerHorizontallyTo(parent)
            },
        ) {
            Text(text = buttonText)
        }
    }
}

fun SpannableStringBuilder.replaceSpan(what: Any, start: Int, end: Int) {
    // Only spans of the same class as what are fetched, and of those only point-point spans with
    // exactly this start and end are removed, so repeated calls on one range do not stack such
    // spans.
    val spans = getSpans(start, end, what.javaClass)
    var i = spans.size
    // The pre-decrement starts the loop at the last index and ends it after index 0.
    while (--i >= 0) {
        // Remove all spans of the same type in range (start, end) whose flag is SPAN_POINT_POINT.
        if (
            getSpanStart(spans[i]) == start && getSpanEnd(spans[i]) == end &&
            getSpanFlags(spans[i]) == Spanned.SPAN_POINT_POINT
        ) {
            removeSpan(spans[i])
        }
    }
    setSpan(what, start, end, Spanned.SPAN_POINT_POINT)
}

suspend fun Lifecycle.awaitStarted() {
    // Already Started: early exit.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    // Suspend until we've reached Started.
    var observer: LifecycleObserver? = null
    // The observer is kept outside the suspending block so the finally block can remove it after a
    // resume or a cancellation.
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            observer = object : DefaultLifecycleObserver {
                // Reaching STARTED resumes the waiting coroutine; until then, or until it is
                // cancelled, it stays suspended.
                override fun onStart(owner: LifecycleOwner) {
                    cont.resume(Unit)
                }
            }
            // The non-null assertion holds because observer is assigned on the line just above.
            addObserver(observer!!)
        }
    } finally {
        // Don't leak the observer if we were cancelled.
        observer?.let { removeObserver(it) }
    }
}

/**
 * The array must be sorted ascending; the result is the index of a match, or minus the insertion
 * point minus one. For [10, 20, 30] and 25: mid 1 (20) moves low to 2, mid 2 (30) moves high to 1,
 * and the loop ends with -(2 + 1) = -3.
 */
internal fun binarySearchLong(sortedLongs: LongArray, longToFind: Long): Int {
    var low = 0
    var high = sortedLongs.size - 1

    while (low <= high) {
        // ushr treats the sum as an unsigned 32-bit value, so it still halves correctly when low +
        // high passes Int.MAX_VALUE.
        val mid = (low + high).ushr(1) // safe from overflows
        val midVal = sortedLongs[mid]

        if (longToFind > midVal)
            low = mid + 1
        else if (longToFind < midVal)
            high = mid - 1
        else
            return mid // key found
    }
    // The result is negative even for insertion point 0, where it is -1, so callers can tell it
    // apart from a found index.
    return -(low + 1)  // key not found

}

/**
 * The sum is computed in Long, where two Ints cannot overflow; Int.MAX_VALUE + 1 gives 2147483648,
 * its Int truncation is -2147483648, the two differ and the call throws.
 */
internal fun checkedAdd(a: Int, b: Int): Int {
    val c = a.toLong() + b
    if (c != c.toInt().toLong()) {
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }
    return c.toInt()
}

/**
 * Creates a [CoroutineScope] on the immediate main dispatcher that is cancelled
 * when this component's lifecycle is destroyed.
 */
internal fun ComponentContext.createLifecycleScope(): CoroutineScope {
    // SupervisorJob keeps a failing child from cancelling the scope or its siblings, and
    // Main.immediate runs work at once when already on the main thread.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    // A context that is already destroyed gets a cancelled scope, so nothing launched on it runs;
    // otherwise the onDestroy callback cancels the scope.
    if (lifecycle.state != EssentyLifecycle.State.DESTROYED) {
        val lifecycle = lifecycle
        if (lifecycle.state == EssentyLifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            lifecycle.subscribe(
                object : EssentyLifecycle.Callbacks {
                    override fun onDestroy() {
                        scope.cancel()
                    }
                }
            )
        }
    } else {
        scope.cancel()
    }
    return scope
}

/**
 * Only a start greater than the end throws; equal indices pass as an empty range.
 */
fun checkRangeBounds(startIndex: Int, endIndex: Int) {
    if (startIndex > endIndex) {
        throw IndexOutOfBoundsException("toIndex ($startIndex) is greater than size ($endIndex).")
    }
}

/**
 * The Android key code is wrapped as a Compose Key.
 */
internal fun KeyEvent.toKeyEventKey(): Key = Key(keyCode)

/**
 * A 304 response takes its body from the request's cache entry; without an entry the body is null
 * and only the given headers are returned.
 */
internal fun buildNotModifiedResponse(
    request: Request<*>,
    responseDuration: Long,
    headerList: List<Header>
): NetworkResponse {
    val cacheEntry = request.cacheEntry ?: return NetworkResponse(
        HttpURLConnection.HTTP_NOT_MODIFIED,
        null,
        true /* notModified */,
        responseDuration,
        headerList
    )

    // If there were any provided response headers, add them if they are not already there.
    val headerNames = TreeSet(String.CASE_INSENSITIVE_ORDER).apply {
        // The set compares names case-insensitively, so ETag and etag count as one, and a header
        // from the 304 wins over a cached header of the same name.
        if (headerList.isNotEmpty()) {
            for (header in headerList) {
                add(header.name)
            }
        }
    }
    // The combined list starts with the fresh headers, and cached headers are appended after them.
    val combinedHeaders: MutableList<Header> = ArrayList(headerList)

    // Fall back to just using responseHeaders if allResponseHeaders is unavailable.
    if (cacheEntry.allResponseHeaders != null) {
        if (!cacheEntry.allResponseHeaders.isEmpty()) {
            // If the 304 carries Date and the cache holds Date and Content-Type, the result has
            // the new Date plus the cached Content-Type.
            for (header in cacheEntry.allResponseHeaders) {
                if (!headerNames.contains(header.name)) {
                    combinedHeaders.add(header)
                }
            }
        }
    } else if (cacheEntry.responseHeaders.isNotEmpty()) {
        // Map entries of the older responseHeaders form are turned into Header objects.
        for (header in cacheEntry.responseHeaders) {
            if (!headerNames.contains(header.key)) {
                combinedHeaders.add(Header(header.key, header.value))
            }
        }
    }

    // The status is 304 with notModified true, and the body is the cached data.
    return NetworkResponse(
        HttpURLConnection.HTTP_NOT_MODIFIED,
        cacheEntry.data,
        true /* notModified */,
        responseDuration,
        combinedHeaders
    )
}

/**
 * ACTION_MULTIPLE and any other action map to Unknown.
 */
internal val KeyEvent.keyEventType: KeyEventType
    get() = when (action) {
        KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }
