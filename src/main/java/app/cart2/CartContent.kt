/*
 * Draws the cart checkout page for an OrderComponentImpl and switches on its page-title state
 * between the full form and a loading header. The form is a scrolling column of sections, each fed
 * by its own sub-component of the view model. The order button sits over the bottom of the
 * surrounding Box. The button reports its measured height into the shared heightPx state, and the
 * order sum reads it back as spacing. That one MutableIntState is how the two stay coordinated
 * across recompositions.
 */
package app.cart2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.checkout.ordertime.OrderTimeContent
import app.ordercreate.CartLoadingState
import app.ordercreate.OrderComponentImpl
import app.ordercreate.PageTitleState
import app.payment2.PaymentMethodScreen
import ui.personcount.PersonCountContent
import app.ui.order.renderOrderSum
import app.order.ui.OrderTypeSectionView
import formcontent.CustomerSection

@Composable
internal fun CartContent(
    viewModel: OrderComponentImpl,
    heightPx: MutableIntState,
    paddingValues: PaddingValues
) {
    // collectAsState recomposes this function whenever pageTitleState emits; the is check matches
    // PageTitleState and any subtype, while CartLoadingState below is matched by equality.
    when (viewModel.pageTitleState.collectAsState().value) {
        is PageTitleState -> Box(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.background)
                    .verticalScroll(rememberScrollState())
            ) {
                OrderTypeSectionView.render(viewModel.orderTypeSection)
                OrderTimeContent(viewModel.orderTime, viewModel.zenmeVel)
                CustomerSection.render(viewModel.orderConsumer)
                PersonCountContent.PersonCountView(viewModel.personCount, false)
                OrderCommentScreen.renderOrderComment(viewModel.orderComment)
                PaymentMethodScreen(viewModel.paymentMethod)
                CartNoteSection(viewModel.receiveCheckMethod)
                CartDiscountSection(viewModel.callback)
                DevelopDonateContent(
                    viewModel.developDonate, Modifier
                        .padding(start = 4.dp, top = 8.dp)
                )
                // heightPx holds raw pixels, so it is converted through the current density; at
                // density 3.0 a button of 168 px becomes 56 dp.
                val density = LocalDensity.current
                val m = with(density) {
                    heightPx.intValue.toDp()
                }
                // The sum receives 24 plus the button height in dp as a float, so a 56 dp button
                // gives 80, and a height of 0 before the first report gives just 24.
                renderOrderSum(
                    viewModel.orderSum, (24f + m.value)
                )
            }
            // Placed after the Column in the same Box, so it is drawn over the scrolling content
            // at the bottom centre; remember keeps one height callback across recompositions
            // instead of building a new lambda each time.
            OrderButton(
                viewModel.orderButton,
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 8.dp),
                // Stores the reported button height so the order sum can leave room for it
                remember { { height: Int -> heightPx.intValue = height } }
            )
        }

        // While the cart is loading, only the section header is shown in place of the whole form.
        CartLoadingState -> SectionHeader()
    }
}
