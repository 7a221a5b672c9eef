/*
 * Runs a two-step phone change: the user types a 10-digit number, requests an SMS code with a
 * captcha token, then enters the code and submits. Each user action updates a Model held in a
 * state holder and sends an intent to an injected ChangeMainContactStore. One coroutine in init
 * collects the store's effects and folds each into the Model. On a successful change it reports
 * the phone to onPhoneSubmitted and then calls onFinished. A second coroutine turns each captcha
 * token from smsRequests into a code request, and the ComponentContext members are forwarded to
 * the given context.
 */
package feature.cabinet.changemaincontact

import app.auth2.AuthErrorCode
import app.notify.MessageChannel
import app.order3.CaptchaConfig
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import errors.toErrorText
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import com.arkivanov.decompose.value.update
import data.store.stateHolderOf
import kotlinx.coroutines.launch
import coroutines.createLifecycleScope
import logging.log
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactError
import mvi.store.user.cabinet.changeMainContact.ChangeMainContact
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStore
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactSuccess
import mvi.store.user.cabinet.changeMainContact.RequestCodeError
import mvi.store.user.cabinet.changeMainContact.RequestCode
import mvi.store.user.cabinet.changeMainContact.RequestCodeSuccess
import mvi.store.user.cabinet.changeMainContact.StartTimer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChangeMainContactComponentImpl(
    private val componentContext: ComponentContext,
    // The first commit's callers pass app.menu2.ComponentActionHandler cases (listed), each a () -> Unit.
    onFinished : () -> Unit,
    smsRequests : Flow<String>,
    private val onBack : () -> Unit,
    private val onPhoneSubmitted : (String) -> Unit
) : ChangeMainContactComponent,
    ComponentContext, KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()

    private val store: ChangeMainContactStore by inject()

    /**
     * Starting state: only the phone field is editable, both buttons are off, and codeLength stays
     * null until a code request succeeds.
     */
    private val state = stateHolderOf(Model(
        phone = "",
        error = null,
        code = "",
        codeLength = null,
        loading = false,
        smsRequestButtonEnabled = false,
        changePhoneButtonEnabled = false,
        phoneFieldEnabled = true,
        codeFieldEnabled = false,
        timer = null
    ))

    override val stateFlow = state

    private val effectChannel = MutableSharedFlow<ChangeMainContactStarted>()

    override fun dismiss() {
        // Sends the current phone and code together; loading is cleared when the store's next
        // effect arrives in the init collector.
        state.update { it.copy(loading = true) }
        println("onChangePhoneButtonClicked called")
        store.handleIntent(ChangeMainContact(state.value.phone, state.value.code), scope)
    }

    /**
     * Texts and the phone formatter for the screen; countryCode keeps its default.
     */
    override val slot = Localization(
        localization = localizationProvider.translations.changeMainContact,
        mask = localizationProvider.translations.formatter
    )

    override fun setMainContact(captchaToken : String) {
        // Ignores repeat requests while one is still loading, so a double tap or a burst of tokens
        // sends only one request.
        if (state.value.loading) return
        state.update { it.copy(loading = true) }
        // Emission runs in a coroutine because emit suspends; with no replay, only collectors
        // active at that moment receive the event.
        scope.launch { effectChannel.emit(ChangeMainContactStarted()) }
        store.handleIntent(
            RequestCode(state.value.phone, captchaToken, MessageChannel.SMS),
            scope)
    }

    override fun sendVerification(phone: String) {
        // Repeated identical input leaves the state untouched, so an error message stays until the
        // phone actually changes.
        if (phone != state.value.phone) {
            val correctLength = phone.length == 10
            // Example: "9001234567" has length 10, so the SMS button turns on, but only if the
            // code field is still off and no timer text is shown.
            val smsRequestAvailable = correctLength && !state.value.codeFieldEnabled &&
                    state.value.timer.isNullOrEmpty()
            state.update {
                it.copy(
                    phone = phone,
                    error = null,
                    smsRequestButtonEnabled = smsRequestAvailable
                )
            }
        }
    }

    override fun goBack() {
        onBack()
    }

    /**
     * Read once when the component is built, from the store state at that moment.
     */
    override val childSlot: CaptchaConfig = store.state.value.captchaConfig

    /**
     * Shared by intents, the effect collector and the smsRequests collector.
     */
    private val scope = createLifecycleScope()

    init {
        scope.launch {
            store.effects.collect { effect ->
                if (state.value.loading) state.update { it.copy(loading = false) }
                when (effect) {
                    is RequestCodeSuccess -> state.update {
                        it.copy(
                            codeLength = effect.codeLength,
                            codeFieldEnabled = true,
                            loading = false,
                            smsRequestButtonEnabled = false,
                            changePhoneButtonEnabled = false
                        )
                    }
                    is RequestCodeError -> {
                        // After VERIFICATION_FAILED, or while a timer is shown, the SMS button
                        // stays off.
                        val smsRequestButtonEnabled = effect.error.error != AuthErrorCode.VERIFICATION_FAILED
                            && state.value.timer.isNullOrEmpty()
                        state.update {
                            it.copy(
                                error = effect.error.toErrorText(localizationProvider.translations.changeMainContact.unknownError),
                                loading = false,
                                smsRequestButtonEnabled = smsRequestButtonEnabled)
                        }
                    }
                    // Matched by equality rather than a type check, so ChangeMainContactSuccess is
                    // a single object.
                    ChangeMainContactSuccess -> {
                        log("Success")
                        val phone = state.value.phone
                        onPhoneSubmitted(phone)
                        onFinished()
                    }
                    is ChangeMainContactError -> {
                        // The change button is turned back on for every error except
                        // INVALID_MAIN_CONTACT.
                        val buttonEnable = effect.error.error != AuthErrorCode.INVALID_MAIN_CONTACT
                        println("change main contact error ${effect.error}")
                        state.update { it.copy(
                            error = effect.error.toErrorText(localizationProvider.translations.changeMainContact.unknownError),
                            loading = false,
                            changePhoneButtonEnabled = buttonEnable
                        ) }
                    }
                    is StartTimer -> {
                        // A null timer turns the SMS button on and clears the text; a number turns
                        // the button off and is shown as its string.
                        state.update {
                            it.copy(
                                smsRequestButtonEnabled = effect.timer == null,
                                timer = effect.timer?.toString()
                            )
                        }
                    }
                }
            }
        }
        //отправка динамических смс
        scope.launch {
            // Each incoming captcha token starts a code request, subject to the loading guard.
            smsRequests.collect { captcha ->
                setMainContact(captcha)
            }
        }
    }

    override fun updateContact(code: String) {
        if (code != state.value.code) {
            // Example: with codeLength 4, "1234" turns the change button on. While codeLength is
            // null, no length matches, so the button stays off.
            val codeCorrectLength = code.length == state.value.codeLength
            state.update { it.copy(error = null, code = code, changePhoneButtonEnabled = codeCorrectLength) }
        }
    }

    // ComponentContext delegation --//

    override val instanceKeeper: InstanceKeeper
        get() = componentContext.instanceKeeper

    override val stateKeeper: StateKeeper
        get() = componentContext.stateKeeper

    override val backHandler: BackHandler
        get() = componentContext.backHandler

    override val lifecycle: Lifecycle
        get() = componentContext.lifecycle

    override val componentContextFactory: ComponentContextFactory<ComponentContext>
        get() = componentContext.componentContextFactory
}
