/*
 * Forwards Java-style calls to Material 3's Text and ProvideTextStyle by wrapping each call in a
 * composable lambda and invoking it with the caller's composer. Packed primitives are unpacked
 * first: colours through Color(ULong), text units through textUnitOf and overflow through
 * overflowOf. Each mask bit picks between the passed argument and the default written out here. b
 * and c share one bit layout up to bit 14; c then puts inlineContent at bit 15, which moves
 * onTextLayout and style up by one.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Short name of Material 3's Text file in its compiled form: Text for a String (b) and for an
 * AnnotatedString (c), with colours and text units as their packed Long values, then the composer,
 * two changed words and the defaults mask (a set bit i leaves parameter i at Text's default); and
 * ProvideTextStyle (a). They hand on to the library.
 */
object w3_2 {

    /**
     * Bit 0 belongs to text and is never tested, because text has no default. When the bit for
     * modifier (1) or style (16) is clear, that argument is dereferenced with !!, so a null there
     * throws NullPointerException; the other nullable arguments pass through as given.
     */
    @JvmStatic
    @JvmName("b")
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int
    ) {
        // Tests one bit of the mask: mask 6 (0b110) sets bits 1 and 2, so modifier becomes the
        // empty Modifier and color becomes Color.Unspecified, while every other parameter uses the
        // value passed in.
        fun default(bit: Int) = mask and (1 shl bit) != 0
        // The lambda below is called with the caller's composer and 0 as its changed word, so Text
        // composes into the caller's composition at that point.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (default(1)) Modifier else modifier!!,
                color = if (default(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (default(3)) TextUnit.Unspecified else textUnitOf(fontSize),
                fontStyle = if (default(4)) null else fontStyle,
                fontWeight = if (default(5)) null else fontWeight,
                fontFamily = if (default(6)) null else fontFamily,
                letterSpacing = if (default(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
                textDecoration = if (default(8)) null else textDecoration,
                textAlign = if (default(9)) null else textAlign,
                lineHeight = if (default(10)) TextUnit.Unspecified else textUnitOf(lineHeight),
                overflow = if (default(11)) TextOverflow.Clip else overflowOf(overflow),
                softWrap = if (default(12)) true else softWrap,
                maxLines = if (default(13)) Int.MAX_VALUE else maxLines,
                minLines = if (default(14)) 1 else minLines,
                onTextLayout = if (default(15)) null else onTextLayout,
                style = if (default(16)) LocalTextStyle.current else style!!
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** ProvideTextStyle(value, content): merges value into the text style for content. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // The content arrives as a plain two-argument function and is cast back to a composable
        // lambda, so ProvideTextStyle can call it under the merged style.
        val provide: @Composable () -> Unit = {
            ProvideTextStyle(value, content as @Composable () -> Unit)
        }
        (provide as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Text for an AnnotatedString, with its inline content map before onTextLayout. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: Function1<TextLayoutResult, Unit>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int
    ) {
        // Here bit 15 is inlineContent, 16 onTextLayout and 17 style.
        fun default(bit: Int) = mask and (1 shl bit) != 0
        // Unlike b, a default or null onTextLayout becomes an empty lambda instead of null, and a
        // default inlineContent becomes an empty map; a null inlineContent with bit 15 clear
        // throws at !!.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (default(1)) Modifier else modifier!!,
                color = if (default(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (default(3)) TextUnit.Unspecified else textUnitOf(fontSize),
                fontStyle = if (default(4)) null else fontStyle,
                fontWeight = if (default(5)) null else fontWeight,
                fontFamily = if (default(6)) null else fontFamily,
                letterSpacing = if (default(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
                textDecoration = if (default(8)) null else textDecoration,
                textAlign = if (default(9)) null else textAlign,
                lineHeight = if (default(10)) TextUnit.Unspecified else textUnitOf(lineHeight),
                overflow = if (default(11)) TextOverflow.Clip else overflowOf(overflow),
                softWrap = if (default(12)) true else softWrap,
                maxLines = if (default(13)) Int.MAX_VALUE else maxLines,
                minLines = if (default(14)) 1 else minLines,
                inlineContent = if (default(15)) emptyMap() else inlineContent!!,
                onTextLayout = if (default(16)) ({}) else (onTextLayout ?: {}),
                style = if (default(17)) LocalTextStyle.current else style!!
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A text unit from its packed form: the unit type in bits 32-39, the value's float bits below. */
    private fun textUnitOf(packed: Long): TextUnit {
        // The low 32 bits are read as a float: for 0x1_4180_0000 they are 0x41800000, which is
        // 16.0f.
        val value = Float.fromBits(packed.toInt())
        // Only the type byte picks the unit; any byte other than 1 or 2, including 0, yields
        // TextUnit.Unspecified and drops the value.
        return when (packed and 0xFF00000000L) {
            // Type 1 is sp, so 0x1_4180_0000 becomes 16.sp.
            0x100000000L -> value.sp
            // Type 2 is em, so 0x2_3F00_0000 becomes 0.5.em.
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible). */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        // Any value other than 2 or 3, including 1 and 0, falls through to Clip, the same result
        // the default bit 11 gives.
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
