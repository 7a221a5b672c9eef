package di

import mvi.store.order.OrderStore
import mvi.store.order.OrderStoreImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The order's own store: one instance, so the choices the order screens set on it (the develop
 * donation) stand for the whole order.
 */
object OrderStoreModule {
    val module: Module = module {
        single<OrderStore> { OrderStoreImpl() }
    }
}
