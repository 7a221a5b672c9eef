/*
 * Shows the user's rank card for whichever state the component's flow holds. The loaded state
 * gives a clickable card with the rank header plus a details dialog, the error state gives a
 * compact framed card, and the loading state gives a spinner card. collectAsState re-runs the when
 * on each new emission.
 */
package app.ranks.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import arora.multiplatform.components.application.cabinet.components.ranks.RanksError
import arora.multiplatform.components.application.cabinet.components.ranks.RanksLoaded
import arora.multiplatform.components.application.cabinet.components.ranks.RanksLoading
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent

import cards.CardUK
import dialogs.StateHolderDialog

@Composable
fun UserRanks(
    modifier: Modifier,
    component: UserRanksComponent,
    ) {
    when (val state = component.stateFlow.collectAsState().value) {
        is RanksLoaded -> {
            CardUK(
                modifier = modifier,
                onClick = component::showDetails,
            ) {
                RankHeaderContent(state)
            }
            // Composed only while loaded: the card's click calls showDetails, onDismiss closes the
            // dialog, and CardLambda.DetailsContent renders the RanksDetailsComponent it is given.
            component.uiState.StateHolderDialog(
                onDismiss = component::onDismiss,
                true,
                content = CardLambda.DetailsContent
            )
        }

        is RanksError -> {
            // Modifier order matters here: the 16dp clip and the fill cover the full 56dp, then
            // the 4dp padding and the 8dp clip shape an inner area 48dp tall inside a coloured
            // rim.
            CardUK(
                modifier = modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(56.dp)
                    .background(MaterialTheme.colorScheme.p, RectangleShape)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                RanksErrorContent(component)
            }
        }

        // Matched by equality rather than by a type check.
        RanksLoading -> {
            CardUK(
                modifier = modifier.fillMaxSize().height(48.dp),
                content = CardLambda.PrimaryCard
            )
        }
    }
}
