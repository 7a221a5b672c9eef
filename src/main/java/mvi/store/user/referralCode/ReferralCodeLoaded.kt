package mvi.store.user.referralCode

/**
 * The referral code is loaded.
 */
typealias ReferralCodeLoaded = Data
