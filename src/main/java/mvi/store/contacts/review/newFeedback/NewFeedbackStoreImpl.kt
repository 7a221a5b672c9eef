/*
 * Implements the feedback store. On creation it checks the selected restaurant's captcha key, and
 * screen state starts as ScreenState(false). Each dispatched intent then runs its own handle in a
 * coroutine, with this store passed as context.
 */
package mvi.store.contacts.review.newFeedback

import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import feedback.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import sitekey.resolveSiteKey

class NewFeedbackStoreImpl(
    internal val repository: FeedbacksRepository,
    internal val restaurantStore: RestaurantStore,
) : NewFeedbackStore {
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Construction throws if no restaurant is selected or its settings have no captcha client key.
     */
    init {
        // The site key is resolved only for its checks; the result is not kept.
        val selectedRestaurant = restaurantStore.state.value.data.selectedRestaurant!!
        resolveSiteKey(selectedRestaurant.settings.yandexCaptchaClientKey!!)
    }

    private val mutableState = MutableStateFlow(ScreenState(false))
    /**
     * The same mutable flow is exposed, so callers can write the state as well as read it.
     */
    override val state: MutableStateFlow<ScreenState> = mutableState

    override fun dispatch(intent: NewFeedbackStore.Intent) {
        scope.launch {
            // Each intent runs in its own coroutine on the main dispatcher, so dispatch returns at
            // once and handlers of separate intents can interleave at suspension points.
            intent.handle(store = this@NewFeedbackStoreImpl)
        }
    }
}
