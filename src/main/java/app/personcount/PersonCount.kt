package app.personcount

import app.cart.state.CartComponent
import configuration.Configuration2
import data.store.StateHolder
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import mvi.store.clientState.ChangePersonCountIntent
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.get
import ui.personcount.PersonCountUiState

/** The person count component's (CartComponent kind 2) model: the count block as the page shows it. */
typealias CartState = PersonCountUiState.Loaded

/** Before the client state and the configuration are read: nothing is shown. */
val InitialPersonCountState: PersonCountUiState = PersonCountUiState.Empty

/**
 * Lazy Koin lookups of the person count component: 0 the client state store, 1 the localization
 * provider, any other the configuration provider.
 */
class PersonCountDependency(
    private val component: CartComponent,
    private val dependency: Int,
) : () -> Any {
    override fun invoke(): Any = when (dependency) {
        0 -> component.get<ClientStateStore>()
        1 -> component.get<LocalizationProvider>()
        else -> component.get<ConfigurationProvider>()
    }
}

/**
 * Follows the client state's person count and the order form configuration; until the
 * configuration is loaded the count stays hidden.
 */
@Suppress("UNCHECKED_CAST")
suspend fun collectPersonCount(component: CartComponent) {
    val localization = (component.lazyState as Lazy<Any>).value as LocalizationProvider
    val configuration = (component.events as Lazy<Any>).value as ConfigurationProvider
    val state = component.mutableState as StateHolder<PersonCountUiState>
    combine(component.clientStateStore.state, configuration.config) { clientState, config ->
        (clientState as? ClientStateData)?.clientState?.stateOrderData?.personCount to (config as? Configuration2)?.order?.form
    }.collect { (personCount, form) ->
        val texts = localization.translations.personCount
        state.update {
            // hidden until the client state and the order form configuration are loaded, or when
            // the configuration hides the count
            if (personCount == null || form == null || form.personsCountHidden) {
                PersonCountUiState.Empty
            } else {
                PersonCountUiState.Loaded(
                    title = texts.title,
                    count = personCount,
                    maxCount = form.personCountMax,
                    // nothing in the client state or the configuration locks the count
                    isReadOnly = false,
                    // a required count still at zero is marked
                    isHighlighted = form.personsCountRequired && personCount == 0,
                    errorText = texts.error,
                )
            }
        }
    }
}

/** Writes the raised count to the client state. */
fun increasePersonCount(component: CartComponent, personCount: Int) {
    component.clientStateStore.dispatch(ChangePersonCountIntent(personCount))
}

/** Writes the lowered count to the client state. */
fun decreasePersonCount(component: CartComponent, personCount: Int) {
    component.clientStateStore.dispatch(ChangePersonCountIntent(personCount))
}
