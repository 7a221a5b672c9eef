/*
 * Keeps a fixed events model in a state holder, exposes the section's localization texts and sends
 * back presses to the shared navigation hub. All other component-context behaviour is delegated to
 * the given context.
 */
package app.event2

import data.store.StateHolder
import arora.multiplatform.components.application.contacts.events.RestaurantEventsComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import localization.contacts.RestaurantEventsLocalization

internal class RestaurantEventsComponentImpl (
    private val componentContext: ComponentContext,
) : RestaurantEventsComponent, ComponentContext by componentContext {
    /**
     * Initial state holds five events built from the strings "1" to "5".
     */
    val modelState = StateHolder(Model(events = listOf(Event("1"), Event("2"), Event("3"), Event("4"), Event("5"))))

    /** The screen's title and each event's button text (the section's default texts). */
    val eventSubject = RestaurantEventsLocalization()

    override fun onBack() {
        NavigationHub.navigate(NavigationHub.Back)
    }
}
