package arora.multiplatform.components.application.cabinet.components.referralCode

import app.coroutine.ReferralCodeComponentImpl
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import data.store.StateHolder
import localization.ReferralBannerLocalization

/**
 * Banner component exposing banner and profile state separately.
 */
interface ReferralBannerComponent {
    /** The banner's sheet slot (open after a click on the banner): the referral code form. */
    val bannerState: Value<ChildSlot<*, ReferralCodeComponentImpl>>
    val profileState: StateHolder<*>
    /**
     * Null when no localization is available for the banner.
     */
    val slot: ReferralBannerLocalization?

    fun onBannerClick()
    fun dismissBanner()
}
