/*
 * Lays out the legal-information details page: a horizontal strip of tab pills above the body of
 * whichever tab is active. The active tab's position in the tab list drives pill highlighting, and
 * each pill reports taps to the handler. On first show, a one-off effect scrolls the strip to that
 * tab, and the body is chosen by the active tab's type.
 */
package jalvito

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.items.ItemList
import ui.items.PaymentRulesSection.PaymentRules
import ui.items.SectionList
import app.legalinfo.state.ContentState
import app.legalinfo.state.DefaultLegalInformationDetailsComponent
import app.legalinfo.state.PaymentTab
import app.legalinfo.state.PoliticsTab
import app.legalinfo.state.PublicOfferTab

class ScreenContent(private val pageState: ContentState, private val handler: DefaultLegalInformationDetailsComponent) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val tabs = pageState.tabs
        val activeTab = pageState.activeTab


        // indexOf returns -1 if the active tab is not in the list, in which case no pill is
        // highlighted.
        val index = tabs.indexOf(activeTab)


        Column(
            Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .background(MaterialTheme.colorScheme.background)
        ) {
            val listState = rememberLazyListState()
            // Bring the selected tab into view once the screen is shown
            LaunchedEffect(Unit) {
                // Keyed on Unit, the effect runs only on first composition, so later tab changes
                // do not scroll the strip again.
                ScrollToSelectedCoroutine(listState, pageState).invoke()
            }

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 12.dp),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                pageState.tabs.forEachIndexed { position, tab ->
                    item {
                        // invoke is an extension on LazyItemScope, so with supplies the
                        // LazyItemContent receiver while the item lambda supplies the scope.
                        with(LazyItemContent(tab, handler, index, position)) { invoke() }
                    }
                }
            }
            // activeTab is a local val, so each branch smart-casts it to the matching tab type;
            // the payment body also takes five card display flags from the page state in
            // positional order.
            when (activeTab) {
                is PublicOfferTab -> SectionList(model = activeTab)
                is PaymentTab -> PaymentRules(
                    activeTab,
                    pageState.footerPayShowJcb,
                    pageState.footerPayShowMasterCard,
                    pageState.footerPayShowVisa,
                    pageState.footerPayShowMaestro,
                    pageState.footerPayShowMir
                )
                is PoliticsTab -> ItemList(model = activeTab)
            }
        }
    }
}
