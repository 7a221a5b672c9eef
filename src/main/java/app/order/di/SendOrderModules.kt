package app.order.di

import app.order.OrderInfoRepositoryImpl
import app.orderprocessing.data.OrderProcessingRepositoryImpl
import core.eventbus.orderCreated.OrderCreatedEventBus
import core.eventbus.orderCreated.OrderCreatedEventBusImpl
import feature.order.orderProcessing.domain.repository.OrderProcessingRepository
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import feature.order.sendOrder.domain.repository.SendOrderRepository
import mvi.store.order.sendOrder.SendOrderStore
import mvi.store.order.sendOrder.SendOrderStoreImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import sendorder.SendOrderRepositoryImpl

/**
 * Sending an order and reading orders back: the send, processing and order info repositories, the
 * bus that tells whether an order went through (one for the app) and a new send store each time.
 */
val sendOrderModule: Module = module {
    factory<SendOrderRepository> { SendOrderRepositoryImpl(get()) }
    factory<OrderProcessingRepository> { OrderProcessingRepositoryImpl(get()) }
    factory<OrderInfoRepository> { OrderInfoRepositoryImpl(get(), get()) }
    single<OrderCreatedEventBus> { OrderCreatedEventBusImpl() }
    factory<SendOrderStore> { SendOrderStoreImpl(get(), get(), get(), get(), get()) }
}
