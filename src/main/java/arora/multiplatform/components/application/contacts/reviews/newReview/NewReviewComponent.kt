/*
 * Contract for a review-writing screen: state holder, localized texts, loading animation and a
 * separate error value, with string setters per field, an integer rating, an optional photo theme,
 * captcha-token submission, and resets via clear and clearErrors.
 */
package arora.multiplatform.components.application.contacts.reviews.newReview

import arora.multiplatform.components.launch.loading.LoadingAnimationComponent
import app.contacts.review.Theme
import data.store.StateHolder
import com.arkivanov.decompose.value.Value
import localization.contacts.NewReviewLocalization

interface NewReviewComponent {

    val model: StateHolder<*>

    val state: NewReviewLocalization

    val loading: LoadingAnimationComponent

    /**
     * Errors are exposed as their own Decompose Value, apart from model, and clearErrors is
     * declared for them separately from clear.
     */
    val errors: Value<*>

    fun updateTitle(title: String)

    fun updateName(name: String)

    fun updatePhone(phone: String)

    fun updateEmail(email: String)

    fun updateCity(city: String)

    fun updateAddress(address: String)

    fun updateText(text: String)

    fun setRating(rating: Int)

    fun selectPhoto(photo: Theme?)

    fun submit(captchaToken: String)

    fun clear()

    fun clearErrors()

    fun onBack()
}
