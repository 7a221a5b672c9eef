package feedback

import contacts.city.City

/**
 * State of the new feedback store: whether a load or send is running, and the cities the feedback
 * form offers (empty until they are loaded).
 */
data class ScreenState(
    val loading: Boolean,
    val cities: List<City> = emptyList(),
    // How the last send ended: null until it ends, true sent, false refused
    val sended: Boolean? = null,
)
