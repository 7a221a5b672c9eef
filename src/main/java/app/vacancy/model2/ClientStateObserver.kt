/*
 * Feeds the owner's lazily resolved ClientStateStore state into a BirthdayField, suspending while
 * collection runs.
 */
package app.vacancy.model2

import app.order.summary.OrderSummaryHostComponent
import mvi.store.clientState.ClientStateStore

class ClientStateObserver(
    private val owner: OrderSummaryHostComponent,
) {
    suspend operator fun invoke() {
        ((owner.clientStateStore as Lazy<*>).value as ClientStateStore).state.collect(BirthdayField(owner))
    }
}
