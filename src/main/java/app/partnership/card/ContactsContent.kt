/*
 * Lays out the contacts page from the component's form state and its child components. While the
 * support chat is open, only the chat screen is composed. While loading, a divider stands in for
 * the whole page. Otherwise a scrolling column stacks the restaurants section, the optional chat
 * card and chat item, the partnership card, social networks and vacancy details, and ends with an
 * 8dp gap.
 */
package app.partnership.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import contacts.ContactsComponent
import chat.WebimChatCard
import chat.WebimChatScreen
import app.partnership.card.ContactItemContent
import app.partnership.card.PartnershipCards
import app.ui.contacts.showSocialNetworks
import ui.card.VacancyDetailsPane
import androidx.compose.material3.HorizontalDivider as DividerLine

@Composable
fun ContactsContent(component: ContactsComponent) {
    val state by component.formState.subscribeAsState()

    // The support chat, while open, takes the page's place.
    if (component.webim.isOpen.subscribeAsState().value) {
        WebimChatScreen(component.webim)
        // Returning here skips the rest of the function, so no part of the page composes behind
        // the chat screen.
        return
    }

    if (state.isLoading) {
        DividerLine()
    }
    else {

        // The stacked sections can be taller than the screen; the remembered scroll state keeps
        // the position across recompositions.
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
                .verticalScroll(rememberScrollState())
        ) {

            OurRestaurantsSection(component = component.ourRestaurants)

            // The support chat's card, when the configuration turns the chat on.
            if (component.webim.enabled) {
                WebimChatCard(component.strings.connectTitle, component.strings.chatButton, component.webim::open)
            }

            // The item's button hands taps to openPartnership and reads the same form state to
            // decide which of its buttons to show.
            if (state.showPartnership) {
                ContactItemContent(
                    component = component,
                ) {
                    component.openPartnership()
                }
            }

            PartnershipCards.PartnershipCard(component, false)

            showSocialNetworks(component.socialNetworks, false)

            VacancyDetailsPane(
                component = component
            )

            Spacer(
                modifier = Modifier.height(8.dp)
            )

        }
    }
}
