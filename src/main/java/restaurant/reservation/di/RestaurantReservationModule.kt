/*
 * Registers the reservation repository in Koin as a factory, so each request builds a new
 * implementation.
 */
package restaurant.reservation.di

import app.coroutine4.ReservationRepositoryImpl
import feature.restaurant.contacts.reservation.domain.ReservationRepository

object RestaurantReservationModule {
  val module = org.koin.dsl.module {
      factory<ReservationRepository> { ReservationRepositoryImpl(get()) }
  }

}
