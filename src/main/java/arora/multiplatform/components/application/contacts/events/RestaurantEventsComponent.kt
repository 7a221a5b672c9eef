/*
 * Declares a component contract whose single action is back navigation.
 */
package arora.multiplatform.components.application.contacts.events

interface RestaurantEventsComponent {
    fun onBack()
}
