package mvi.store.user.referralCode

/** The client has no referral code yet (the API answers with error code 32). */
data object ReferralCodeEmptyState : ReferralCodeStore.State
