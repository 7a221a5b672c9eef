package app.address.selector

import app.geo.SuggestRepository
import app.multiplatform.adapters.ReceiverDispatchFunction
import app.referral.ReferralComponentReference

/**
 * Everything the suggestions screen needs: the selection callback, the way back, the suggestion
 * source and the starting query.
 */
data class SuggestsConfig(
    val onSelect: ReceiverDispatchFunction,
    val goBack: ReferralComponentReference,
    val manager: SuggestRepository,
    val initialValue: String
)
