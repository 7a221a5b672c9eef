package app.ui.cabinet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent
import app.dishes.ui.BraviLin
import app.ui.products.FavoritesScreen
import cabinet.tabs.BraviLinTab
import cabinet.tabs.FavoritesTab
import cabinet.tabs.ObteRixTab
import cabinet.tabs.RalmeNoTab
import app.ui.obterix.ObteRixComposables
import cabinet.tabs.TabsState
import ui.actions.RalmeNoSection

/**
 * The cabinet's lower tabs (birthday gift points, favorites, dishes for points, lottery): a row of
 * the tab titles with the active one marked; a click selects the tab. Under the row the active
 * favorites tab draws the favorites (app.ui.products.FavoritesScreen), the dishes-for-points
 * tab its dishes (app.dishes.ui.BraviLin), the top purchased tab its products (ui.actions.RalmeNoSection) and
 * the birthday gift tab its presents (as the cart draws them).
 */
@Composable
fun CabinetTabs(component: CabinetTabsComponent) {
    // Until the stores build the list there are no tabs, and nothing is drawn.
    val state = component.ordersState.collectAsState().value as? TabsState ?: return
    if (state.tabs.isEmpty()) return
    // A missing or unknown active tab marks the first one.
    val selected = state.tabs.indexOf(state.activeTab).coerceAtLeast(0)
    TabRow(
        selectedTabIndex = selected,
        modifier = Modifier.padding(top = 20.dp),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        state.tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selected,
                onClick = { component.selectTab(tab) },
                text = {
                    Text(
                        text = tab.title,
                        fontWeight = if (index == selected) FontWeight.SemiBold else FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                },
            )
        }
    }
    // Of the tabs the birthday gift, the favorites, the dishes for points and the top purchased draw their pages here
    when (state.tabs[selected]) {
        // The presents scroll in a box of their own height, inside the scrolling page
        is ObteRixTab -> Box(Modifier.heightIn(max = 480.dp)) { ObteRixComposables.renderObteRix(component.pointsTab) }
        is FavoritesTab -> FavoritesScreen(component.favorites)
        is BraviLinTab -> BraviLin(component.braviLin)
        is RalmeNoTab -> RalmeNoSection(component.ralmeNo)
        else -> Unit
    }
}
