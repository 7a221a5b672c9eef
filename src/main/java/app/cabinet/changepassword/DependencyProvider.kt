/*
 * Defers a Koin lookup until it is called: kind picks one of 29 numbered branches, and any other
 * value, negatives included, falls into the default branch. Each branch casts target with as, so a
 * target of the wrong type throws ClassCastException when invoked, not at construction. Apart from
 * branch 9, each branch resolves a dependency through scopeOf. That helper uses the owner's own
 * scope if it is a KoinScopeComponent, and otherwise the root scope of the global Koin instance,
 * which must already be started. Each call runs a fresh get on that scope, so whether the same
 * object comes back depends on how it is registered.
 */
package app.cabinet.changepassword

import app.address2.AddressFormDefaultComponent
import app.auth.components.AuthCodeComponentImpl
import app.auth.components.AuthPhonePresenter
import app.auth.components.PasswordAuthComponent
import app.auth.localization.LocalizationScopeContainer
import app.cabinet.CabinetProfileInfoImpl
import app.cabinet.continuations.RestaurantScopeOwner
import app.cart.halve.HalvesDetailsComponent
import cart.quarter.CartComponent
import app.coroutine.ReferralBannerComponentImpl
import app.courier.RestaurantStoreHolder
import app.deleteprofile.slot.DefaultDeleteReasonSlot
import app.deleteprofile.slot.DeleteProfileSlotImpl
import app.localization.binder.LocalizationScopeBinder
import app.localization.carrier.LocalizationScopeCarrier
import app.localization.source.LocalizationScopeSource
import app.lunch.LunchProductDetailsComponentImpl
import app.order.time.OrderTimeComponentImpl
import terminals.select.TerminalSelectComponent
import component.PlatformStoreOwner
import component.RestaurantStoreOwner
import component.StatefulComponent
import dalritra.ProductRepositoryOwner
import app.table.ElleVanComponentImpl
import app.table.ElleVanSelectComponentImpl
import app.terminal.state.LocalizationScopeProvider
import arora.multiplatform.components.application.cart.points.ixnoRel.DefaultIxnoRelComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.DefaultStoriesComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.product.domain.repository.ProductRepository
import mvi.store.order.inHall.simple.InHallSimpleStore
import mvi.store.order.orderDestination.norviRex.PickupTerminalSelectStore
import mvi.store.order.orderTime.OrderTimeStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.stocks.StocksStore
import mvi.store.user.auth.password.PasswordLoginStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.utils.platform.PlatformStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

// Resolves the Koin dependency that belongs to the owner selected by [kind]
class DependencyProvider(
    val kind: Int,
    val target: Any,
) : Function0<Any> {

    /**
     * Example: DependencyProvider(0, changePasswordComponent)() casts the target to
     * ChangePasswordComponentImpl and returns the CabinetStore from its scope, or from the root
     * scope if that component has none. The return type is Any, so the caller must cast the
     * result. Kind 26 resolves the same store type from CabinetProfileInfoImpl.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val owner = target as ChangePasswordComponentImpl
            owner.scopeOf().get<CabinetStore>()
        }
        1 -> {
            val owner = target as LocalizationScopeSource
            owner.scopeOf().get<LocalizationProvider>()
        }
        2 -> {
            val owner = target as DeleteProfileSlotImpl
            owner.scopeOf().get<LocalizationProvider>()
        }
        3 -> {
            val owner = target as DefaultDeleteReasonSlot
            owner.scopeOf().get<LocalizationProvider>()
        }
        4 -> {
            val owner = target as ReferralBannerComponentImpl
            owner.scopeOf().get<mvi.store.user.referralCode.ReferralCodeStore>()
        }
        5 -> {
            val owner = target as AddressFormDefaultComponent
            owner.scopeOf().get<LocalizationProvider>()
        }
        // The store is taken from the terminal component's scope when it has one, so a scoped
        // component can get a store instance separate from one held by the root scope.
        6 -> {
            val owner = target as TerminalSelectComponent
            owner.scopeOf().get<PickupTerminalSelectStore>()
        }
        7 -> {
            val owner = target as ProductRepositoryOwner
            owner.scopeOf().get<ProductRepository>()
        }
        8 -> {
            val owner = target as LocalizationScopeBinder
            owner.scopeOf().get<LocalizationProvider>()
        }
        // This branch does no Koin lookup: target must be a Function0, it is invoked for its side
        // effect, its result is discarded, and Unit is returned.
        9 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        10 -> {
            val owner = target as DefaultStoriesComponent
            owner.scopeOf().get<StocksStore>()
        }
        11 -> {
            val owner = target as LocalizationScopeCarrier
            owner.scopeOf().get<LocalizationProvider>()
        }
        12 -> {
            val owner = target as HalvesDetailsComponent
            owner.scopeOf().get<LocalizationProvider>()
        }
        13 -> {
            val owner = target as LunchProductDetailsComponentImpl
            owner.scopeOf().get<LocalizationProvider>()
        }
        14 -> {
            val owner = target as DefaultIxnoRelComponent
            owner.scopeOf().get<LocalizationProvider>()
        }
        15 -> {
            val owner = target as CartComponent
            owner.scopeOf().get<LocalizationProvider>()
        }
        // Kinds 16 and 17 both resolve InHallSimpleStore, one for each table component type. They
        // differ only in the type the target is cast to.
        16 -> {
            val owner = target as ElleVanComponentImpl
            owner.scopeOf().get<InHallSimpleStore>()
        }
        17 -> {
            val owner = target as ElleVanSelectComponentImpl
            owner.scopeOf().get<InHallSimpleStore>()
        }
        18 -> {
            val owner = target as StatefulComponent
            owner.scopeOf().get<LocalizationProvider>()
        }
        19 -> {
            val owner = target as PlatformStoreOwner
            owner.scopeOf().get<PlatformStore>()
        }
        20 -> {
            val owner = target as RestaurantStoreOwner
            owner.scopeOf().get<RestaurantStore>()
        }
        // Kinds 20, 27 and 28 all resolve RestaurantStore, from three different owner types.
        21 -> {
            val owner = target as OrderTimeComponentImpl
            owner.scopeOf().get<OrderTimeStore>()
        }
        // Kinds 22 and 23 resolve ConfigurationProvider for the two auth screens, while kind 24
        // resolves the password login store instead.
        22 -> {
            val owner = target as AuthCodeComponentImpl
            owner.scopeOf().get<ConfigurationProvider>()
        }
        23 -> {
            val owner = target as AuthPhonePresenter
            owner.scopeOf().get<ConfigurationProvider>()
        }
        24 -> {
            val owner = target as PasswordAuthComponent
            owner.scopeOf().get<PasswordLoginStore>()
        }
        25 -> {
            val owner = target as LocalizationScopeContainer
            owner.scopeOf().get<LocalizationProvider>()
        }
        26 -> {
            val owner = target as CabinetProfileInfoImpl
            owner.scopeOf().get<CabinetStore>()
        }
        27 -> {
            val owner = target as RestaurantStoreHolder
            owner.scopeOf().get<RestaurantStore>()
        }
        28 -> {
            val owner = target as RestaurantScopeOwner
            owner.scopeOf().get<RestaurantStore>()
        }
        else -> {
            // Reached for every kind outside 0 to 28. For example, kind 29 or -1 casts the target
            // to LocalizationScopeProvider, and any other target type throws here.
            val owner = target as LocalizationScopeProvider
            owner.scopeOf().get<LocalizationProvider>()
        }
    }

    // Own scope of a scoped component, otherwise the root scope of the global Koin instance
    private fun Any.scopeOf(): Scope =
        if (this is KoinScopeComponent) scope else GlobalContext.get().scopeRegistry.rootScope
}
