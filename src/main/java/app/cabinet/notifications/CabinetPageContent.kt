/*
 * Builds the scrollable cabinet page as one column. It draws, in a fixed top-to-bottom order, the
 * profile card, referral banner, menu, tickets, tabs and legal section from the component's
 * properties, and then a centred version line taken from the screen state.
 */
package app.cabinet.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.referral.ReferralBannerContent
import app.ui.tickets.TicketsList.TicketsContent
import app.ui.cabinet.CabinetTabs
import app.profile.ProfileInfoCard.renderProfileInfo
import theme.getTertiaryColor
import app.menu.showMenu
import cabinet.CabinetComponent
import cabinet.ScreenState
import jalvito.LegalInformationScreen

/**
 * Holds the component and screen state it renders; invoking the instance with the scaffold's
 * padding emits the page.
 */
internal class CabinetPageContent(
    private val state: CabinetComponent,
    private val header: ScreenState
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // Padding comes first in the modifier chain, so the background and the scroll area sit
        // inside the inset rather than under it. Scroll comes last, so the whole column, version
        // line included, scrolls as one.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RectangleShape
                )
                .verticalScroll(rememberScrollState()),
        ) {

            // The order of these calls is the on-screen order, so moving a call moves its section.
            renderProfileInfo(state.userCard, false)
            ReferralBannerContent(state.referralBanner)
            showMenu(state.features)
            TicketsContent(state.tickets)
            CabinetTabs(state.signIn)
            LegalInformationScreen(
                state.legalInformation
            )

            Text(
                text = header.version,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 18.dp),
                color = MaterialTheme.colorScheme.getTertiaryColor(),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }

}
