/*
 * Intent carrying the callback state the store passes to UpdateCallbackState.
 */
package mvi.store.clientState

import module.common.domain.model.order.CallbackState

data class SetCallbackState(
    val callbackState: CallbackState
) : ClientStateStore.Intent
