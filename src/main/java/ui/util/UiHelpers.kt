/*
 * Provides stateless UI helpers: an info dialog, conditional corner radii, birthday formatting,
 * progression bounds, Int-to-Long packing and span conversion for Compose. None of them share
 * state, so they can be called in any order. toAnnotateString is a member extension, so callers
 * need UiHelpers in scope to use it.
 */
package ui.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import profile.UserProfile
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

object UiHelpers {

  /**
   * Показывает информационный диалог с заголовком, текстом и кнопкой OK.
   */
  @Composable
  fun ShowInfoDialog(
      title: String,
      dialogInfo: String,
      onDismissRequest: () -> Unit,
      dismissible: Boolean,
      okBtn: String,
  ) {
    // Outside taps close the dialog only when dismissible, but OK always calls onDismissRequest;
    // RoundedCornerShape(16) takes a percent, so the corners are 16 percent.
    AlertDialog(
        onDismissRequest = { if (dismissible) onDismissRequest() },
        confirmButton = {
          TextButton(
              onClick = onDismissRequest,
              content = { Text(okBtn) }
          )
        },
        dismissButton = {},
        title = { Text(title) },
        text = { Text(dialogInfo) },
        shape = RoundedCornerShape(16),
        containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.99f)
    )
  }

  /**
   * Создаёт [CornerRadii] только если хотя бы один угол положительный.
   */
  fun createRadiiOrNull(
      topStart: Double?,
      topEnd: Double?,
      bottomStart: Double?,
      bottomEnd: Double?
  ): CornerRadii? {
    // A null corner counts as not positive.
    return if ((topStart ?: 0.0) > 0 || (topEnd ?: 0.0) > 0 || (bottomStart ?: 0.0) > 0 || (bottomEnd ?: 0.0) > 0) {
      // Nulls pass through as is, bottomEnd maps to br and bottomStart to bl; for example, setting
      // only topStart = 4 gives tl = 4 and three nulls.
      CornerRadii(
          tl = topStart,
          tr = topEnd,
          br = bottomEnd,
          bl = bottomStart
      )
    } else null
  }

  /**
   * Форматирует дату рождения из [UserProfile] в строку dd.MM.yyyy.
   */
  fun formatDate(user: UserProfile, adjustment: Int): String {
    // adjustment is added as nanoseconds, and the instant is read in the device's current time
    // zone, so the shown day can differ between zones.
    val date = Instant.fromEpochSeconds(user.birthday, adjustment)
    val f = date.toLocalDateTime(TimeZone.currentSystemDefault()).toJavaLocalDateTime()
    val dm = (if (f.dayOfMonth < 10) {
      "0${f.dayOfMonth}"
    } else {
      f.dayOfMonth.toString()
    }) +
        "." +
        (if (f.monthValue < 10) {
          "0${f.monthValue}"
        } else {
          f.monthValue.toString()
        })
    val d = dm + "." + f.year
    // Day and month are zero-padded, as in 05.03.1990; anything shorter than ten characters, such
    // as year 999 in 01.01.999, returns an empty string.
    return if (d.length < 10) {
      ""
    } else {
      d
    }
  }

  /**
   * Возвращает последний элемент прогрессии от [start] до [end] с шагом [step].
   * При нулевом шаге бросает [IllegalArgumentException].
   */
  fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
      if (start < end) {
        // Steps back from end to start's residue class; for example, start 0, end 10, step 3 gives
        // (10 mod 3 - 0 mod 3) mod 3 = 1, so the result is 9.
        return end - (end.mod(step) - start.mod(step)).mod(step)
      }
    } else {
      // Only step <= 0 reaches here, so this rejects exactly zero.
      if (step >= 0) {
        throw IllegalArgumentException("Step is zero.")
      }
      if (start > end) {
        // Mirrors the case above with -step; for example, start 10, end 0, step -3 gives 0 + 1 =
        // 1.
        return end + (start.mod(-step) - end.mod(-step)).mod(-step)
      }
    }
    // A range that runs against the step's direction, or a single point, returns end.
    return end
  }

  /**
   * Помещает значение в старшие 32 бита Long, младшие биты остаются нулевыми.
   */
  @JvmStatic
  fun packIntToLong(value: Int): Long {
    // The right operand is always 0, so for example 1 gives 4294967296 and -1 gives
    // 0xFFFFFFFF00000000.
    return (value.toLong() shl 32) or (0L and 0xffffffffL)
  }

  /**
   * Converts a SpannableString into an AnnotatedString for Jetpack Compose.
   *
   * Handles style (bold, italic), underline, foreground color, and URL spans.
   *
   * @param baseStyle Base span style applied to the entire string.
   * @param linkColor Color for URL spans.
   */
  fun SpannableString.toAnnotateString(
      baseStyle: SpanStyle,
      linkColor: Color,
  ): AnnotatedString {
    return buildAnnotatedString {
      append(this@toAnnotateString.toString())
      // Here length is the builder's, which equals the appended text, so baseStyle covers the
      // whole string beneath later styles.
      addStyle(baseStyle, 0, length)

      // Spans of unmatched kinds, and StyleSpans with other styles such as NORMAL, add nothing.
      getSpans(0, this@toAnnotateString.length, Any::class.java).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)

        when (span) {
          is StyleSpan -> {
            when (span.style) {
              Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
              Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
              Typeface.BOLD_ITALIC -> addStyle(
                  SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                  start, end)
            }
          }

          is UnderlineSpan -> {
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
          }

          is ForegroundColorSpan -> {
            addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
          }

          is URLSpan -> {
            addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), start, end)
            // The url-tagged annotation over the same range lets a click handler find the link by
            // offset.
            addStringAnnotation("url", span.url, start, end)
          }
        }
      }
    }
  }
}
