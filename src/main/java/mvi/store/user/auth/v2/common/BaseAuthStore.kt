package mvi.store.user.auth.v2.common

import app.auth2.AuthOperationError
import app.auth2.PhoneVerificationState
import app.notify.MessageChannel
import com.google.android.gms.internal.mlkit_vision_barcode.s_2
import core.configuration.ApplicationApiConfiguration
import core.galneTix.GalneTix
import core.sharedprefs.SharedPrefsRepository
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import result.ErrorResult
import result.SuccessResult

/**
 * Sign-in by phone: sends a code to the entered phone, then hands the entered code to the flow's
 * check ([fetchCaptchaToken]) once it has the length the server gave. A passed check closes the
 * flow; a failed one is kept in the state.
 */
abstract class BaseAuthStore(
    private val passwordAuthRepository: PasswordAuthRepository,
    private val configurationProvider: ConfigurationProvider,
    private val galneTix: GalneTix,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val restaurantStore: RestaurantStore,
    private val configuration: ApplicationApiConfiguration,
) : AuthStore, KoinComponent {

    /** Whether the code request of this flow carries a captcha answer. */
    abstract val requiresCaptcha: Boolean

    /** Checks the entered code of [state]; null when it passed, else the error. */
    abstract suspend fun fetchCaptchaToken(state: PhoneVerificationState): AuthOperationError?

    private val verifyMainContactRepository by inject<VerifyMainContactRepository>()

    private val storeScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Where the resend countdown runs; set by the screen through SetTimerScopeIntent. */
    private var timerScope: CoroutineScope? = null
    private var timerJob: Job? = null

    override val state: MutableStateFlow<AuthStore.State> = MutableStateFlow(PhoneVerificationState())

    private val effects = MutableSharedFlow<AuthStore.Effect>(extraBufferCapacity = 8)

    override fun effects(): MutableSharedFlow<AuthStore.Effect> = effects

    private val data: PhoneVerificationState get() = state.value as PhoneVerificationState

    private fun updateData(transform: (PhoneVerificationState) -> PhoneVerificationState) {
        state.update { transform(it as PhoneVerificationState) }
    }

    override fun dispatch(intent: AuthStore.Intent) {
        when (intent) {
            is ChangePhoneIntent -> updateData { it.copy(phone = intent.phone, error = null) }
            is SetTimerScopeIntent -> timerScope = intent.scope
            is RequestCodeIntent -> storeScope.launch { requestCode(intent.token, intent.authVariant, false) }
            is RequestResendCodeIntent -> storeScope.launch { requestCode(intent.token, intent.authVariant, true) }
            is ChangeCodeIntent -> {
                updateData { it.copy(code = intent.code, error = null) }
                if (intent.code.length == data.codeLength) {
                    storeScope.launch { checkCode() }
                }
            }
        }
    }

    private suspend fun requestCode(token: String, authVariant: MessageChannel, isResendCode: Boolean) {
        updateData { it.copy(loading = true, error = null) }
        val captcha = if (requiresCaptcha) token else ""
        when (val result = verifyMainContactRepository.verifyMainContact(data.phone, captcha, true, authVariant)) {
            is ErrorResult -> updateData {
                it.copy(loading = false, error = AuthOperationError(s_2.K(result.code), result.message))
            }
            is SuccessResult -> {
                val config = result.data
                updateData {
                    it.copy(loading = false, code = "", codeLength = config.codeLength, authVariant = authVariant)
                }
                // The send time is kept so the resend delay can be measured later.
                sharedPrefsRepository.putLong(System.currentTimeMillis(), RESEND_CODE_KEY)
                startTimer()
                // A code sent through a bot is read there: its link is opened.
                config.telegramBotRedirectionUri?.let { galneTix.openLink(it) }
                effects.emit(PhoneVerificationSuccessEffect(isResendCode))
            }
        }
    }

    private suspend fun checkCode() {
        updateData { it.copy(loading = true) }
        val error = fetchCaptchaToken(data)
        updateData { it.copy(loading = false, error = error) }
        if (error == null) {
            timerJob?.cancel()
            effects.emit(CloseEffect)
        }
    }

    /** Counts the seconds until a new code may be asked for, in the screen's scope. */
    private fun startTimer() {
        val scope = timerScope ?: return
        timerJob?.cancel()
        timerJob = scope.launch {
            for (seconds in RESEND_SECONDS downTo 1) {
                updateData { it.copy(timer = seconds) }
                delay(1000)
            }
            updateData { it.copy(timer = null) }
        }
    }

    private companion object {
        const val RESEND_CODE_KEY = "ResendCodePhone"
        const val RESEND_SECONDS = 40
    }
}
