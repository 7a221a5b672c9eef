package app.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.orderhistory2.ShowCount
import app.ranks.compose.UserRanksScreen
import arora.multiplatform.components.application.cabinet.components.cabinetFeatures.CabinetFeaturesComponent
import arora.multiplatform.components.application.cabinet.components.points.PointsContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The cabinet's feature block: the user's points (with the link to their details), the rank card,
 * the order history card with its count and the addresses card.
 */
@Composable
fun showMenu(component: CabinetFeaturesComponent) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Points show once loaded; while loading or after an error the card is left out.
        val points = component.points.model.subscribeAsState().value
        if (points is PointsContent) {
            FeatureCard(onClick = component.points::onDetailsClicked) {
                Text(text = points.yourPoints, style = MaterialTheme.typography.labelMedium)
                Text(text = points.points, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                Text(text = points.moreDetails, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
            }
        }
        // The user's rank card; tapping it opens the ranks details in a bottom sheet.
        UserRanksScreen(Modifier.fillMaxWidth(), component.ranks)
        // The order history card: its title, and the count once the user has orders.
        val history = component.history.profileState.subscribeAsState().value
        FeatureCard(onClick = component.history::onRefresh) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = component.history.title, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
                if (history is ShowCount) {
                    Text(text = history.count, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        // The addresses card (unless the order form hides saved addresses): it opens the address list.
        val address = component.address.addressState.subscribeAsState().value
        if (address.show) {
            FeatureCard(onClick = component.address::onOpenAddressDetailsScreen) {
                Text(text = address.yourAddresses, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
                Text(text = address.moreDetails, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}

@Composable
private fun FeatureCard(onClick: () -> Unit, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
    ) { content() }
}
