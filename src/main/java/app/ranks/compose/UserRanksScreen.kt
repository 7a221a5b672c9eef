/*
 * Picks a rank card from the component's current state. Data shows a clickable card with
 * RankCardBody and a details bottom sheet, an error shows a card with a retry action, and the
 * empty state shows a blank card. Every branch sets a 120dp height, so the card keeps its size as
 * the state changes.
 */
package app.ranks.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.RanksDetailsContent
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import cards.CardUK
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import sheet.SlotBottomSheet
import arora.multiplatform.components.application.cabinet.components.ranks.RankEmpty
import arora.multiplatform.components.application.cabinet.components.ranks.UserRankData
import arora.multiplatform.components.application.cabinet.components.ranks.UserRankError
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent

@Composable
fun UserRanksScreen(modifier: Modifier, component: UserRanksComponent) {
    val state by component.stateFlow.subscribeAsState()
    // Binding the delegated state to a local lets each branch smart-cast rank to its type; the
    // delegated property itself cannot be smart-cast.
    when (val rank = state) {

        is UserRankData -> {
            // remember(component) keeps the same refresh reference across recompositions and
            // replaces it only when a new component arrives.
            CardUK(
                modifier = modifier.height(120.dp).fillMaxSize(),
                // refresh puts the details in the slot
                onClick = remember(component) { component::refresh },
            ) {
                RankCardBody(rank)
            }
            // The content lambda casts each slot child to RanksDetailsComponent, so any other
            // child type fails with a ClassCastException.
            SlotBottomSheet(
                component.uiState,
                remember(component) { component::onDismiss },
                true,
                content = { details -> RanksDetailsContent(details as RanksDetailsComponent) },
            )
        }
        is UserRankError -> CardUK(
            modifier = modifier
                .clip(RoundedCornerShape(16.dp))
                .height(120.dp)
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .padding(4.dp)
                .clip(RoundedCornerShape(8.dp)),
        ) {
            // The outer 16dp clip and surface background form a frame, the 4dp padding insets the
            // content, and the inner 8dp clip rounds it; kind 0 is passed on to the retry's
            // RankRefreshAction.
            RankCardAction(0, component)
        }
        RankEmpty -> CardUK(modifier = modifier.fillMaxWidth().height(120.dp)) {}
    }
}
