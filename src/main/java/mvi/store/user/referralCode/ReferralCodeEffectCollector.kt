/*
 * Links cabinet effects to the referral code store. A cabinet address request dispatches a refresh
 * intent.
 */
package mvi.store.user.referralCode

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore

class ReferralCodeEffectCollector(private val store: ReferralCodeStoreImpl) : FlowCollector<CabinetStore.Effect> {

    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetAddressRequested -> store.dispatch(RefreshReferralCodeIntent)
            // A dismissal writes the loading state straight into the flow. refreshReferralCode
            // never sets loading itself, so this loading state stays visible during the next
            // refresh until its result arrives.
            CabinetAddressDismissed -> store.state.value = ReferralCodeLoading
            // The other cabinet effects are not for this store.
            else -> Unit
        }
    }

}
