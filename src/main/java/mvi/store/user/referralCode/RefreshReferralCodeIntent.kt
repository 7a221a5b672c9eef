package mvi.store.user.referralCode

/**
 * Loads the referral code again.
 */
data object RefreshReferralCodeIntent : ReferralCodeStore.Intent
