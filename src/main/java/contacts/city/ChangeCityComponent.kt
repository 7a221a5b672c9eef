/*
 * Lets the user pick a city. It copies the feedback store's city list into its own state holder
 * while its lifecycle scope runs and records the chosen city. On clear it reports that city's id
 * before closing, while dismiss closes without reporting.
 */
package contacts.city

import arora.multiplatform.components.application.contacts.reviews.newReview.slot.ChangeCitySlotComponent
import data.store.stateHolderOf
import com.arkivanov.decompose.ComponentContext
import data.store.update
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import coroutines.createLifecycleScope
import localization.contacts.NewReviewLocalization
import mvi.store.contacts.review.newFeedback.NewFeedbackStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import data.store.StateHolder

class ChangeCityComponent(
    private val componentContext: ComponentContext,
    private val onDismiss: () -> Unit,
    private val onCitySelected: (String) -> Unit
) : ChangeCitySlotComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val scope = createLifecycleScope()

    private val storeLazy: Lazy<NewFeedbackStore> = inject<NewFeedbackStore>()

    private val localizationLazy: Lazy<LocalizationProvider> = inject<LocalizationProvider>()

    override val state: NewReviewLocalization = localizationLazy.value.translations.newReview

    private val _state = stateHolderOf(Model(cities = emptyList(), selectedCity = null))

    override val model: StateHolder<Model> = _state

    init {
        scope.launch {
            // Each store emission replaces the list but keeps the current selection, even if that
            // city has left the list.
            storeLazy.value.state.collect { feedbackState ->
                _state.update { it.copy(cities = feedbackState.cities) }
            }
        }
    }

    override fun clear() {
        // Only a selected city with a non-empty id is reported back.
        val timezone = model.value.selectedCity?.cityId?.takeIf {
            it.isNotEmpty()
        }?.let {
            model.value.selectedCity!!.cityId
        }
        // With an empty id nothing is reported, but onDismiss still runs, and it always runs after
        // the callback.
        timezone?.let {
            onCitySelected(timezone)
        }
        onDismiss()
    }

    override fun dismiss() {
        onDismiss()
    }

    override fun selectCity(city: City) {
        // The city is not checked against the current list.
        _state.update { it.copy(selectedCity = city) }
    }
}
