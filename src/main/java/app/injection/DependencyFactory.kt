/*
 * Provides Koin-style factory objects: most take a Scope and a ParametersHolder, resolve what they
 * need from the scope by type and return one concrete implementation, and none of them reads the
 * parameters. The category, favorites, DalleMex and cart repository factories each pull
 * ApiService. The ApiService factory in turn pulls ApplicationApiConfiguration and an
 * HttpClientProvider, so resolving any repository walks that chain. DependencyFactory1 has no
 * dependencies and builds a new HttpClientProvider on each call.
 */
package app.injection

import app.dispatch.QrAuthComponentImpl
import app.cart6.CartRepositoryImpl
import app.favorites3.FavoritesRepositoryImpl
import app.categories2.CategoryItemsRepositoryImpl
import com.arkivanov.decompose.ComponentContext
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import dallemex.data.DalleMexRepositoryImpl
import menu.headerButton.MainSlotConfig
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DependencyFactory0 : Function2<Scope, ParametersHolder, CategoryItemsRepositoryImpl> {
    /**
     * The cast fixes the requested type to ApiService, the same dependency the other repository
     * factories resolve with scope.get<ApiService>().
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): CategoryItemsRepositoryImpl = CategoryItemsRepositoryImpl((scope.get() as ApiService))
}
class DependencyFactory1 : Function2<Scope, ParametersHolder, HttpClientProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): HttpClientProvider = HttpClientProvider()
}
class DependencyFactory2 : Function2<Scope, ParametersHolder, ApiService> {
    /**
     * Both arguments are looked up by type in the same scope, so ApplicationApiConfiguration and
     * HttpClientProvider must be registered there before ApiService is resolved, or the Koin
     * lookup fails.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ApiService = ApiServiceImpl((p1.get() as ApplicationApiConfiguration), (p1.get() as HttpClientProvider))
}

/**
 * Unlike the others, this takes a slot configuration and a ComponentContext (the child factory of
 * the header button's QR slot, MenuHeaderButtonImpl.qrState); the configuration is ignored and only
 * the context reaches the component.
 */
class DependencyFactory3 : Function2<MainSlotConfig, ComponentContext, QrAuthComponentImpl> {
    override fun invoke(p1: MainSlotConfig, context: ComponentContext): QrAuthComponentImpl = QrAuthComponentImpl(context)
}

class DependencyFactory4 : Function2<Scope, ParametersHolder, FavoritesRepositoryImpl> {
    override fun invoke(scope: Scope, holder: ParametersHolder): FavoritesRepositoryImpl = FavoritesRepositoryImpl(scope.get<ApiService>())
}

class DependencyFactory5 : Function2<Scope, ParametersHolder, DalleMexRepositoryImpl> {
    override fun invoke(scope: Scope, holder: ParametersHolder): DalleMexRepositoryImpl =
        DalleMexRepositoryImpl((scope.get() as ApiService))
}

class DependencyFactory6 : Function2<Scope, ParametersHolder, CartRepositoryImpl> {
    override fun invoke(scope: Scope, holder: ParametersHolder): CartRepositoryImpl =
        CartRepositoryImpl((scope.get() as ApiService))
}
