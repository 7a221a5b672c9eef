package app.tickets

import feature.user.tickets.domain.repository.TicketsRepository
import mvi.store.user.tickets.TicketsStoreImpl

class FetchTickets(
    private val store: TicketsStoreImpl
) {
    /**
     * Returns the repository result untyped, so callers must cast.
     */
    suspend operator fun invoke(): Any? {
        val repo: TicketsRepository = store.repo
        return repo.getTickets()
    }
}
