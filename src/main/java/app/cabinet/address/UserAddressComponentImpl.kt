package app.cabinet.address

import configuration.Configuration2
import coroutines.createLifecycleScope
import arora.multiplatform.components.application.cabinet.components.address.UserAddressComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Address card component; the visibility flag comes from the configuration flow (shown unless the
 * order form hides saved addresses), the texts from the cabinet's localization at creation.
 */
class UserAddressComponentImpl(
    componentContext: ComponentContext
) : UserAddressComponent, ComponentContext by componentContext, KoinComponent {

    val configurationProvider: ConfigurationProvider by inject()

    val localizationProvider: LocalizationProvider by inject()

    /**
     * Texts are read once here, so a later change of localization does not reach this state.
     */
    val mutableState = MutableValue(
        UserAddressModel(
            localizationProvider.translations.cabinet.yourAddresses,
            localizationProvider.translations.cabinet.yourAddressesLittle,
            localizationProvider.translations.cabinet.moreDetails,
            false
        )
    )

    /**
     * Exposes the same object read-only; writes go through mutableState.
     */
    override val addressState: Value<UserAddressModel> = mutableState

    /**
     * Runs on construction, so both injected providers are resolved here.
     */
    init {
        val scope = createLifecycleScope()
        scope.launch {
            // Each config copies the latest state and changes only show, keeping the texts, and
            // writes it back. The collection is tied to the component's lifecycle scope.
            // Until the configuration is loaded (null) the card keeps its first state, hidden.
            configurationProvider.config
                .filterIsInstance<Configuration2>()
                .map { config -> mutableState.value.copy(show = !config.order.form.savedAddressHidden) }
                .collect { mutableState.value = it }
        }
    }

    // The code names the route NavigationEvent, which no route is: the card opens the address
    // selector (NavigationHub.MapSelector), the navigation's one screen of the user's addresses.
    override fun onOpenAddressDetailsScreen() {
        NavigationHub.navigate(NavigationHub.MapSelector)
    }
}
