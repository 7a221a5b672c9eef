/*
 * Binds DeliveryAndPayRepository to DalleMexRepositoryImpl as a Koin factory, so each injection
 * builds a new instance.
 */
package app.dallemex.di

import feature.restaurant.deliveryandpay.domain.repository.DeliveryAndPayRepository
import dallemex.data.DalleMexRepositoryImpl
import org.koin.dsl.module

val dalleMexModule = module {
    factory<DeliveryAndPayRepository> { DalleMexRepositoryImpl(get()) }
}
