/*
 * Renders one legal-information tab as a rounded pill inside a lazy row. The label comes from the
 * component's settings according to the tab's type. When the pill's position equals the selected
 * index, it gets the primary background and surface-coloured semibold text. Tapping it hands the
 * tab back to the component's selectTab.
 */
package jalvito

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.legalinfo.state.ItemEntry
import app.legalinfo.state.DefaultLegalInformationDetailsComponent
import app.legalinfo.state.PaymentTab
import app.legalinfo.state.PoliticsTab
import app.legalinfo.state.PublicOfferTab
import theme.getAccentColor
import theme.getSecondaryColor

/**
 * selectedIndex and index are both positions in the tab list supplied by the caller; if they never
 * match, every pill renders unselected.
 */
class LazyItemContent(private val item: ItemEntry, private val state: DefaultLegalInformationDetailsComponent, private val selectedIndex: Int, private val index: Int) {

    @Composable
    operator fun LazyItemScope.invoke() {
        val settings = state.settings
        // Used as an expression, this when has no else branch, so it compiles only while these
        // three types cover every ItemEntry case.
        val title = when (item) {
            is PublicOfferTab -> settings.publicOffer
            is PaymentTab -> settings.paymentConditions
            is PoliticsTab -> settings.privacyPolicy
        }

        val colorScheme = MaterialTheme.colorScheme
        val contentColor = if (selectedIndex == index)
            colorScheme.surface
        else getAccentColor(colorScheme)

        val fontWeight = if (selectedIndex == index)
            FontWeight.SemiBold
        else FontWeight.Medium

        // Modifier order matters: clip comes before clickable so the press ripple follows the 30dp
        // rounded shape, and the inner padding comes last so the text sits inside the coloured
        // pill.
        Text(
            text = title,
            fontWeight = fontWeight,
            color = contentColor,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                // The first and last tabs get an inset from the screen edges
                .padding(start = (if (index == 0) 16.dp else 0.dp), end = (if (index == 2) 16.dp else 0.dp))
                .clip(RoundedCornerShape(30.dp))
                .clickable { state.selectTab(item) }
                .background(
                    if (selectedIndex == index) colorScheme.primary else colorScheme.getSecondaryColor(),
                    RoundedCornerShape(30.dp)
                )
                .padding(horizontal = 12.dp, vertical = 8.dp)
        )
    }
}
