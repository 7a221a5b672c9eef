package fonts

import androidx.compose.ui.text.font.FontWeight

/**
 * The font weights of the order cards' texts: the header lines (order number and time) and the
 * emphasised ones (status, waiting time). A choice: medium and semi-bold.
 */
object Weights {
    @JvmField val header: FontWeight = FontWeight.Medium
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
}
