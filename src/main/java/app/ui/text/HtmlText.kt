package app.ui.text

import android.text.Html
import androidx.compose.ui.text.AnnotatedString

/** The text of an HTML fragment with its tags and entities resolved (line breaks kept). */
fun htmlToAnnotatedString(html: String): AnnotatedString =
    AnnotatedString(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim())
