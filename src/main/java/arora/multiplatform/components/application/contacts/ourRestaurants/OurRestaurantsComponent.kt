/*
 * Declares the restaurants list contract: an observable model, localized labels, phone calls,
 * opening a restaurant destination and going back.
 */
package arora.multiplatform.components.application.contacts.ourRestaurants

import kotlinx.coroutines.flow.StateFlow
import localization.contacts.OurRestaurantsLocalization

interface OurRestaurantsComponent {
    fun getRestaurants(): StateFlow<Model?>
    fun getLabels(): OurRestaurantsLocalization
    fun callPhone(phoneNumber: String)
    fun openDestination()
    fun onBack()

    sealed interface Model
}
