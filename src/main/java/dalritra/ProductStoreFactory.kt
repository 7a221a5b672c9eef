package dalritra

import feature.nomenclature.product.store.ProductStoreImpl
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import scopes.ComponentScope

/**
 * Builds the product store of one product screen: the repository comes from Koin, and the store's
 * coroutines run in the screen's scope, so they end with the screen.
 */
object ProductStoreFactory : KoinComponent {
    fun create(scope: CoroutineScope): ProductStoreImpl =
        ProductStoreImpl(get(), ComponentScope(scope.coroutineContext))
}
