package app.coroutine

import app.coroutines3.CoroutineBuilders
import app.ui.common.ComposeHelpers
import app.deleteprofile.slot.StringValueUpdate
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import localization.ReferralCodeLocalization
import mvi.store.user.referralCode.ReferralCodeStore
import org.koin.core.component.KoinComponent
import rows.CartItemRow
import scopes.ComponentScope
import factory.LazyFactory
import util.unsigned.LazyMode

class ReferralCodeComponentImpl(componentContext: ComponentContext) : ComponentContext by componentContext, ReferralCodeComponent, KoinComponent {
    private val scope: ComponentScope = ComposeHelpers.createLifecycleScope(this)
    val referralCodeStore: Lazy<ReferralCodeStore> = LazyFactory.create(LazyMode.SYNCHRONIZED, KoinLazyProvider(this, 0))
    private val localizationProvider: Lazy<LocalizationProvider> = LazyFactory.create(LazyMode.SYNCHRONIZED, KoinLazyProvider(this, 1))
    /**
     * Reading value here resolves the provider during construction, so settings are fixed for this
     * component's life.
     */
    private val settings: ReferralCodeLocalization = localizationProvider.value.localizations().referralCode
    private val _state = CartItemRow.create(ReferralCodeModel())
    override val state: StateHolder<ReferralCodeModel> = _state

    init {
        // Collection starts during construction, so scope and store must already be set up above
        // this line.
        CoroutineBuilders.launch(scope, null, null, ReferralStateCollector(this)::invoke, 3)
    }

    override fun setReferralCode(code: String) {
        // Input is ignored once the code is completed, and identical text skips a redundant state
        // update.
        if ((code != state.value.code) && !state.value.isCompleted) {
            LazyFactory.update(_state, StringValueUpdate(code, 1))
        }
    }

    override fun copyCode() {
        if (state.value.code.length > 0) {
            // An empty code never launches a submission.
            CoroutineBuilders.launch(scope, null, null, ReferralCodeSubmitter(this)::invoke, 3)
        }
    }

    override fun getSlot(): ReferralCodeLocalization {
        return settings
    }
}
