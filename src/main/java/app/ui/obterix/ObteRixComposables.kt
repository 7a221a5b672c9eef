/*
 * Draws the present list for a BirthdayGiftComponent. It reads the component's model as Compose
 * state and shows either a scrolling column of present cards or a loading spinner. Each card is a
 * TitledCardContent built per present and invoked inside the column, and a card's button reports
 * its present back through onGiftSelected.
 */
package app.ui.obterix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.birthday.gift.ObteRixContent
import app.birthday.gift.GiftEmptyState
import theme.primaryTextColor
import arora.multiplatform.components.application.cabinet.components.birthdayGift.BirthdayGiftComponent

object ObteRixComposables {
    @Composable
    fun renderObteRix(component: BirthdayGiftComponent) {
        // subscribeAsState makes recomposition follow the model, so each new model value redraws
        // the screen with the matching branch.
        val state = component.model.subscribeAsState().value

        when (state) {
            is ObteRixContent -> {
                // Scroll is applied before background and padding, so the surface colour and the
                // 16 dp bottom gap scroll along with the content.
                Column(
                    modifier=Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
                        .background(MaterialTheme.colorScheme.surface).padding(bottom = 16.dp),
                ) {
                    Text(
                        text = component.gift().addBirthdayPresentSlotTitle,
                        color = MaterialTheme.colorScheme.primaryTextColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.padding(start = 16.dp, bottom = 18.dp)
                    )
                    // When presents is null only the title is drawn, and an empty list gives the
                    // same result.
                    state.presents?.forEach {
                        // A missing image becomes an empty URL; isAdded decides which button text
                        // shows and whether it is enabled.
                        // The present's card: image, name, the free price, and its button (off once added)
                        TitledCardContent(
                            it.image ?: "",
                            it.name,
                            component.gift().freePrice,
                            it.isAdded,
                            component.gift().replaceButton,
                            component.gift().addButton,
                            { component.onGiftSelected(it) },
                        )(this)
                    }
                }
            }
            // While the model is GiftEmptyState, a progress spinner is centred in a box that takes
            // the full width and 60 percent of the available height.
            GiftEmptyState ->  Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.6f), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
            }
        }
    }
}
