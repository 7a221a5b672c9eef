package arora.multiplatform.utils.navigation

import address.MapAddress
import arora.multiplatform.utils.navigation.DefaultProductScreen
import arora.multiplatform.utils.navigation.ICoordinator
import arora.multiplatform.utils.navigation.MapScreen
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OpenDocumentCommand
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import arora.multiplatform.utils.navigation.ProductScreen
import arora.multiplatform.utils.navigation.StockDetails
import arora.multiplatform.utils.navigation.StoriesScreen
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import app.enums.SplitMode
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Translates every value arriving on the navigation flow into one change of the host's Decompose
 * stack, mostly by pushing a Config.
 */
class NavigationFlowCollector(
    private val host: AppNavigationComponent
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not an ICoordinator.Screen, including null, opens no screen and is skipped.
        when (val screen = value as? ICoordinator.Screen ?: return) {
            NavigationHub.Back -> host.navigation.pop()

            is MapScreen -> {
                // A known address and a missing one both open EditAddress; only the argument
                // differs.
                when (val address = screen.deliveryAddress) {
                    is MapAddress -> {
                        host.navigation.push(EditAddress(address))
                    }
                    null -> {
                        host.navigation.push(EditAddress(null))
                    }
                }
            }

            NavigationHub.MainIE -> host.navigation.push(MainIE())
            is ProductScreen -> {
                // apiType is an ordinal into SplitMode.entries: index 0 maps to the first declared
                // entry, and an index outside the entries throws IndexOutOfBoundsException.
                val apiType = screen.apiType?.let { SplitMode.entries[it] }
                val id = screen.productId
                when(apiType){
                    // A null apiType opens no screen.
                    null -> println("unimplemented")
                    // Incorrect is logged and opens no screen.
                    SplitMode.Incorrect -> Logger.log("Incorrect product's apiType: $apiType")
                    // Both modes share ProductApiConfig, which keeps the actual mode.
                    SplitMode.Default, SplitMode.Constructor -> host.navigation.push(ProductApiConfig(id, apiType!!))
                    SplitMode.Lunch -> host.navigation.push(LaunchProduct(id))
                    SplitMode.Half -> host.navigation.push(HalvesProduct(id))
                    SplitMode.Quarter -> host.navigation.push(QuarterProduct(id))
                    SplitMode.BigConstructor -> host.navigation.push(ConstructorProduct(id))
                    else -> { }
                }

            }
            is DefaultProductScreen -> host.navigation.push(ProductApiConfig(screen.productId, screen.apiType))

            NavigationHub.PrivacyPolicyIE -> host.navigation.push(PrivacyPolicyIE)
            is OrderDetailsScreen -> host.navigation.push(OrderDetails(screen.orderId))
            // OrderDetails and StocksDetailsScreen are configurations themselves.
            is OrderDetails -> host.navigation.push(screen)
            is StocksDetailsScreen -> host.navigation.push(screen)
            // The notifications screen is its configuration too (the cabinet's notifications row sends it).
            is Notifications -> host.navigation.push(screen)

            // keeps only the root configuration of the stack
            NavigationHub.BackToRoot -> host.navigation.navigate(transformer = { it.take(1) }, onComplete = { _, _ -> })
            NavigationHub.Quiz -> host.navigation.push(Quiz)
            NavigationHub.CategoryIE -> host.navigation.push(CategoryIE)
            NavigationHub.HomeIE -> host.navigation.push(HomeIE)
            NavigationHub.IE -> host.navigation.push(IE)
            // Catalog is handled but deliberately leaves the stack unchanged.
            NavigationHub.Catalog -> { /* no screen is opened */ }
            NavigationHub.ProfileIE -> host.navigation.push(ProfileIE)
            NavigationHub.MapSelector -> host.navigation.push(MapSelector)
            is OpenDocumentCommand -> host.navigation.push(Document(screen.type))
            NavigationHub.MenuIE -> host.navigation.push(MenuIE)
            NavigationHub.Settings -> host.navigation.push(Settings)
            NavigationHub.Customization -> host.navigation.push(Customization)
            NavigationHub.ProductListIE -> host.navigation.push(ProductListIE)
            NavigationHub.CartIE -> host.navigation.push(CartIE)
            NavigationHub.OrdersIE -> host.navigation.push(OrdersIE)
            NavigationHub.Profile -> host.navigation.push(Profile)
            NavigationHub.Content -> host.navigation.push(Content)
            NavigationHub.Sign -> host.navigation.push(Sign)
            NavigationHub.DeliveryZone -> host.navigation.push(DeliveryZone())
            NavigationHub.StoriesIE -> host.navigation.push(StoriesIE)
            is StockDetails -> host.navigation.push(StocksDetailsScreen(screen.stockId))
            NavigationHub.BarcodeScanner -> host.navigation.push(BarcodeScanner)
            NavigationHub.Reviews -> host.navigation.push(Reviews)
            NavigationHub.Vacancies -> host.navigation.push(Vacancies)
            // The reviews screen's add-review button opens the new review form.
            NavigationDestination -> host.navigation.push(NewReview)
            is StoriesScreen -> host.navigation.push(StoriesPlayerScreen(screen.selectedStoryId))
            // The points block's back leaves the screen; its details (the points history) are their configuration too.
            FromPointsToDetailsEvent -> host.navigation.pop()
            PointsDetailsEvent -> host.navigation.push(PointsDetailsEvent)
            // The header button's points open the user's points history (the points block's details)
            UserPointsScreen -> host.navigation.push(PointsDetailsEvent)
            // The contacts page's restaurants title (more than one hall) opens the list of the halls.
            RestaurantDestination -> host.navigation.push(RestaurantDestination)
            // The menu page's stocks row opens the stocks screen.
            StocksList -> host.navigation.push(StocksList)
            MenuPresenter -> { /* no screen is opened */ }
            // The cabinet's order history card opens the order history
            OrderHistoryRefresh -> host.navigation.push(OrdersIE)
            // The cart's order button opens the create-order page.
            CreateOrderTarget -> host.navigation.push(CreateOrderTarget)
            // The create-order page's order button opens the order's sending.
            SendOrderTarget -> host.navigation.push(SendOrderTarget)
        }
    }
}
