/*
 * Underlines the first occurrence of the link text inside the notice. onClick is called only for
 * taps inside that span, and taps elsewhere do nothing.
 */
package privacy

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import auth.localization.AuthPrivacyLocalization

/** The privacy notice under a sign-in form: its link part is underlined and opens the policy. */
@Composable
fun PrivacyNotice(texts: AuthPrivacyLocalization, onClick: () -> Unit) {
    val link = texts.privacyLinkPart
    val start = texts.privacy.indexOf(link)
    val text = buildAnnotatedString {
        append(texts.privacy)
        // If the link part is empty or is not found (indexOf gives -1), the text stays plain and
        // no tap offset falls in the span.
        if (link.isNotEmpty() && start >= 0) {
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, start + link.length)
        }
    }
    @Suppress("DEPRECATION")
    ClickableText(text, style = MaterialTheme.typography.bodySmall) { offset ->
        if (start >= 0 && offset in start until start + link.length) onClick()
    }
}
