/*
 * Builds one object for a Koin definition, choosing which by the integer given at construction.
 * Koin calls invoke with the current scope, and the chosen branch pulls every constructor
 * dependency from that scope, then returns the new instance as Any. The index is fixed for the
 * factory's lifetime, so each factory always yields the same type. Indices 0 to 28 map to distinct
 * classes, and any other value falls through to the cabinet repository.
 */
package app.di12

import app.cabinet.repository.CabinetRepositoryImpl
import feature.nomenclature.search.store.filters.SearchFiltersStore
import feature.nomenclature.search.store.search.SearchStore2
import location.LocationManagerImpl
import app.logging3.ServiceLogger

import mvi.store.cart.CartStoreImpl
import mvi.store.cart.additionalProduct.AdditionalProductStoreImpl
import mvi.store.contacts.partnership.PartnershipStoreImpl
import mvi.store.contacts.reservation.ReservationStoreImpl
import mvi.store.contacts.review.feedbacks.FeedbacksStoreImpl
import mvi.store.contacts.review.newFeedback.NewFeedbackStoreImpl
import mvi.store.nomenclature.menu.MenuStoreImpl
import mvi.store.nomenclature.productsContainingProduct.ProductsContainingProductStoreImpl
import mvi.store.order.inHall.simple.InHallSimpleStoreImpl
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl
import mvi.store.order.orderDestination.OrderDestinationStoreImpl
import mvi.store.order.orderDestination.norviRex.PickupTerminalSelectStoreImpl
import mvi.store.order.orderTerminal.OrderTerminalStoreImpl
import mvi.store.order.orderTime.OrderTimeStoreImpl
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStoreImpl
import mvi.store.order.orderType.OrderTypeSelectStoreImpl
import mvi.store.orderInfo.orderHistoryCounter.OrderHistoryCounterStoreImpl
import mvi.store.restaurant.syroZa.SyroZaStoreImpl
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStoreImpl
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.socialNetworks.SocialNetworksStoreImpl
import mvi.store.restaurant.stocks.StocksStoreImpl
import mvi.store.user.auth.v2.login.AuthLoginStoreImpl
import mvi.store.user.cabinet.legalInformation.LegalInformationStoreImpl
import mvi.store.user.qr.QrStoreImpl
import mvi.store.user.tickets.TicketsStoreImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition body; [index] selects which instance is built. */
@Suppress("MagicNumber")
class DefinitionFactory(val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The result is picked by a when over index and built fresh on each call. Whether it is shared
     * or recreated depends on how Koin registered this factory.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = when (index) {
        // Each scope.get() takes its requested type from the constructor parameter it fills. The
        // arguments must therefore keep the constructor's parameter order, and each type must
        // already be defined in the scope, or resolution fails at call time.
        0 -> QrStoreImpl(scope.get(), scope.get())
        1 -> LegalInformationStoreImpl(scope.get())
        2 -> OurRestaurantsStoreImpl(scope.get(), scope.get())
        3 -> CartStoreImpl(scope.get(), scope.get(), scope.get(), scope.get())
        4 -> SearchFiltersStore(scope.get())
        5 -> SearchStore2(scope.get())
        6 -> FeedbacksStoreImpl(scope.get())
        7 -> NewFeedbackStoreImpl(scope.get(), scope.get())
        8 -> AuthLoginStoreImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        9 -> ProductsContainingProductStoreImpl(scope.get())
        10 -> AdditionalProductStoreImpl(scope.get())
        11 -> SocialNetworksStoreImpl(scope.get())
        // The argument is passed by name, so it binds to the parameter called repository whatever
        // its position.
        12 -> PartnershipStoreImpl(
            repository = scope.get()
        )
        13 -> ReservationStoreImpl(repository = scope.get())
        14 -> TicketsStoreImpl(scope.get(), scope.get())
        15 -> OrderTypeSelectStoreImpl(scope.get(), scope.get())
        16 -> OrderHistoryCounterStoreImpl(scope.get(), scope.get())
        17 -> InHallSimpleStoreImpl(scope.get(), scope.get(), scope.get())
        18 -> PickupTerminalSelectStoreImpl(scope.get(), scope.get())
        19 -> OrderCustomerStoreImpl(scope.get(), scope.get(), scope.get(), scope.get())
        20 -> {
            // The restaurant store is resolved before the client state store.
            val restaurantStore: RestaurantStore = scope.get()
            // The first argument's type is inferred from the constructor. The second reuses the
            // store resolved just above rather than looking it up a second time.
            OrderDestinationStoreImpl(scope.get(), restaurantStore)
        }
        21 -> StocksStoreImpl(scope.get(), scope.get())
        22 -> MenuStoreImpl(scope.get(), scope.get())
        23 -> SyroZaStoreImpl(scope.get(), scope.get())
        24 -> OrderTimeStoreImpl(scope.get(), scope.get())
        25 -> OrderTimeSelectStoreImpl(scope.get())
        26 -> OrderTerminalStoreImpl(scope.get(), scope.get())
        // Indices 27 and 28 build non-store services through the same single-dependency pattern as
        // the stores.
        27 -> LocationManagerImpl(scope.get())
        28 -> ServiceLogger(scope.get())
        else -> CabinetRepositoryImpl(scope.get())
    }
}
