package arora.multiplatform.components.application.cabinet.components.referralCode

import data.store.StateHolder
import localization.ReferralBannerLocalization

/**
 * Banner component exposing banner and profile state separately.
 */
interface ReferralBannerComponent {
    val bannerState: StateHolder<*>
    val profileState: StateHolder<*>
    /**
     * Null when no localization is available for the banner.
     */
    val slot: ReferralBannerLocalization?

    fun onBannerClick()
    fun dismissBanner()
}
