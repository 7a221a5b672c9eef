/*
 * Holds UI and input helpers that share no state and act only on their arguments;
 * updateVelocityTracker is the only one that changes the object it receives. Two composables build
 * a delete-confirmation dialog and a clickable text field that rejects overlong edits. The other
 * helpers decide whether an edge effect absorbs a fling, feed pointer positions into per-axis
 * velocity trackers and fit a polynomial of degree at most 2 by least squares. The rest check byte
 * prefixes, widen serialized int arrays and turn entries into display items, with content split at
 * pattern matches and a UTC timestamp.
 */
package app.ui4

import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.F1_2
import androidx.compose.material3.M1_2
import androidx.compose.material3.Text
import androidx.compose.material3.c2_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.f
import androidx.compose.material3.p
import androidx.compose.material3.w
import androidx.compose.material3.j
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import display.EntryItem
import gesture.PointerVelocityTracker
import graphics.ColorUtils
import java.io.Serializable
import keyboard.KeyboardConfig
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.char
import kotlinx.datetime.format.r_2
import kotlinx.datetime.format.s_2
import kotlinx.datetime.toLocalDateTime
import model.Entry
import numeric.MathUtils
import parsing.MatchedSegment
import parsing.SegmentPatterns
import parsing.TextSegment
import app.ui2.FlingConstants
import pointer.PointerChange
import pointer.PointerChanges
import shape.CornerShapes
import theme.outlineColor
import theme.textColor
import util.Preconditions
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sqrt

/**
 * onConfirm defaults to onDismissRequest, so unless a caller supplies one, the first argument
 * passed below and the cancel button run the same callback.
 */
@Composable
fun showDeleteConfirmDialog(
    cancelBtn: String,
    okBtn: String,
    title: String,
    dialogInfo: String,
    onDelete: () -> Unit,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit = onDismissRequest,
    primary: Boolean = false,
) {
    val containerColor = ColorUtils.withAlpha(f0_2.a.current.p, 0.99f)
    val shape = CornerShapes.rounded(16)
    // Both buttons get the same primary flag; the delete button runs onDelete with actionType 0,
    // and the cancel button runs onDismissRequest with actionType 1.
    val deleteButton: @Composable () -> Unit = {
        ActionButtonContent(
            primary,
            onDelete,
            okBtn,
            actionType = 0
        )
    }
    val cancelButton: @Composable () -> Unit = {
        ActionButtonContent(
            primary,
            onDismissRequest,
            cancelBtn,
            actionType = 1
        )
    }

    c2_2.a(
        onConfirm,
        deleteButton,
        null,
        cancelButton,
        null,
        { Text(text = title) },
        { Text(text = dialogInfo) },
        shape,
        containerColor,
        0L,
        0L,
        0L,
        0.0f,
        null
    )

}


/**
 * The field is controlled: it shows value, and onValueChange only receives edits whose length is
 * at most elevation (default 11), so with the default a twelfth character never reaches the caller
 * and the shown text stays as value.
 */
@Composable
fun showTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: Int = 1,
    lineEdit: Boolean = true,
    leadingIcon: Boolean = true,
    labelFirst: String,
    placerHolderText: String,
    onClick: () -> Unit = {},
    enabled: Boolean = false,
    trailingIcon: KeyboardConfig = KeyboardConfig(3, 1, 0, 122),
    elevation: Int = 11,
) {
    val fullWidthModifier = i0_2.e(modifier, 1.0f)
    // Keying remember on onClick keeps one wrapper lambda across recompositions and builds a new
    // one only when onClick changes.
    val clickHandler = remember(onClick) { { onClick() } }
    val clickableModifier = androidx.compose.foundation.a_2.f(7, fullWidthModifier, null, clickHandler, false)
    val fieldTextStyle = c2_2.q().j

    val baseTextColor = c2_2.o().textColor()
    val baseTextColor2 = c2_2.o().textColor()
    val colorP = c2_2.o().p
    val colorF = c2_2.o().f
    val outline = c2_2.o().outlineColor()
    val colorP2 = c2_2.o().p
    val colorP3 = c2_2.o().p
    val colorF2 = c2_2.o().f
    val outline2 = c2_2.o().outlineColor()
    val outline3 = c2_2.o().outlineColor()
    val colorW = c2_2.o().w
    val colorW2 = c2_2.o().w

    val coloring = F1_2.c(
        baseTextColor, 0L, baseTextColor2, c2_2.o().textColor(), colorP2, colorP3, colorP, c2_2.o().p,
        colorF, outline, outline3, colorW2, 0L, 0L, 0L, 0L, colorF2, outline2, 0L, colorW,
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L
    )
    val shape = CornerShapes.rounded(8)

    // Keyed on both elevation and onValueChange so that a new limit or callback takes effect;
    // without the keys, a remembered lambda would keep the old limit.
    val filteredValueChange = remember(elevation, onValueChange) {
        { newValue: String ->
            if (newValue.length <= elevation) {
                onValueChange(newValue)
            }
        }
    }

    M1_2.b(
        value,
        filteredValueChange,
        clickableModifier,
        leadingIcon,
        false,
        fieldTextStyle,
        { Text(text = labelFirst + placerHolderText) },
        null,
        null,
        null,
        null,
        null,
        null,
        enabled,
        null,
        trailingIcon,
        null,
        lineEdit,
        0,
        textStyle,
        null,
        shape,
        coloring
    )


}

/**
 * Lets the edge effect absorb the fling when its travel distance does not exceed the pulled
 * distance; returns the absorbed velocity, or 0 when the fling is left to the scroll.
 */
fun absorbEdge(effect: EdgeEffect, velocity: Float, density: Float, denser: Density): Float {
    var v = velocity

    // The predicted distance equals frictionCoeff * (scaledVelocity /
    // frictionCoeff)^(exponentNumerator / exponentDenominator), computed through exp and ln; abs
    // drops the sign, so flings in either direction are measured alike.
    val physicalCoeff = (denser.density * 386.0878f * 160.0f * 0.84f).toDouble()
    val scaledVelocity = (abs(v) * 0.35f).toDouble()
    val frictionCoeff = FlingConstants.friction * physicalCoeff
    val log = ln(scaledVelocity / frictionCoeff)
    val flingDistance = (exp(FlingConstants.exponentNumerator / FlingConstants.exponentDenominator * log) * frictionCoeff).toFloat()

    val androidVersion = Build.VERSION.SDK_INT
    // Below API 31 the limit is 0, so the absorbing branch is taken only when the computed
    // distance is not positive.
    val pixelLimit = if (androidVersion >= 31) {
        androidx.core.app.l.b(effect)
    } else {
        0.0f
    }

    // The limit is scaled by density before the comparison. Below API 31 the rounded velocity is
    // passed to onAbsorb only if the effect has finished, yet the velocity is returned unchanged
    // in both cases.
    if (flingDistance <= pixelLimit * density) {
        val absorbedVelocity = MathUtils.roundToInt(v)
        if (androidVersion >= 31) {
            effect.onAbsorb(absorbedVelocity)
        } else if (effect.isFinished) {
            effect.onAbsorb(absorbedVelocity)
        }
    } else {
        v = 0.0f
    }

    return v
}

/**
 * A press clears both sample buffers and the last event time first, a move adds every historical
 * point and then the current position, and a release adds no sample; every call ends by storing
 * the change's uptime, which the next release compares against.
 */
fun updateVelocityTracker(tracker: PointerVelocityTracker, change: PointerChange) {
    val isDown = PointerChanges.changedToDown(change)
    val yTracker = tracker.yTracker
    val xTracker = tracker.xTracker
    if (isDown) {
        xTracker.samples.fill(null)
        xTracker.index = 0
        yTracker.samples.fill(null)
        yTracker.index = 0
        tracker.lastEventTime = 0L
    }

    val isUp = PointerChanges.changedToUp(change)
    val eventTime = change.uptimeMillis
    if (!isUp) {
        // A null history is treated as empty, and historical points go in ahead of the current
        // position.
        val historical = change.historical ?: emptyList()
        for (i in 0 until historical.size) {
            val point = historical[i]
            val pointTime = point.uptimeMillis
            val pointPosition = point.position
            // positions are packed: x in the high 32 bits, y in the low 32 bits
            xTracker.addDataPoint(pointTime, Float.fromBits((pointPosition shr 32).toInt()))
            yTracker.addDataPoint(pointTime, Float.fromBits((pointPosition and 0xFFFFFFFFL).toInt()))
        }
        val position = change.position
        xTracker.addDataPoint(eventTime, Float.fromBits((position shr 32).toInt()))
        yTracker.addDataPoint(eventTime, Float.fromBits((position and 0xFFFFFFFFL).toInt()))
    }

    // a release long after the last event drops the stale samples
    if (PointerChanges.changedToUp(change) && eventTime - tracker.lastEventTime > 40L) {
        // For example, with the last event at 1000 ms and a release at 1050 ms, the gap is 50 ms,
        // over 40, so both buffers are cleared before 1050 is stored; a release at 1030 ms keeps
        // them.
        xTracker.samples.fill(null)
        xTracker.index = 0
        yTracker.samples.fill(null)
        yTracker.index = 0
        tracker.lastEventTime = 0L
    }

    tracker.lastEventTime = eventTime
}

/**
 * An IntArray is widened into a new LongArray of the same size, for example intArrayOf(1, -2)
 * becomes longArrayOf(1L, -2L); a LongArray comes back as the same instance, and null or any other
 * type gives null.
 */
fun toLongArray(value: Serializable?): LongArray? =
    when (value) {
        is IntArray -> LongArray(value.size) { i: Int -> value[i].toLong() }
        is LongArray -> value
        else -> null
    }

/**
 * Iterates over the indices of fs, so fs1 must be at least as long or the loop throws, and extra
 * elements of fs1 are ignored; for example [1, 2]·[3, 4] = 11.
 */
fun dot(fs: FloatArray, fs1: FloatArray): Float {
    var totalProduct = 0.0f

    for (i in fs.indices) {
        val product = fs[i] * fs1[i]
        totalProduct += product
    }

    return totalProduct
}

/**
 * Least-squares fit of a polynomial (degree at most 2) through the first [sampleCount] points,
 * writing the coefficients into [coefficients].
 */
fun fitPolynomial(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    if (sampleCount == 0) {
        Preconditions.fail("At least one point must be provided")
    }

    // One point gives a constant, two give a line and three or more a parabola; only
    // coefficients[0..degree] are written, so coefficients needs at least degree + 1 slots, and
    // any later slots keep their old values.
    val degree: Int = when {
        sampleCount >= 3 -> 2
        else -> sampleCount - 1
    }

    // Row i of basis holds x[k]^i for each sample k, built by multiplying the previous row by
    // x[k]; x and y must hold at least sampleCount entries.
    val basis: Array<FloatArray> = Array(degree + 1) {
        FloatArray(sampleCount)
    }
    var k = 0
    while (k < sampleCount) {
        basis[0][k] = 1.0f

        for (innerPower in 1..degree) {
            basis[innerPower][k] = basis[innerPower - 1][k] * x[k]
        }
        k++
    }

    // After the loop, each basis row j equals the sum over i of projections[i][j] times
    // orthogonalized row i, with orthonormal rows and an upper-triangular projections matrix.
    val orthogonalized: Array<FloatArray> = Array(degree + 1) { FloatArray(sampleCount) }
    val projections: Array<FloatArray> = Array(degree + 1) { FloatArray(degree + 1) }

    // Gram-Schmidt orthonormalization of the basis rows
    var powerIndex = 0
    while (powerIndex <= degree) {
        val current = orthogonalized[powerIndex]
        val stepValue = basis[powerIndex]

        System.arraycopy(stepValue, 0, current, 0, sampleCount)

        for (previousIndex in 0 until powerIndex) {

            val previousBase = orthogonalized[previousIndex]
            val currentDot = dot(current, previousBase)

            var iterator = 0
            while (iterator < sampleCount) {
                current[iterator] = current[iterator] - currentDot * previousBase[iterator]
                iterator++
            }
        }

        val magnitude = sqrt(dot(current, current).toDouble()).toFloat()

        // The norm is floored at 1e-6, so a row that collapses to zero, as when every x is equal
        // and degree is above 0, is scaled by 1e6 instead of being divided by zero.
        val floorComparison = kotlin.math.max(magnitude, 1.0E-6f)
        val reciprocal = 1.0f / floorComparison
        var normalizer = 0
        while (normalizer < sampleCount) {
            current[normalizer] = current[normalizer] * reciprocal
            normalizer++
        }


        for (columnIndex in 0..degree) {
            val targetColumn = projections[powerIndex]
            // Entries left of the diagonal are set to 0 because each orthonormal row is orthogonal
            // to every earlier basis row.
            if (columnIndex < powerIndex) {
                targetColumn[columnIndex] = 0.0f
            } else {
                val queryColumn = basis[columnIndex]
                targetColumn[columnIndex] = dot(current, queryColumn)
            }
        }

        powerIndex++
    }

    // back substitution through the upper-triangular projections
    var rowIndex = degree
    // Solves projections·c = orthogonalized·y from the highest power down. For example, x = [0, 1,
    // 2] and y = [1, 3, 5] give coefficients close to [1, 2, 0], that is y = 1 + 2x.
    while (rowIndex >= 0) {

        val projectionRow = projections[rowIndex]
        val point = projectionRow[rowIndex]
        var dotIniv = dot(orthogonalized[rowIndex], y)

        val next = rowIndex + 1
        if (next <= degree) {
            var column = degree
            while (true) {
                // Columns run from degree down to rowIndex + 1, so only coefficients solved in
                // earlier passes are subtracted; breaking after column next keeps the diagonal out
                // of the sum.
                dotIniv -= projectionRow[column] * coefficients[column]
                if (column == next) break
                column -= 1
            }
        }

        val solution = dotIniv / point
        coefficients[rowIndex] = solution

        rowIndex -= 1
    }
}


/**
 * Compares the first bs.size bytes of the receiver with bs; a null prefix or a prefix longer than
 * the receiver gives false, and an empty prefix gives true because no byte is checked.
 */
fun ByteArray.startsWith(bs: ByteArray?): Boolean {

    if (bs == null) {

        return false
    }

    val remainingSourceSize = this.size - bs.size
    val isSourceLongEnough = remainingSourceSize >= 0

    if (!isSourceLongEnough) {
        return false
    }

    repeat(bs.size) {
        val valueToCompare = bs[it]
        if (this[it] != valueToCompare) {
            return false
        }
    }

    return true
}


/**
 * Keeps entry order and copies id, label and flagged into each EntryItem; content becomes segments
 * and timestamp becomes formatted text.
 */
fun ArrayList<Entry>.toDisplayItems(): ArrayList<EntryItem> {
    val items = ArrayList<EntryItem>(size)
    for (entry in this) {
        val id = entry.id
        val content = entry.content

        // split the content into plain text and pattern matches
        val segments = ArrayList<Any>()
        // Text between matches becomes a TextSegment and each match a MatchedSegment. For example,
        // "ab12cd" with a pattern matching "12" gives [TextSegment("ab"), MatchedSegment("12"),
        // TextSegment("cd")], and empty content gives no segments.
        var cursor = 0
        for (match in SegmentPatterns.pattern.findAll(content)) {
            val range = match.range
            val matchedText = match.value
            if (range.first > cursor) {
                segments.add(TextSegment(content.substring(cursor, range.first)))
            }
            segments.add(MatchedSegment(matchedText))
            // range.last is inclusive, so the first character not yet emitted is one past it.
            cursor = range.last + 1
        }
        if (cursor < content.length) {
            segments.add(TextSegment(content.substring(cursor)))
        }

        val timestamp = entry.timestamp
        // The format is built again for each entry, and its fields are joined by '.', ' ' and ':'
        // in the order written.
        val format = LocalDateTime.Format {
            r_2.a(this)
            char('.')
            r_2.b(this)
            char('.')
            r_2.c(this)
            char(' ')
            s_2.a(this)
            char(':')
            s_2.b(this)
        }
        // The conversion uses UTC rather than the device zone, so an entry gives the same text on
        // every device.
        val localDateTime = timestamp.toLocalDateTime(TimeZone.UTC)
        val formatted = format.format(localDateTime)

        val label = entry.label
        val flagged = entry.flagged
        items.add(EntryItem(id, label, segments, formatted, flagged))
    }
    return items
}
