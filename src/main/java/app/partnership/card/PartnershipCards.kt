/*
 * Lays out the partnership section as a row split into two equal halves: a 120dp card on the left
 * and two 54dp cards stacked on the right, plus a dialog bound to the component's partnership
 * slot. Form state is read through subscribeAsState, so the section recomposes when it changes.
 * That state enables the upper right card and is passed to openSetupPartnershipForm when the card
 * is clicked. Each card's click is handed to a ContactsComponent method.
 */
package app.partnership.card

import app.ui.dialog.ChildSlotDialog
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.CardUK
import contacts.ContactsComponent

/**
 * The abstract class is never instantiated here, and the composable is reached as
 * PartnershipCards.PartnershipCard through the companion.
 */
abstract class PartnershipCards {
    companion object {
        @Composable
        fun PartnershipCard(
            component: ContactsComponent,
            isDarkTheme: Boolean = isSystemInDarkTheme()
        ) {
            // Reading value during composition subscribes to formState. The click lambda below
            // captures the snapshot from the latest composition.
            val partnershipStatement = component.formState.subscribeAsState().value

            // The dialog is composed ahead of the Row, takes its content from
            // SlotContentLambda.partnershipSlot and routes dismissal to component::onBack.
            ChildSlotDialog(
                component.partnershipSlot,
                component::onBack,
                content = SlotContentLambda.partnershipSlot
            )

            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Both halves carry weight 1f and split the width left after padding and spacing.
                // On a 360dp screen that is 360 − 32 − 16 = 312dp, giving 156dp each. The 120dp
                // height equals the two 54dp right cards plus their 12dp gap.
                CardUK(
                    onClick = component::openSetupContacts,
                    modifier = Modifier.weight(1f).height(120.dp),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 0.5.dp
                    )
                ) {
                    PartnershipCardHeader(component)
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier.weight(1f)
                ) {
                    // The enabled flag and the click payload come from the same
                    // partnershipStatement snapshot.
                    CardUK(
                        onClick = { component.openSetupPartnershipForm(partnershipStatement) },
                        modifier = Modifier.fillMaxWidth(
                        ).height(54.dp),
                        enabled = partnershipStatement.partnershipEnabled,
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 0.5.dp
                        )
                    ) { PartnershipCardTitle(component) }

                    // This card has no enabled flag and always passes its click to
                    // openContactsPageSettings.
                    CardUK(
                        onClick = component::openContactsPageSettings,
                        modifier = Modifier.fillMaxWidth(
                        ).height(54.dp),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 0.5.dp
                        )
                    ) { PartnershipCardSubtitle(component) }
                }
            }
        }
    }
}
