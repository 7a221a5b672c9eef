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
import components.ContentCard
import emptystate.EmptyState
import errorhandling.HandleError
import loading.LoadingContent
import ordercard.OrderHistoryCard
import app.order4.OrderHistoryListComponentImpl
import orderhistory.OrderHistoryState

class OrderHistoryListContent(
    private val component: OrderHistoryListComponentImpl,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // Reading the state through collectAsState recomposes this whole branch whenever the
        // component emits a new OrderHistoryState.
        when (val result = component.stateFlow.collectAsState().value) {

            is OrderHistoryState.Failure -> {
                // Error code 8192 is shown as an informational card with the empty-history text
                // instead of the generic error screen with a back action.
                if (result.errorCode == 8192) {
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        ContentCard(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp),
                        ) {
                            Text(text = component.config.emptyInfo)
                        }

                    }

                } else component.errorHandler.HandleError(
                    onBackClicked = { component.onBackClicked() }
                )

            }


            OrderHistoryState.Loading -> {
                LoadingContent()
            }


            is OrderHistoryState.ContentShowing -> {
                // The config supplies the localized strings shared by the empty state and the
                // cards.
                val strings = component.config
                // A successful load with zero orders shows the empty state with a return-to-menu
                // button rather than an empty scrolling column.
                if (result.items.isEmpty()) {
                    EmptyState(
                        modifier = Modifier
                            .fillMaxWidth(),
                        imageId = R.drawable.pika_sit,
                        img = strings.emptyHistory,
                        text = strings.emptyInfo,
                        buttonTxt = strings.returnToMenu
                    ) {
                        component.returnToMenu()
                    }
                } else {
                    // The column scrolls as a whole; every order card is composed eagerly, so a
                    // long history composes every card at once.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(paddingValues)
                            .verticalScroll(rememberScrollState())

                    ) {

                        // Display a list of orders
                        for (item in result.items) {
                            // Each card gets the component's handlers as references, so view, rate
                            // and repeat actions all route back to the component with the card's
                            // data.
                            OrderHistoryCard(
                                orderNum = item.orderNum,
                                orderDate = item.orderDate,
                                orderTime = item.orderTime,
                                deliveredPaid = item.deliveredPaid,
                                mark = item.mark,
                                orderCost = item.orderCost,
                                bonuses = item.bonuses,
                                address = item.address,
                                stage = item.stage,
                                status = item.status,
                                pickupId = item.pickupId,
                                id = item.id,
                                orderType = item.orderType,
                                rateText = strings.rate,
                                reorderText = strings.repeat,
                                btnView = component::onOrderClicked,
                                btnRate = component::onRateOrderPress,
                                btnAddToCart = component::onRepeatOrderPress
                            )
                        }
                    }
                }
            }
        }
    }


}
