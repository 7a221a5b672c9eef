/*
 * Renders the public offer tab from model.publicOffer, skipping Divider and every entry type
 * except TextSection. Each TextSection becomes a padded Column whose blocks turn into Text by
 * type. Blocks of every kind share the primary color and a 10.dp gap below.
 */
package ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.getPrimaryColor
import app.legalinfo.state.Divider
import app.legalinfo.state.Heading
import app.legalinfo.state.Highlight
import app.legalinfo.state.PublicOfferTab
import app.legalinfo.state.Subheading
import app.legalinfo.state.TextSection

@Composable
fun SectionList(model: PublicOfferTab) {
    // Sections appear in the order of model.publicOffer. Every TextSection gets its own remembered
    // scroll state, so scrolling one section leaves the others where they were. The padding and
    // background follow verticalScroll in the chain, so they scroll along with the text.
    model.publicOffer.map { item ->
        when (item) {
            is Divider -> {}
            is TextSection -> Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colorScheme.background)
                    .padding(horizontal = 16.dp, vertical = 20.dp)
            ) {
                // Matching is by equality against the Heading, Subheading and Highlight values; a
                // block of any other type produces no Text and no spacing.
                item.blocks.map { block ->
                    when (block.type) {
                        // Headings alone use bodyLarge, the biggest style here.
                        Heading -> Text(
                            text = block.value,
                            modifier = Modifier.padding(bottom = 10.dp),
                            color = getPrimaryColor(MaterialTheme.colorScheme),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // A subheading keeps bodyMedium but drops to Medium weight, so it reads
                        // lighter than a highlight of the same size.
                        Subheading -> Text(
                            text = block.value,
                            modifier = Modifier.padding(bottom = 10.dp),
                            color = getPrimaryColor(MaterialTheme.colorScheme),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // Highlight pairs bodyMedium with SemiBold: it is the same weight as a
                        // heading but one size smaller.
                        Highlight -> Text(
                            text = block.value,
                            modifier = Modifier.padding(bottom = 10.dp),
                            color = getPrimaryColor(MaterialTheme.colorScheme),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }
}
