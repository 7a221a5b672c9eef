/*
 * Runs a reviews screen by requesting feedback pages from the injected FeedbacksStore and
 * rebuilding the exposed ReviewsModel from each state the store emits. On creation, one coroutine
 * asks for offset 0 and then collects the store's state. Each update combines that state with the
 * previous model and the feedback settings from the current configuration. selectTab pages forward
 * using the count of loaded reviews and the loading flag held in the shared modelState.
 */
package reviews

import app.launch.loading.LoadingComponent
import app.state.stateHolderOf
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import arora.multiplatform.components.launch.loading.LoadingAnimationComponent
import arora.multiplatform.utils.navigation.NavigationDestination
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import configuration.Configuration2
import coroutines.createLifecycleScope
import data.store.StateHolder
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import localization.contacts.ReviewsScreenLocalization
import mvi.store.contacts.review.feedbacks.FeedbacksStore
import mvi.store.contacts.review.feedbacks.GetFeedbacksIntent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReviewsComponentImpl(private val componentContext: ComponentContext) : ReviewsComponent, KoinComponent, ComponentContext by componentContext {

     /**
      * Every store dispatch and the state collection run in this scope.
      */
     val scope = createLifecycleScope()

    private val localizationProvider: LocalizationProvider by inject()

    private val feedbacksStore: FeedbacksStore by inject()

    private val configurationProvider: ConfigurationProvider by inject()

    /**
     * The initial model has loading true and totalCount 0, so selectTab requests nothing until a
     * store state replaces it.
     */
    private val modelState: StateHolder<ReviewsModel> = stateHolderOf(ReviewsData(totalCount = 0, loading = true, reviews = emptyList(), showReviewsList = false, feedbackShowButton = false))

    override val model: StateHolder<ReviewsModel> = modelState

    /**
     * The getter reads the provider on every access, so the value follows the current
     * translations.
     */
    override val state: ReviewsScreenLocalization
        get() = localizationProvider.translations.reviews

    private val loadingAnimation = LoadingComponent(childContext("loading"))

    override val loading: LoadingAnimationComponent = loadingAnimation


    init {
        scope.launch {
            // loadMore only launches its own coroutine, so collection starts without waiting for
            // the first page.
            loadMore()
            feedbacksStore.state.collect { state ->
                val feedback = (configurationProvider.config.value as Configuration2).feedback
                modelState.update { state.toReviewsModel(it, feedback) }
            }
        }
    }

    override fun selectTab(index: Int) {
        // With any other ReviewsModel, such as ErrorModel, the call does nothing.
        val data = modelState.value as? ReviewsData ?: return
        val hasMore = data.reviews.size < data.totalCount
        // The loaded count doubles as the offset of the next page.
        val page = data.reviews.size

        // Request the next page once the visible item is within 10 of the loaded end
        if (hasMore && !data.loading && page - index < 10) {
            // Marks the current model as loading before the request is sent.
            modelState.update { (it as? ReviewsData)?.copy(loading = true) ?: it }
            // With 30 of 100 loaded, index 25 gives 30 - 25 = 5, so offset 30 is requested; index
            // 15 gives 15, so nothing is sent. Because loading was set above, later calls skip
            // this branch until loading is false again.
            scope.launch {
                feedbacksStore.dispatch(GetFeedbacksIntent(page))
            }
        }
    }

    /**
     * This always requests offset 0.
     */
    override fun loadMore() {
        scope.launch {
            feedbacksStore.dispatch(GetFeedbacksIntent(0))
        }
    }

    /** Goes back (the screen's back; launchEvent sends Back). */
    override fun refresh() {
        NavigationHub.launchEvent()
    }

    /** The add-review button: opens the new review form. */
    override fun onBack() {
        NavigationHub.navigate(NavigationDestination)
    }
}
