/*
 * Referral code store state that holds a loaded referral code.
 */
package mvi.store.user.referralCode

import promo.code.ReferralCode

data class Data(val referralCode: ReferralCode) : ReferralCodeStore.State
