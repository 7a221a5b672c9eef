package mvi.store.user.referralCode

/**
 * Creates a referral code from the entered text.
 */
typealias CreateReferralCodeIntent = CreateReferralCode
