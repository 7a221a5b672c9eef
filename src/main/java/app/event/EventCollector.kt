/*
 * Suspends while collecting the presenter's event flow, passing each value to a
 * DispatchingCollector.
 */
package app.event

import app.di2.DispatchingCollector

class EventCollector(private val presenter: EventPresenter) {
    suspend fun run() {
        presenter.eventSource.getEvent().flow.collect((DispatchingCollector(23, presenter)))
    }
}
