package app.coroutine

import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralBannerComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import component.StatefulComponent
import data.store.StateHolder
import kotlinx.coroutines.launch
import localization.ReferralBannerLocalization
import mvi.store.user.referralCode.ReferralCodeStore
import org.koin.core.component.get

class ReferralBannerComponentImpl(componentContext: ComponentContext) : StatefulComponent<ReferralBannerState>(componentContext, ReferralBannerDefaults), ReferralBannerComponent {
    val actions: SlotNavigation<ReferralBannerSheet> = SlotNavigation()
    /**
     * The store resolves on first access, guarded so concurrent first reads share one instance.
     */
    val referralCodeStore: Lazy<ReferralCodeStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ReferralCodeStore>() }
    val bannerSettings: ReferralBannerLocalization = localizationProvider.translations.referralBanner

    override fun onBannerClick() {
        // Click and dismiss are the two moves of the sheet's slot.
        actions.activate(ReferralBannerSheet)
    }

    override val slot: ReferralBannerLocalization
        get() = bannerSettings

    /** The banner's code, from the referral store. */
    override val profileState: StateHolder<ReferralBannerState>
        get() = state

    /**
     * The banner's sheet: open after a click on the banner until dismissed (back closes it too);
     * its child is the referral code form.
     */
    override val bannerState: Value<ChildSlot<ReferralBannerSheet, ReferralCodeComponentImpl>> = childSlot(
        source = actions,
        serializer = ReferralBannerSheet.serializer(),
        handleBackButton = true,
    ) { _, context -> ReferralCodeComponentImpl(context) }


    init {
        // Launching in init ties the refresh and collection to the component scope from
        // construction onward.
        scope.launch { ReferralCodeInitializer(this@ReferralBannerComponentImpl)() }
    }

    override fun dismissBanner() {
        actions.dismiss()
    }
}
