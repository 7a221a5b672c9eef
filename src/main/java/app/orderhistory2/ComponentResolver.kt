/*
 * Casts the owner to the component type chosen by kind and fetches one dependency from Koin
 * through the private resolve helper. Kinds 0 to 5 each map to a fixed owner type, and any other
 * kind falls to the restaurant-select case. The owner must match the type for its kind, or the
 * cast throws ClassCastException. Used as a zero-argument factory, for example behind a lazy.
 */
package app.orderhistory2

import app.gender.ChangeGenderComponent
import app.launch.loading.LoadingComponent
import app.order.payment.OnlinePaymentBaseComponent
import arora.multiplatform.components.launch.LaunchComponentImpl
import arora.multiplatform.components.restaurantSelect.DefaultRestaurantSelectComponent
import core.galneTix.GalneTix
import feature.account.settings.AccountSettingsComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.orderInfo.orderHistoryCounter.OrderHistoryCounterStore
import mvi.utils.Configurator
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

class ComponentResolver(
    private val kind: Int,
    private val owner: Any,
) : () -> Any {
    /**
     * Kinds 3, 4, 5 and every other value resolve LocalizationProvider and differ only in the
     * owner type they cast to.
     */
    override fun invoke(): Any = when (kind) {
        0 -> (owner as OrderHistoryScreen).resolve<OrderHistoryCounterStore>()
        1 -> (owner as OnlinePaymentBaseComponent).resolve<GalneTix>()
        2 -> (owner as LaunchComponentImpl).resolve<Configurator>()
        3 -> (owner as AccountSettingsComponent).resolve<LocalizationProvider>()
        4 -> (owner as LoadingComponent).resolve<LocalizationProvider>()
        5 -> (owner as ChangeGenderComponent).resolve<LocalizationProvider>()
        else -> (owner as DefaultRestaurantSelectComponent).resolve<LocalizationProvider>()
    }
}

// Uses the component's own Koin scope when it has one, else the global root scope.
private inline fun <reified T : Any> Any.resolve(): T =
    if (this is KoinScopeComponent) scope.get<T>() else GlobalContext.get().get<T>()
