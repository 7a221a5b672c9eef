/*
 * Loads the social-network list on creation and mirrors the store's state into a read-only model.
 * Inside one coroutine started by init, socialNetworksStore.load() runs first, and then every
 * store state is mapped through toSocialNetworksModel and handed to a SocialNetworksCollector
 * built around this component. The model starts as SocialNetworksEmpty.
 */
package arora.multiplatform.components.application.contacts.socialNetworks

import app.coroutines.createLifecycleScope
import app.localization3.LocalizationTexts
import app.socialnetworks.SocialNetwork
import app.state.MutableStateCreator
import com.arkivanov.decompose.ComponentContext
import core.galneTix.GalneTix
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.store.restaurant.socialNetworks.SocialNetworksStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SocialNetworksComponentImpl(
    componentContext: ComponentContext
) : SocialNetworksComponent, ComponentContext by componentContext, KoinComponent {

    private val socialNetworksStore: SocialNetworksStore by inject()

    private val galneTix: GalneTix by inject()
    private val scope = createLifecycleScope()

    @JvmField
    internal val mutableModel = MutableStateCreator<SocialNetworksComponent.Model>(SocialNetworksEmpty)
    override val model: StateHolder<SocialNetworksComponent.Model> = mutableModel
    private val localizationProvider: LocalizationProvider by inject()

    /**
     * This is built once at construction from the contacts translations current at that moment.
     */
    override val links: LocalizationTexts = localizationProvider
        .translations
        .contacts
        .let {
            LocalizationTexts(
                title = it.socialMediaTitle,
                subtitle = it.socialMediaSubtitle
            )
        }

    init {
        scope.launch {
            socialNetworksStore.load()

            socialNetworksStore
                .state
                .map { state -> state.toSocialNetworksModel() }
                .collect(
                    SocialNetworksCollector(this@SocialNetworksComponentImpl)
                )
        }
    }

    /**
     * It passes the network's url straight to galneTix.
     */
    override fun openLink(socialNetwork: SocialNetwork) = galneTix.openLink(socialNetwork.url)
}
