package app.cabinet.address

import app.lifecycle.createLifecycleScope
import arora.multiplatform.components.application.cabinet.components.address.UserAddressComponent
import arora.multiplatform.utils.navigation.NavigationEvent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Address screen component; the visibility flag comes from the configuration flow, the texts from
 * localization at creation.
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
            localizationProvider.strings().userAddress.yourAddresses,
            localizationProvider.strings().userAddress.yourAddressesLittle,
            localizationProvider.strings().userAddress.moreDetails,
            false
        )
    )

    /**
     * Exposes the same object read-only; writes go through mutableState.
     */
    override val state: Value<UserAddressModel> = mutableState

    /**
     * Runs on construction, so both injected providers are resolved here.
     */
    init {
        val scope = createLifecycleScope()
        scope.launch {
            // Each config copies the latest state and changes only show, keeping the texts;
            // StateCollector index 0 then writes it back. The collection is tied to the
            // component's lifecycle scope.
            configurationProvider.getConfig()
                .map { config -> mutableState.value.copy(show = config.showAddresses) }
                .collect(StateCollector(0, this@UserAddressComponentImpl))
        }
    }

    override fun onSave() {
        NavigationHub.navigate(NavigationEvent)
    }
}
