package app.contacts.review

import com.arkivanov.decompose.ComponentContext

/** Which alert the new review's alert slot shows. */
sealed interface NewReviewErrorsConfig {
    /** The review was sent. */
    data object SuccessConfig : NewReviewErrorsConfig

    /** The review could not be sent. */
    data object ErrorConfig : NewReviewErrorsConfig
}

/** An alert of the new review form, a child of its alert slot. */
sealed interface NewReviewAlertComponent

/** The alert that the review was sent. */
class DefaultNewReviewSuccessComponent(componentContext: ComponentContext) :
    NewReviewAlertComponent, ComponentContext by componentContext

/** The alert that the review could not be sent. */
class DefaultNewReviewErrorComponent(componentContext: ComponentContext) :
    NewReviewAlertComponent, ComponentContext by componentContext
