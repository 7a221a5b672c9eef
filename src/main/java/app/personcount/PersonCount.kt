package app.personcount

import app.cart.state.CartComponent
import configuration.Configuration2
import data.store.StateHolder
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import mvi.store.clientState.ChangePersonCountIntent
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.get

/**
 * The person count of the order as the person count component (CartComponent kind 2) shows it:
 * the count from the client state, the limit and flags from the order form configuration.
 */
data class CartState(
    val title: String,
    val personCount: Int,
    val maxCount: Int,
    val isHidden: Boolean,
    val isRequired: Boolean,
    val errorText: String,
)

/** Before the client state and the configuration are read: hidden, no persons. */
val InitialPersonCountState = CartState(
    title = "",
    personCount = 0,
    maxCount = 0,
    isHidden = true,
    isRequired = false,
    errorText = "",
)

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
    val state = component.mutableState as StateHolder<CartState>
    combine(component.clientStateStore.state, configuration.config) { clientState, config ->
        clientState.data.clientState.stateOrderData.personCount to (config as? Configuration2)?.order?.form
    }.collect { (personCount, form) ->
        val texts = localization.translations.personCount
        state.update {
            it.copy(
                title = texts.title,
                personCount = personCount,
                maxCount = form?.personCountMax ?: it.maxCount,
                isHidden = form?.personsCountHidden ?: true,
                isRequired = form?.personsCountRequired ?: false,
                errorText = texts.error,
            )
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
