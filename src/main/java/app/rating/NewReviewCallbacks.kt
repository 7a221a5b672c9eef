/*
 * Adapts a single-argument callback to the one NewReviewComponent update chosen by the integer
 * type given at construction.
 */
package app.rating

import app.contacts.review.Theme
import arora.multiplatform.components.application.contacts.reviews.newReview.NewReviewComponent

/**
 * Passes an input value to the [NewReviewComponent] handler selected by [type].
 */
class NewReviewCallbacks(
    val component: NewReviewComponent,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Types 0 to 6 map to the named setters, and any other value, including negative ones,
        // goes to updateEmail. A null or wrongly typed p1 makes the cast throw before the
        // component is called.
        when (type) {
            0 -> component.setRating(p1 as Int)
            1 -> component.updateAddress(p1 as String)
            2 -> component.selectPhoto(p1 as Theme)
            3 -> component.updateName(p1 as String)
            4 -> component.updatePhone(p1 as String)
            5 -> component.updateTitle(p1 as String)
            6 -> component.updateText(p1 as String)
            else -> component.updateEmail(p1 as String)
        }
    }
}
