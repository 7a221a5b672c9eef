/*
 * Starts Koin in the constructor with the site, app and localization modules and a CabinetStore
 * whose state is Authorized(profile). It then collects every screen sent for navigation into
 * `sent`. The test builds the profile card, waits for a Show state, and checks the name, the
 * initials, the surname and the phone. It then checks that logging out sends exactly
 * NavigationHub.Sign. tearDown cancels the collector and then stops Koin, so the next test can
 * start Koin again.
 */
package app.cabinet

import app.auth4.Authorized
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import app.localization2.localizationModule
import app.sites.SitesModule
import app.di.appModule
import kotlinx.coroutines.cancel
import module.common.domain.model.cabinet.Gender
import mvi.store.user.cabinet.CabinetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profile.UserProfile
import java.util.Collections
import testing.cabinetStore
import testing.idleUntil
import testing.collectScreens

/** The cabinet's profile card shows the signed-in user, and signing out opens the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CabinetProfileInfoImplTest {
    /**
     * The positional values set the name to "Anna", the phone to "+70000000001" and the surname to
     * "Petrova". The expected Show below pairs these with the initials "AP".
     */
    private val profile = UserProfile(false, Gender.GenderFemale, "Anna", false, "+70000000001", false, "u1", 0L, "Petrova", "")
    /**
     * This init block runs before the `sent` and `listener` initializers below, because Kotlin
     * runs initializers and init blocks in declaration order. So Koin is already started when the
     * collector is created.
     */
    init {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(SitesModule.module, appModule, localizationModule, module { single<CabinetStore> { cabinetStore(Authorized(profile)) } })
        }
    }
    /**
     * The list is wrapped with Collections.synchronizedList, so additions from the collector and
     * reads by idleUntil do not race.
     */
    private val sent = Collections.synchronizedList(mutableListOf<Any>())
    private val listener = collectScreens(sent)

    @After
    fun tearDown() {
        listener.cancel()
        stopKoin()
    }

    @Test
    fun showsTheSignedInUserAndSignsOutToTheSignInScreen() {
        val component = CabinetProfileInfoImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.state.value is Show }

        assertEquals(Show("Anna", "AP", "Petrova"), component.state.value)
        assertEquals("+70000000001", component.phone)

        component.onLogout()
        // Navigation from onLogout arrives asynchronously, so the test waits for the first screen
        // before it compares the whole list.
        idleUntil { sent.isNotEmpty() }
        assertEquals(listOf<Any>(NavigationHub.Sign), sent)
    }
}
