/*
 * Renders the order history screen from the component's state flow, choosing between an error
 * view, a loading indicator and the order list. The component supplies both the state and the
 * config strings. Card and error-screen actions call back into the component, while the empty-list
 * button navigates through NavigationHub directly.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.multiplatform.adapters.ContentCard
import emptystate.EmptyState
import errorhandling.HandleError
import loading.LoadingContent
import ordercard.OrderHistoryCard
import app.order4.ErrorInfo
import app.order4.OrderHistoryListComponentImpl
import app.order4.OrderItemsData
import arora.multiplatform.utils.navigation.NavigationHub
import orderdetails.LoadingState
import pro.arora.mobile.multiplatform.R

/**
 * Holds the component, which supplies the state, config strings and callbacks; the screen is drawn
 * by calling an instance like a function inside composition.
 */
class OrderHistoryListContent(
    private val component: OrderHistoryListComponentImpl,
) {

    /**
     * paddingValues is applied only to the code-8192 card column and the order list column;
     * HandleError, LoadingContent and EmptyState are drawn without it.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // Reading the state through collectAsState recomposes this whole branch whenever the
        // component emits a new state.
        when (val result = component.stateFlow.collectAsState().value) {

            is ErrorInfo -> {
                // Error code 8192 does not get the failure screen: it shows the config's emptyInfo
                // text in a card, while any other code goes to HandleError with a back action.
                if (result.code == 8192) {
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        ContentCard(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp),
                        ) {
                            // The same emptyInfo string is also the body text of the empty-list
                            // state below.
                            Text(text = component.config.emptyInfo)
                        }

                    }

                } else HandleError(
                    message = result.message,
                    onBackClicked = { component.onBackClicked() }
                )

            }


            // LoadingState is matched by equality rather than an is check, so it is a single value
            // rather than a type.
            LoadingState -> {
                LoadingContent()
            }


            is OrderItemsData -> {
                val strings = component.config
                // An empty item list shows the empty-state illustration and a return-to-menu
                // button instead of an empty column.
                if (result.items.isEmpty()) {
                    EmptyState(
                        modifier = Modifier
                            .fillMaxWidth(),
                        imageId = R.drawable.pika_sit,
                        img = strings.emptyHistory,
                        text = strings.emptyInfo,
                        buttonTxt = strings.returnToMenu
                    ) {
                        // Back to the root, the main screen with the menu.
                        NavigationHub.navigate(NavigationHub.BackToRoot)
                    }
                } else {
                    // A plain Column with verticalScroll composes every card at once rather than
                    // lazily, so one card is composed per item no matter how many fit on screen.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(paddingValues)
                            .verticalScroll(rememberScrollState())

                    ) {

                        // Display a list of orders
                        for (item in result.items) {
                            // Each item field maps onto a card parameter, and the three button
                            // callbacks are bound references to component methods, so taps go
                            // straight to the component.
                            OrderHistoryCard(
                                orderNum = item.orderNumber,
                                orderDate = item.dateAndTime,
                                deliveredPaid = item.destination,
                                mark = item.rating,
                                orderCost = item.orderPrice,
                                bonuses = item.pointsToAwarded,
                                bonusesWrittenOff = item.pointsToWrittenOff,
                                address = item.address,
                                stage = item.statusColor,
                                status = item.statusTitle,
                                images = item.images,
                                completed = item.isOrderCompleted,
                                id = item.id,
                                rateText = strings.rate,
                                reorderText = strings.repeat,
                                btnView = component::onOrderClicked,
                                // Rating is on the order's details page, which onInvoiceClicked opens.
                                btnRate = component::onInvoiceClicked,
                                btnAddToCart = component::onReorderClicked
                            )
                        }
                    }
                }
            }
        }
    }


}
