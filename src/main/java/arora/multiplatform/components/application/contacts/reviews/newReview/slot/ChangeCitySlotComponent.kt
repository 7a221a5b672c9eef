/*
 * Contract for a city-picker slot of the review form: state holder, review texts, city selection,
 * clear and dismiss.
 */
package arora.multiplatform.components.application.contacts.reviews.newReview.slot

import contacts.city.City
import data.store.StateHolder
import localization.contacts.NewReviewLocalization

interface ChangeCitySlotComponent {

    val model: StateHolder<*>

    val state: NewReviewLocalization

    fun selectCity(city: City)

    fun clear()

    fun dismiss()
}
