package mvi.store.user.referralCode

/**
 * The referral code is being loaded or not loaded yet.
 */
data object ReferralCodeLoading : ReferralCodeStore.State
