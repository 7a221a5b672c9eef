/*
 * Holds the title and button text for the restaurant events section.
 */
package localization.contacts

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantEventsLocalization(
    @Required val title: String = "\u0421\u043e\u0431\u044b\u0442\u0438\u044f \u0440\u0435\u0441\u0442\u043e\u0440\u0430\u043d\u0430",
    @Required val buttonText: String = "\u041f\u043e\u0434\u0440\u043e\u0431\u043d\u0435\u0435",
)
