/*
 * Contract for the tickets screen: an observable state holder and its localized strings.
 */
package arora.multiplatform.components.application.cabinet.lotteryTickets

import data.store.StateHolder
import localization.LotteryTicketsLocalization

interface TicketsComponent {
    val state: StateHolder<*>
    val strings: LotteryTicketsLocalization

    interface Model
}
