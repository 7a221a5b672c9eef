package app.referral

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.coroutine.ReferralBannerState
import sheet.SlotBottomSheet
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralBannerComponent

/**
 * The cabinet's referral banner: its title and subtitle, shown once the user has a code;
 * a click opens the banner's sheet, the referral code form (ReferralCodeContent).
 */
@Composable
fun ReferralBannerContent(component: ReferralBannerComponent) {
    val state = component.profileState.subscribeAsState().value as ReferralBannerState
    val strings = component.slot
    SlotBottomSheet(component.bannerState, component::dismissBanner) { ReferralCodeContent(it) }
    // No code yet (or no texts for the banner): nothing is drawn.
    if (state.currentBanner == null || strings == null) return
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .clickable(onClick = component::onBannerClick)
            .padding(16.dp)
    ) {
        Text(text = strings.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
        Text(text = strings.subtitle, style = MaterialTheme.typography.bodyMedium)
    }
}
