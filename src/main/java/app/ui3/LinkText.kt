/*
 * Renders a list of biography parts as a single piece of text inside a Column, built up through
 * one builder. Text parts are appended after a style call, while link parts append their url as
 * the visible text inside a range that carries a LinkClickListener wrapping the caller's onClick.
 * The finished result is built once after the loop and passed to w3_2.c.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.I_2
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.P_2
import androidx.compose.ui.text.c
import androidx.compose.ui.text.d
import androidx.compose.ui.text.n_2
import segments.BioLink
import segments.BioPart
import segments.BioText

@Composable
fun LinkText(biography: ArrayList<BioPart>, modifier: Modifier, onClick: (String) -> Unit) {
    // The column takes the caller's modifier; the text inside it uses a fresh Modifier.
    val modifier2 = Modifier
    Column(modifier) {
        val builder = d()
        // Parts are appended in list order. An empty list gives empty text, and parts that are
        // neither BioText nor BioLink are skipped.
        for (part in biography) {
            when (part) {
                is BioText -> {
                    builder.e(builder.f(
                        I_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                    ))
                    builder.c(part.text)
                }
                is BioLink -> {
                    val ls = P_2(
                        I_2(h0.q_2.f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, S0.l.c, null, 61438),
                        null, null, null
                    )
                    // Keyed on onClick, so a new listener is made only when the callback changes.
                    val listener: LinkInteractionListener = remember(onClick) {
                        LinkClickListener(onClick)
                    }
                    // Opens a link range at the current end of the text; it is closed again after the url is appended.
                    val range = c(n_2(part.url, ls, listener), builder.a.length, 0, null, 12)
                    val stack = builder.b
                    stack.add(range)
                    // The same range goes into builder.b, where its position is used to close it,
                    // and into builder.c.
                    builder.c.add(range)
                    // Taken right after the add, so it is this range's position; with two ranges
                    // already in builder.b, idx is 2.
                    val idx = stack.size - 1
                    // The finally closes the range even if appending fails, so later parts never
                    // fall inside this link.
                    try {
                        builder.c(part.url)
                    } finally {
                        builder.e(idx)
                    }
                }
            }
        }
        // Called after the loop, so all parts end up in one text element that uses the fresh
        // Modifier.
        w3_2.c(builder.g(), modifier2)
    }
}
