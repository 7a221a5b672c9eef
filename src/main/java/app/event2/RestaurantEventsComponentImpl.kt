package app.event2

import app.cabinet.changepassword.StateHolder
import arora.multiplatform.components.application.contacts.events.RestaurantEventsComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext

internal class RestaurantEventsComponentImpl (
    private val componentContext: ComponentContext,
) : RestaurantEventsComponent, ComponentContext by componentContext {
    /**
     * Starts with five fixed events with ids "1" to "5".
     */
    private val modelState = StateHolder(Model(events = listOf(Event("1"), Event("2"), Event("3"), Event("4"), Event("5"))))
    private val eventSubject = OrderDetailsComponent()

    /**
     * Back leaves this screen through the shared navigation hub.
     */
    override fun onBack() {
        NavigationHub.navigateBack()
    }
}
