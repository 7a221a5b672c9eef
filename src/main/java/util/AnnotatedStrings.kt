package util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** Text from the server, with its HTML markup (bold, links, line breaks) turned into styles. */
fun String.toAnnotatedString(): AnnotatedString = AnnotatedString.fromHtml(this)
