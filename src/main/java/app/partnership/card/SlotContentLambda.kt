/*
 * Holds composable lambdas as stored values that screens pass as slot or card content, so each
 * screen reuses the same instance on every recomposition. The reservation and partnership entries
 * render their slot's child component, and cardLoading centers a progress spinner in a full-width
 * box.
 */
package app.partnership.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import app.dropdown.ReservationSlotContent

object SlotContentLambda {

    /**
     * Takes the reservation component that the dialog host passes in and renders it with
     * ReservationSlotContent.
     */
    val reservationSlot: @Composable (ReservationSlotComponent) -> Unit = { component ->
        ReservationSlotContent(component)
    }

    // Content of a card while its data is loading
    val cardLoading: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
        }
    }

    val partnershipSlot: @Composable (PartnershipSlotComponent) -> Unit = { component ->
        PartnershipCard(component)
    }
}
