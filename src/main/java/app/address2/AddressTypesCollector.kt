/*
 * Feeds each event from the owner's events, wrapped by eventFlow, into a DispatchingCollector
 * built with the owner, suspending while collection runs.
 */
package app.address2

import app.flow.eventFlow
import app.di2.DispatchingCollector

class AddressTypesCollector(private val owner: AddressFormDefaultComponent) {
	suspend fun collect() {
		// 7 selects the collector's branch
		eventFlow(owner.events).collect(DispatchingCollector(7, owner))
	}
}
