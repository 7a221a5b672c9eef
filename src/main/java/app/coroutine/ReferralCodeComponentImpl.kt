package app.coroutine

import coroutines.createLifecycleScope
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import localization.ReferralCodeLocalization
import mvi.store.user.referralCode.Data
import mvi.store.user.referralCode.ReferralCodeEmptyState
import mvi.store.user.referralCode.ReferralCodeErrorState
import mvi.store.user.referralCode.ReferralCodeLoading
import mvi.store.user.referralCode.ReferralCodeStore
import data.store.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class ReferralCodeComponentImpl(componentContext: ComponentContext) : ComponentContext by componentContext, ReferralCodeComponent, KoinComponent {
    private val scope = createLifecycleScope()
    val referralCodeStore: Lazy<ReferralCodeStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinLazyProvider(this, 0)() as ReferralCodeStore }
    private val localizationProvider: Lazy<LocalizationProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinLazyProvider(this, 1)() as LocalizationProvider }
    /**
     * Reading value here resolves the provider during construction, so settings are fixed for this
     * component's life.
     */
    private val settings: ReferralCodeLocalization = localizationProvider.value.translations.referralCode
    private val _state = StateHolder(ReferralCodeModel())
    val state: StateHolder<ReferralCodeModel> = _state
    override val stateFlow: StateHolder<ReferralCodeModel> get() = _state

    init {
        // Collection starts during construction, so scope and store must already be set up above
        // this line.
        scope.launch { ReferralStateCollector(this@ReferralCodeComponentImpl)() }
    }

    override fun setReferralCode(code: String) {
        // Input is ignored once the code is completed, and identical text skips a redundant state
        // update.
        if ((code != state.value.code) && !state.value.isCompleted) {
            _state.update { it.copy(code = code) }
        }
    }

    override fun copyCode() {
        if (state.value.code.length > 0) {
            // An empty code never launches a submission.
            scope.launch { ReferralCodeSubmitter(this@ReferralCodeComponentImpl)() }
        }
    }

    override val slot: ReferralCodeLocalization
        get() = settings
}

/**
 * The form model for a referral store state; the typed code stays while the store loads or fails.
 * A loaded code locks the field (isCompleted), an empty state opens it for input.
 */
fun ReferralCodeStore.State.toReferralCodeModel(current: ReferralCodeModel, strings: ReferralCodeLocalization): ReferralCodeModel =
    when (this) {
        is Data -> ReferralCodeModel(isLoading = false, code = referralCode.code.text, isCompleted = true, isEnabled = false)
        ReferralCodeLoading -> current.copy(isLoading = true)
        ReferralCodeEmptyState -> current.copy(isLoading = false, isCompleted = false, isEnabled = true, error = null)
        // The store keeps only the numeric error code and no file maps codes to texts: every
        // failure shows the "already exists" message and leaves the field open.
        is ReferralCodeErrorState -> current.copy(isLoading = false, isEnabled = true, error = strings.promocodeWithThisTextAlreadyExists)
        else -> current
    }
