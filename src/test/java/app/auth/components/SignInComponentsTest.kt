package app.auth.components

import auth.AuthScreen
import auth.ui.state.ButtonType
import auth.ui.state.CodeEntryState
import auth.ui.state.PasswordLoginState
import auth.ui.state.PhoneLoginState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.galneTix.GalneTix
import feature.application.localization.api.LocalizationProvider
import modules.KoinSetup
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.UserLoggedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Collections
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.StandInApp
import testing.cabinetStore
import testing.chosenRestaurantWithCaptchaModule

/**
 * Sign-in through its components against the stand-in: the phone step sends the code and the code
 * step signs in; the password flow's first step signs in by password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInComponentsTest {
    private val cabinetIntents = Collections.synchronizedList(mutableListOf<CabinetStore.Intent>())

    // The chosen restaurant (its captcha key makes the captcha) and the cabinet told of the sign-in.
    private val app = StandInApp(KoinSetup.appModules + chosenRestaurantWithCaptchaModule("captcha-key") + module {
        single<CabinetStore> { cabinetStore(sent = cabinetIntents) }
        // Opening a link does nothing in these tests.
        single<GalneTix> { object : GalneTix { override fun openLink(link: String) = Unit } }
    })
    private val koin = app.koin
    private val server = app.server
    /**
     * Typed into the phone step as is; the server keys its sent code and its signed-in record by
     * this same string.
     */
    private val phone = "79990001122"

    @After
    fun tearDown() = app.stop()

    /** Enters the phone, picks SMS, answers the captcha; returns the code step on the store the phone step hands on. */
    private fun sendCode(): AuthCodeComponentImpl {
        loadSiteConfiguration(koin)
        var handedOn: Any? = null
        // Whatever the phone step hands on is kept, and the code step is built on it.
        val phoneStep = AuthPhonePresenter(DefaultComponentContext(LifecycleRegistry().apply { resume() }), { handedOn = it }, AuthScreen.DEFAULT_AUTH) {}
        idleUntil { phoneStep.state.value is PhoneLoginState }

        phoneStep.onPhoneChanged(phone)
        phoneStep.onCountrySelected(ButtonType.SMS)
        // With the restaurant's captcha key set, choosing SMS asks for a captcha first.
        assertTrue((phoneStep.state.value as PhoneLoginState).showCaptcha)
        phoneStep.onCodeChanged("captcha")
        // The hand-on comes only after the captcha is answered.
        idleUntil { handedOn != null }

        val codeStep = AuthCodeComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }), handedOn as AuthStore) {}
        // Waits until the code step's length matches the code the server sent to this phone.
        idleUntil { (codeStep.state.value as? CodeEntryState)?.codeLength == server.sentCode(phone)!!.length }
        return codeStep
    }

    @Test
    fun thePhoneStepSendsTheCodeAndTheCodeStepSignsIn() {
        val codeStep = sendCode()
        // showError is handed the server's code; success is then judged by the server and the
        // cabinet intents.
        codeStep.showError(server.sentCode(phone)!!)
        idleUntil { cabinetIntents.isNotEmpty() }

        // Only this phone is signed in on the server.
        assertEquals(setOf(phone), server.signedIn.keys)
        // The cabinet got exactly one UserLoggedIn.
        assertEquals(listOf<CabinetStore.Intent>(UserLoggedIn), cabinetIntents)
    }

    @Test
    fun thePasswordFlowShowsAWrongPasswordAndSignsInWithTheRightOne() {
        loadSiteConfiguration(koin)
        // The server accepts only this password.
        server.password = "secret1"
        val flow = PasswordAuthComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // The flow opens on its Login child.
        val login = (flow.childSlot.value.active.instance as Login).component
        idleUntil { login.state.value is PasswordLoginState }
        fun shown() = login.state.value as PasswordLoginState

        // The phone is typed without the country code the screen shows before it.
        login.onEmailChanged(server.profile.phone.removePrefix("+7"))
        // Here onEmailChanged takes the phone and onPhoneChanged takes the password; this password
        // is the wrong one.
        login.onPhoneChanged("secret2")
        idleUntil { shown().loginButtonEnabled }
        // onRegister submits, and with the captcha key set it asks for the captcha.
        login.onRegister()
        assertTrue(shown().showCaptcha)
        // onPasswordChanged carries the captcha answer.
        login.onPasswordChanged("captcha")
        idleUntil { shown().error != null }
        // A wrong password shows the generic unknown error text.
        assertEquals(koin.get<LocalizationProvider>().translations.authErrors.unknown, shown().error)
        // No one is signed in after the wrong password.
        assertEquals(emptySet<String>(), server.signedIn.keys)

        // After the right password is typed, the captcha has to be answered again.
        login.onPhoneChanged("secret1")
        login.onRegister()
        login.onPasswordChanged("captcha")
        idleUntil { cabinetIntents.isNotEmpty() }
        // The server keys the sign-in by the profile phone, which includes its country code.
        assertEquals(setOf(server.profile.phone), server.signedIn.keys)
        assertEquals(listOf<CabinetStore.Intent>(UserLoggedIn), cabinetIntents)
    }

    @Test
    fun theSignInPageOpensThePasswordRecoveryAndTheRegistration() {
        loadSiteConfiguration(koin)
        val flow = PasswordAuthComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        (flow.childSlot.value.active.instance as Login).component.onForgotPassword()
        // Forgot password swaps the slot to the recovery step.
        assertTrue(flow.childSlot.value.active.instance is RecoverPassword)

        // Going back returns to Login, whose onLoginSubmit then opens registration.
        flow.navigateBack()
        (flow.childSlot.value.active.instance as Login).component.onLoginSubmit()
        assertTrue(flow.childSlot.value.active.instance is Register)
    }
}
