package arora.multiplatform.components.application.contacts.socialNetworks

import app.di.appModule
import app.di.socialNetworksStoreModule
import app.localization2.localizationModule
import app.sites.SitesModule
import app.socialnetworks.SocialNetworksModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import social.InstagramNetwork
import social.VkNetwork
import testing.idleUntil
import testing.StandInModulesTest

/** The contacts screen's social block shows the stand-in's networks that have an icon, in its order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SocialNetworksComponentImplTest : StandInModulesTest(listOf(SitesModule.module, appModule, localizationModule, SocialNetworksModule.socialNetworksModule, socialNetworksStoreModule)) {
    @Test
    fun showsTheKnownNetworksAndDropsTheOthers() {
        // The telegram link is added here, but the expected list leaves it out, so the component
        // must drop it.
        server.socialNetworks["telegram"] = "https://t.example/r1"

        val component = SocialNetworksComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.model.value is SocialNetworksData }

        // toList keeps the model's order, so the comparison checks the order as well as the
        // entries.
        assertEquals(
            listOf(VkNetwork("https://vk.example/r1"), InstagramNetwork("https://instagram.example/r1")),
            (component.model.value as SocialNetworksData).socialNetworks.toList(),
        )
    }
}
