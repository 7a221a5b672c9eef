package app.auth.login

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth.components.AuthPhonePresenter
import app.auth.components.PasswordAuthComponent
import app.auth.components.RecoverPassword
import app.auth.components.RecoverPasswordCode
import app.auth4.AuthState
import auth.ui.state.ButtonType
import auth.ui.state.PhoneLoginState
import com.arkivanov.decompose.DefaultComponentContext
import core.galneTix.GalneTix
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import modules.KoinSetup
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings
import testing.loadSiteConfiguration
import testing.composeRootNode
import testing.StandInApp
import testing.resumedLifecycle
import testing.startActivity

/** The sign-in screen: from the password form to the phone step, whose SMS button leads to the code step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInScreenTest {
    private val others = module {
        // The captcha key makes the phone step ask for a captcha after SMS is chosen.
        single<RestaurantStore> { chosenRestaurantStore(restaurantSettings().copy(yandexCaptchaClientKey = "captcha-key")) }
        single<CabinetStore> {
            // Its state never leaves Unauthorized; getEffects returns a fresh flow that never
            // emits, and dispatched intents are dropped.
            object : CabinetStore {
                override val state = MutableStateFlow<AuthState>(app.auth4.Unauthorized)
                override fun getEffects() = MutableSharedFlow<CabinetStore.Effect>()
                override fun dispatch(intent: CabinetStore.Intent) = Unit
            }
        }
        single<GalneTix> { object : GalneTix { override fun openLink(link: String) = Unit } }
    }
    private val standIn = StandInApp(KoinSetup.appModules + others)
    private val koin = standIn.koin
    private val server = standIn.server

    @After
    fun tearDown() = standIn.stop()

    /**
     * Gathers the Text and EditableText of the node and every descendant, in pre-order, so a
     * button whose label sits in a child node still matches.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map(AnnotatedString::text) +
            node.children.flatMap { texts(it) }

    /**
     * Returns the outermost node that has a click action and whose subtree contains the text,
     * searching children in order; null if there is none.
     */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: node.children.firstNotNullOfOrNull { clickable(it, text) }

    /**
     * Returns the first node with a SetText action in pre-order, or null if there is none.
     */
    private fun field(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull { field(it) }

    @Test
    fun thePhoneStepsSmsButtonShowsTheCodeStep() {
        loadSiteConfiguration(koin)
        val strings = koin.get<LocalizationProvider>().translations
        val flow = PasswordAuthComponent(DefaultComponentContext(resumedLifecycle()))
        val activity = startActivity(ComponentActivity::class.java)
        activity.setContent { SignInScreen(flow) }
        // Idles the main looper so pending recompositions are applied before the tree is read.
        fun shown(): SemanticsNode {
            shadowOf(Looper.getMainLooper()).idle()
            return composeRootNode(activity)
        }
        // Waits for the password form's login title.
        idleUntil { strings.authTitles.login in texts(shown()) }

        // The password form's reset button opens the phone step.
        clickable(shown(), strings.authLogin.newPasswordButton)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The click reaches the component, which swaps the slot to the recovery step.
        idleUntil { flow.childSlot.value.active.instance is RecoverPassword }
        val phoneStep: AuthPhonePresenter = (flow.childSlot.value.active.instance as RecoverPassword).component
        idleUntil { phoneStep.state.value is PhoneLoginState }
        // The SMS label is taken from the step's own state, so it matches whatever text the button
        // shows.
        val sms = (phoneStep.state.value as PhoneLoginState).buttons.first { it.type == ButtonType.SMS }.text
        assertTrue(texts(shown()).containsAll(listOf(strings.authTitles.resetPasswordPhone, strings.authPhone.phoneLabel, sms)))

        // Types the phone without its country code into the first editable field.
        field(shown())!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(server.profile.phone.removePrefix("+7")))
        clickable(shown(), sms)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // With the restaurant's captcha key set, choosing SMS shows the captcha.
        idleUntil { (phoneStep.state.value as? PhoneLoginState)?.showCaptcha == true }
        // The captcha's web view answers through the step's callback.
        phoneStep.onCodeChanged("captcha")

        // Both must hold: the slot has moved to the code step and the screen has redrawn with its
        // title.
        idleUntil { flow.childSlot.value.active.instance is RecoverPasswordCode && strings.authTitles.code in texts(shown()) }
        assertTrue(texts(shown()).containsAll(listOf(strings.authTitles.code, strings.authCode.subtitle)))
    }
}
