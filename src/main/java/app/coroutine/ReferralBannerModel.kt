package app.coroutine

import kotlinx.serialization.Serializable
import mvi.store.user.referralCode.Data
import mvi.store.user.referralCode.ReferralCodeStore

/** The user's referral code as the cabinet's banner shows it: the code and what it brought. */
data class ReferralBannerModel(
    val code: String,
    val ordersCount: Int,
    val ordersSum: Int,
)

/** The banner's state: the code to show, none until the referral store has one. */
data class ReferralBannerState(val currentBanner: ReferralBannerModel?)

/** Before the referral store answers there is no code to show. */
val ReferralBannerDefaults = ReferralBannerState(currentBanner = null)

/** The banner's sheet (opened by a click on the banner) as the slot's configuration. */
@Serializable
data object ReferralBannerSheet

/** A loaded code goes to the banner; loading, empty and error states show none. */
fun ReferralCodeStore.State.toReferralBannerModel(): ReferralBannerModel? =
    (this as? Data)?.referralCode?.let {
        ReferralBannerModel(code = it.code.text, ordersCount = it.ordersCount, ordersSum = it.ordersSum)
    }
