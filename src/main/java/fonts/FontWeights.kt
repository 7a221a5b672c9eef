package fonts

import androidx.compose.ui.text.font.FontWeight

/**
 * The profile screen's title weight (its title, header action and section titles). A choice:
 * semi-bold, as the profile's sheets draw their titles.
 */
object FontWeights {
    @JvmField val titleWeight: FontWeight = FontWeight.SemiBold
}
