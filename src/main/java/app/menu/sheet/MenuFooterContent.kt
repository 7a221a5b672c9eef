/*
 * Builds the scrollable footer of the menu sheet by stacking three parts in order: the guest
 * sign-in section, the legal information screen and a centred version line. The class is itself a
 * composable function of PaddingValues. An instance can therefore be passed wherever such a
 * content lambda is expected, with its three dependencies fixed when it is constructed.
 */
package app.menu.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import jalvito.LegalInformationScreen
import cabinet.Guest
import app.theme.textTertiary

/**
 * guestState supplies only the version text here; the guest prompt itself is driven by guestAuth.
 */
class MenuFooterContent(
    private val legalInformation: LegalInformationComponent,
    private val guestState: Guest,
    private val guestAuth: GuestAuthComponent,
) : @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: androidx.compose.foundation.layout.PaddingValues) {
        // Padding is applied before verticalScroll, so the insets stay outside the scrolling area
        // and the content scrolls within them. rememberScrollState keeps the scroll position
        // across recompositions.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp)
            ) {
                GuestAuthSection(guestAuth)
            }

            LegalInformationScreen(legalInformation)

            // Small centred tertiary text that closes the footer below the legal information.
            Text(
                text = guestState.version,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 18.dp),
                color = MaterialTheme.colorScheme.textTertiary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }
}
