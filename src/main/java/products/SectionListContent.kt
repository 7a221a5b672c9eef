/*
 * Builds a vertically scrolling screen from a GalvoNixComponentImpl: the ordering content at the
 * top, then one title and one horizontally scrolling row of ProductCards for each gift section.
 * The component's models value is observed through Decompose's subscribeAsState, so a newly
 * published model recomposes the screen. Tapping a card's button passes that gift to
 * state.updateModel, and any model the component then publishes is picked up by the same
 * subscription.
 */
package products

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.j
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.gift.ranged.GalvoNixComponentUi.GalvoNixContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import galvonix.ui.GalvoNixComponentImpl
import theme.getPrimaryColor

/**
 * invoke is not marked operator, so callers must call it by name rather than with call syntax on
 * the instance.
 */
internal class SectionListContent(
    private val state: GalvoNixComponentImpl,
) {
    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // Reading uiState.value during composition is what registers this function as a reader, so
        // later model changes trigger recomposition.
        val uiState = state.models.subscribeAsState()
        // paddingValues is applied before verticalScroll, so that outer padding stays fixed while
        // the content scrolls. The background and the 20dp bottom padding come after the scroll,
        // so they belong to the scrolled content and move with it.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
                .padding(bottom = 20.dp),
        ) {

            // The ordering content always comes first, with its title shown, even when there are
            // no gift sections.
            GalvoNixContent(state.orderingComponent, hideTitle = false)

            // When gifts is null or empty, no section titles or rows are drawn, and only the
            // ordering content is shown.
            uiState.value.gifts?.forEach { section ->
                Text(
                    text = section.title,
                    modifier = Modifier
                        .padding(
                            start = 21.dp,
                            top = 20.dp,
                            bottom = 16.dp
                        ),
                    color = MaterialTheme.colorScheme.getPrimaryColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.j
                )
                // Each section row gets its own scroll state and scrolls on its own. The
                // horizontal padding comes after horizontalScroll, so it is part of the scrolled
                // content rather than a fixed inset.
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(
                            horizontal = 16.dp
                        )
                ) {
                    // A card's button is enabled only when its section is selected and the gift
                    // itself is not. For example, section.selected=true with gift.selected=false
                    // gives an enabled button. Both button labels come from screenState and are
                    // shared by every card, and a null composition is shown as an empty price
                    // text.
                    section.gifts.forEach { gift ->
                        ProductCard(
                            image = gift.image,
                            name = gift.title,
                            price = gift.composition.orEmpty(),
                            available = section.selected,
                            selected = gift.selected,
                            buttonText = state.screenState.buttonText,
                            selectedButtonText = state.screenState.selectedButtonText,
                            addToCart = { state.updateModel(gift) },
                        )
                    }
                }
            }
        }
    }
}
