package font

import androidx.compose.ui.text.font.FontWeight

/** The font weights the app's texts name: a heading's and a caption's. */
object Weights {
    // A category title stands out over its products; its description reads as plain text.
    @JvmField val title: FontWeight = FontWeight.SemiBold
    @JvmField val caption: FontWeight = FontWeight.Normal
}
