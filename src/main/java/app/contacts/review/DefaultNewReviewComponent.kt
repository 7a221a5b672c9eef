/*
 * Runs a form for writing a new review. Each field edit copies the form state held in `model` with
 * one field changed. On creation the component loads the feedback subjects through injected
 * stores. `submit` checks the form and dispatches a send intent to `newFeedbackStore`. A collector
 * on that store's state then shows a success or error alert in the `errors` child slot, and after
 * a success it also fires the navigation event that closes the form.
 */
package app.contacts.review

import app.launch.loading.LoadingComponent
import coroutines.createLifecycleScope
import data.store.StateHolder
import com.arkivanov.decompose.router.slot.dismiss
import arora.multiplatform.components.application.contacts.reviews.newReview.NewReviewComponent
import arora.multiplatform.components.launch.loading.LoadingAnimationComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import localization.contacts.NewReviewLocalization
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStore
import mvi.store.contacts.review.newFeedback.LoadSubjectsIntent
import mvi.store.contacts.review.newFeedback.NewFeedbackStore
import mvi.store.contacts.review.newFeedback.SendFeedback
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Property initializers and init blocks run in the order they are written, and several members
 * here depend on that order.
 */
class DefaultNewReviewComponent(
    private val componentContext: ComponentContext
) : NewReviewComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * The initial load, the subject loading, the sending and the outcome collector all launch in
     * this scope.
     */
    private val scope: CoroutineScope =
        createLifecycleScope()

    internal val feedbacksSubjectsStore: FeedbacksSubjectsStore
            by inject()

    internal val newFeedbackStore: NewFeedbackStore
            by inject()

    private val localizationProvider: LocalizationProvider
            by inject()

    internal val restaurantStore: RestaurantStore
            by inject()

    /**
     * This reads `localizationProvider` while the object is being built, so it must stay below
     * that property's declaration, or the delegate would not exist yet.
     */
    override val state: NewReviewLocalization = localizationProvider.translations.newReview

    override val model: StateHolder<NewReviewState> =
        StateHolder(NewReviewInitialState)

    internal val configurationProvider: ConfigurationProvider
            by inject()

    override val loading: LoadingAnimationComponent =
        LoadingComponent(childContext("loading"))

    init {
        // If no restaurant is selected, the null id is written into the string as text, giving
        // "feature=review_null".
        scope.launch {
            "feature=review_${restaurantStore.state.value.data.selectedRestaurant?.restaurant?.id}"
                .loadInitial(this@DefaultNewReviewComponent)
        }

        loadSubjects()
    }

    // ================= CHILD SLOT =================

    private val navigation = SlotNavigation<NewReviewErrorsConfig>()

    override val errors: Value<ChildSlot<NewReviewErrorsConfig, NewReviewAlertComponent>> =
        childSlot(
            source = navigation,
            serializer = null,
            childFactory = { config, childCtx ->

                when (config) {

                    is NewReviewErrorsConfig.SuccessConfig ->
                        DefaultNewReviewSuccessComponent(
                            componentContext = childCtx
                        )

                    is NewReviewErrorsConfig.ErrorConfig ->
                        DefaultNewReviewErrorComponent(
                            componentContext = childCtx
                        )
                }
            }
        )

    /**
     * This block comes after `navigation` and `errors`, so both exist before the collector can
     * call `showSuccess` or `showError`.
     */
    init {
        // A send that ends shows its alert, and a sent review closes the form; the state met at
        // start is an earlier form's
        scope.launch {
            // `drop(1)` skips the value present when collecting starts. `distinctUntilChanged`
            // ignores a repeat of the same value, and `filterNotNull` ignores a null, which means
            // no outcome yet. For example, null then true reaches `collect` only as true.
            newFeedbackStore.state.map { it.sended }.distinctUntilChanged().drop(1).filterNotNull()
                .collect { sent -> if (sent) { showSuccess(); NavigationHub.launchEvent() } else showError() }
        }
    }

    fun loadSubjects() {

        // Both steps run in one coroutine, so `load()` starts only after the dispatch returns.
        scope.launch {
            newFeedbackStore.dispatch(
                LoadSubjectsIntent
            )

            feedbacksSubjectsStore.load()
        }
    }

    override fun onBack() {
        // This is the same event that a successful send fires to close the form.
        NavigationHub.launchEvent()
    }

    /**
     * Each field update requires `model` to hold a `NewReviewFormState`; otherwise the `as` cast
     * throws.
     */
    override fun updatePhone(phone: String) {
        model.update {
            (it as NewReviewFormState).copy(
                phone = phone
            )
        }
    }

    override fun setRating(rating: Int) {
        model.update {
            (it as NewReviewFormState).copy(
                rating = rating
            )
        }
    }

    fun showSuccess() {
        // The transformer ignores the current config, so a shown error alert is replaced by the
        // success alert.
        navigation.navigate(
            transformer = { NewReviewErrorsConfig.SuccessConfig },
            onComplete = { _, _ -> }
        )
    }

    override fun updateName(name: String) {
        model.update {
            (it as NewReviewFormState).copy(
                name = name
            )
        }
    }

    /**
     * The heading is stored in the `caption` field, which `submit` sends as `caption`.
     */
    override fun updateTitle(heading: String) {

        model.update {
            (it as NewReviewFormState).copy(
                caption = heading
            )
        }
    }

    override fun updateText(reviewText: String) {
        model.update {
            (it as NewReviewFormState).copy(
                reviewText = reviewText
            )
        }
    }

    override fun updateEmail(email: String) {
        model.update {
            (it as NewReviewFormState).copy(
                email = email
            )
        }
    }

    /**
     * `submit` also calls this directly when the form fails its checks, without dispatching
     * anything.
     */
    fun showError() {
        navigation.navigate(
            transformer = { NewReviewErrorsConfig.ErrorConfig },
            onComplete = { _, _ -> }
        )
    }

    override fun submit(captchaToken: String) {
        // This snapshot is what gets sent, so edits made after this call do not change the
        // dispatched values.
        val feedbackModel = model.value as NewReviewFormState
        // Sends only when every required field is filled in; otherwise shows the error alert
        if (
            feedbackModel.selectedCity != null &&
            feedbackModel.name.isNotEmpty()
            && (!feedbackModel.feedbackNeedToFillEmail || feedbackModel.email.isNotEmpty())
            && (!feedbackModel.feedbackNeedToFillPhone || feedbackModel.phone.isNotEmpty())
            && feedbackModel.selectedTheme.id.isNotEmpty()
            && feedbackModel.reviewText.isNotEmpty()
        ) {
            // `selectedCity` was already checked for null above; `let` gives its ids without a
            // `!!`.
            scope.launch {
                feedbackModel.selectedCity?.let {
                    // The rating is sent as text (4 becomes "4"), and `caption` is sent even
                    // though it is not checked and may be empty.
                    newFeedbackStore.dispatch(
                        SendFeedback(
                            name = feedbackModel.name,
                            phone = feedbackModel.phone,
                            email = feedbackModel.email,
                            cityId = it.cityId,
                            terminalId = it.terminalId,
                            subject = feedbackModel.selectedTheme.id,
                            text = feedbackModel.reviewText,
                            rating = feedbackModel.rating.toString(),
                            caption = feedbackModel.caption,
                            ySmartCaptchaResponse = captchaToken
                        )
                    )
                }
            }
        } else {
            // No intent is dispatched in this case, so the collector sees no change and only this
            // alert appears.
            showError()
        }
    }

    override fun updateAddress(address: String) {
        model.update {
            (it as NewReviewFormState).copy(
                address = address
            )
        }
    }

    /**
     * A null theme becomes `NoTheme`, and `submit` sends only when the selected theme's id is not
     * empty.
     */
    override fun selectPhoto(theme: Theme?) {
        model.update {
            (it as NewReviewFormState).copy(
                selectedTheme = theme ?: NoTheme
            )
        }
    }

    /** Selects the form's city with the id [city]; an unknown id leaves no city selected. */
    override fun updateCity(city: String) {
        // This searches only the form's own `cities` list. For example, cities with ids "1" and
        // "2" and a `city` of "3" leave `selectedCity` null, which `submit` then refuses.
        model.update {
            (it as NewReviewFormState).copy(
                selectedCity = it.cities.firstOrNull { option -> option.cityId == city }
            )
        }
    }

    /** Empties what the visitor entered: the rating, texts, theme and city. */
    override fun clear() {
        // The `cities` list and the fill-email and fill-phone flags are kept, so the same rules
        // apply to the refilled form.
        model.update {
            (it as NewReviewFormState).copy(
                rating = 0, name = "", phone = "", email = "", address = "", caption = "", reviewText = "",
                selectedTheme = NoTheme, selectedCity = null,
            )
        }
    }

    /** Closes the shown alert. */
    override fun clearErrors() {
        // Clearing the slot destroys the alert's child component.
        navigation.dismiss()
    }
}
