package app.contacts.review

import app.config.FeedbackConfiguration
import configuration.Configuration2
import kotlinx.coroutines.flow.combine
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsData
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsError
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStore
import sitekey.resolveSiteKey
import feedback.ScreenState as NewFeedbackState

/** The form before the feedback subjects have loaded. */
data object LoadingState : FeedbackState()

/*
 * The new review's states under the names DefaultNewReviewComponent gives them: the feedback
 * form's states.
 */
typealias NewReviewState = FeedbackState
typealias NewReviewFormState = FeedbackData
typealias NewReviewInitialState = LoadingState

/** No theme chosen: a review is sent only with a theme that has an id. */
internal val NoTheme = Theme("", "")

/**
 * The new review form for the new feedback store's state (its cities) and the subjects store's
 * (the themes), under the feedback configuration's flags: loading until the subjects have loaded,
 * their error, else the form. What the visitor entered in [current] is kept.
 */
internal fun newReviewForm(
    feedback: NewFeedbackState,
    subjects: FeedbacksSubjectsStore.State,
    configuration: FeedbackConfiguration,
    captchaKey: String,
    baseUrl: String,
    current: FeedbackState,
): FeedbackState = when (subjects) {
    is FeedbacksSubjectsError -> ErrorState(subjects.message)
    is FeedbacksSubjectsData -> {
        val entered = current as? FeedbackData
        val cities = feedback.cities.map { City(it.cityId, it.terminalId, it.title) }
        FeedbackData(
            rating = entered?.rating ?: 0,
            name = entered?.name.orEmpty(),
            phone = entered?.phone.orEmpty(),
            email = entered?.email.orEmpty(),
            cities = cities,
            // Where the form shows no city choice, the review goes to the first city.
            selectedCity = entered?.selectedCity ?: cities.firstOrNull()?.takeIf { !configuration.showCities },
            address = entered?.address.orEmpty(),
            themes = subjects.feedbacksSubjects.map { Theme(it.id, it.title) },
            selectedTheme = entered?.selectedTheme ?: NoTheme,
            caption = entered?.caption.orEmpty(),
            reviewText = entered?.reviewText.orEmpty(),
            captchaKey = captchaKey,
            baseUrl = baseUrl,
            feedbackNeedToFillEmail = configuration.needToFillEmail,
            feedbackNeedToFillPhone = configuration.needToFillPhone,
            feedbackShowCities = configuration.showCities,
            feedbackShowTerminals = configuration.showTerminals,
        )
    }
    else -> LoadingState
}

/**
 * Keeps [component]'s form in step with the new feedback and subjects stores while it lives. The
 * receiver is the form's feature key ("feature=review_" and the restaurant id); nothing in the
 * project reads it, so it is not used.
 */
internal suspend fun String.loadInitial(component: DefaultNewReviewComponent) {
    val restaurant = component.restaurantStore.state.value.data.selectedRestaurant
    val captchaKey = resolveSiteKey(restaurant?.settings?.yandexCaptchaClientKey.orEmpty())
    // The captcha page is served from the restaurant's own domain, as the other forms'.
    val baseUrl = "https://${restaurant?.restaurant?.domain.orEmpty()}"
    component.newFeedbackStore.state
        .combine(component.feedbacksSubjectsStore.state) { feedback, subjects -> feedback to subjects }
        .collect { (feedback, subjects) ->
            val configuration = (component.configurationProvider.config.value as Configuration2).feedback
            component.model.update { newReviewForm(feedback, subjects, configuration, captchaKey, baseUrl, it) }
        }
}
