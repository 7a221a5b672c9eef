/*
 * A Koin module where each TicketsRepository request builds a new TicketsRepositoryImpl from
 * get().
 */
package tickets

import feature.user.tickets.data.repository.TicketsRepositoryImpl
import feature.user.tickets.domain.repository.TicketsRepository
import org.koin.dsl.module

object TicketsStoreHolder {
    val store =
        module {
            factory<TicketsRepository> { TicketsRepositoryImpl(get()) }
        }
}
