/*
 * Contract for a referral code form: exposes state and localized texts, takes code text input, and
 * copies the code.
 */
package arora.multiplatform.components.application.cabinet.components.referralCode

import data.store.StateHolder
import localization.ReferralCodeLocalization

interface ReferralCodeComponent {
    val stateFlow: StateHolder<*>
    val slot: ReferralCodeLocalization
    fun setReferralCode(value: String)
    fun copyCode()
}
