/*
 * Renders the policy tab by walking model.politics and emitting UI only for TextSection entries,
 * while Divider and any other entry produce nothing. Inside each section, blocks become Text
 * according to block.type. All three block styles share the primary color and a 10.dp bottom gap.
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
import app.legalinfo.state.PoliticsTab
import app.legalinfo.state.Subheading
import app.legalinfo.state.TextSection

@Composable
fun ItemList(model: PoliticsTab) {
    // Entries compose in list order, so model.politics order is the on-screen order. Each
    // TextSection calls rememberScrollState at its own position, so each section keeps a separate
    // scroll offset. Background and padding come after verticalScroll, so they belong to the
    // scrolled content and move with it.
    model.politics.map { item ->
        when (item) {
            is Divider -> {}
            is TextSection -> Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colorScheme.background)
                    .padding(horizontal = 16.dp, vertical = 20.dp)
            ) {
                // block.type is compared by equality with the Heading, Subheading and Highlight
                // values; any other type is skipped and leaves no gap.
                item.blocks.map { block ->
                    when (block.type) {
                        // Heading is the only block drawn with bodyLarge, which makes it the
                        // largest text in a section.
                        Heading -> Text(
                            text = block.value,
                            modifier = Modifier.padding(bottom = 10.dp),
                            color = getPrimaryColor(MaterialTheme.colorScheme),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // Subheading is bodyMedium at Medium weight, lighter than the other two
                        // kinds.
                        Subheading -> Text(
                            text = block.value,
                            modifier = Modifier.padding(bottom = 10.dp),
                            color = getPrimaryColor(MaterialTheme.colorScheme),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // Highlight has Subheading's size but Heading's SemiBold weight, so it
                        // stands out without growing.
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
