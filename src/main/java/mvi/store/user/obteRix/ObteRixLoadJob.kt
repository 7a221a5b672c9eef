/*
 * Loads the ObteRix on the IO dispatcher and publishes it as Data or Error.
 */
package mvi.store.user.obteRix

import app.obterix.ObteRixEffectSubscriber
import app.obterix.ObteRixRepositoryLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.store.user.birthdayGift.ObteRixStoreImpl
import result.ErrorResult
import result.SuccessResult

internal suspend fun ObteRixStoreImpl.loadObteRix() {
    val gift = withContext(Dispatchers.IO) {
        ObteRixRepositoryLoader(this@loadObteRix).load()
    }
    val state = when (gift) {
        is ErrorResult -> Error(gift.message)
        is SuccessResult -> {
            val gift = gift.data.toObteRix()
            // Effect collection starts only when the feature is enabled and client data is still
            // missing, and it runs in the store scope after this call returns.
            if (gift.obteRixIsEnabled && !gift.clientDataFilled) {
                scope.launch {
                    ObteRixEffectSubscriber(this@loadObteRix).collectEffects()
                }
            }
            Data(gift)
        }
    }

    // The state passes through ObteRixIdleState before the result is set.
    mutableState.update { ObteRixIdleState }
    mutableState.update { state }
}
