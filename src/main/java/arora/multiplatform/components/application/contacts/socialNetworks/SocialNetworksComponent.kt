/*
 * Contract for a social-networks block: state holder, title and subtitle texts, and opening a
 * network's link, with Model as an empty marker.
 */
package arora.multiplatform.components.application.contacts.socialNetworks

import app.localization3.LocalizationTexts
import app.socialnetworks.SocialNetwork
import data.store.StateHolder

interface SocialNetworksComponent {
    val model: StateHolder<*>

    val links: LocalizationTexts

    fun openLink(socialNetwork: SocialNetwork)

    interface Model
}
