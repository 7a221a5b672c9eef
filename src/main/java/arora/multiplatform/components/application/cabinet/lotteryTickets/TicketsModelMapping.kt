package arora.multiplatform.components.application.cabinet.lotteryTickets

import app.lottery.LotteryTicket
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.tickets.Data
import mvi.store.user.tickets.TicketsStore

/**
 * Maps the tickets store's state to what the tickets section shows: each ticket by its number with
 * the date it was created (dd.MM.yyyy at the selected restaurant's time offset, as order times are
 * shown). The section has no error view: a failed load shows nothing, as loading does.
 */
internal fun toTicketsModel(state: TicketsStore.State, restaurantStore: RestaurantStore): TicketsComponent.Model =
    when (state) {
        is Data -> {
            // Offset in minutes; none while the restaurant store has no data or no restaurant is selected
            val offset = (restaurantStore.state.value as? DataState)?.selectedRestaurant?.settings?.gmt ?: 0
            TicketsShowData(
                state.lotteryTickets.mapTo(ArrayList()) { ticket ->
                    val date = Instant.fromEpochMilliseconds(ticket.created)
                        .plus(offset, DateTimeUnit.MINUTE)
                        .toLocalDateTime(TimeZone.UTC)
                    LotteryTicket(
                        name = ticket.ticketNumber.toString(),
                        created = "%02d.%02d.%d".format(date.dayOfMonth, date.monthNumber, date.year),
                    )
                }
            )
        }
        else -> TicketsLoading
    }
