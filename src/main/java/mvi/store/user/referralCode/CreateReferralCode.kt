/*
 * Intent that carries a referral code string into the referral code store.
 */
package mvi.store.user.referralCode

data class CreateReferralCode(val code: String) : ReferralCodeStore.Intent
