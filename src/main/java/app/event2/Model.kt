/*
 * Holds the list of events kept in the events component's state.
 */
package app.event2

data class Model(
    val events: List<Event>
)
