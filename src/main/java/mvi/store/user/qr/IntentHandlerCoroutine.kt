/*
 * Handles each QR store intent. Loading either serves the cached code or starts a fresh fetch, and
 * refresh always fetches. The timer intents restart or cancel the countdown. Fetches are launched
 * in the store's scope, so the handler returns before they finish.
 */
package mvi.store.user.qr

import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

suspend fun intentHandlerCoroutine(
    intent: QRStore.Intent,
    store: QrStoreImpl,
) { when (intent) {
    LoadQrIntent -> {
        // Both values come from the repository, where a successful load saves the code and its
        // computed end date.
        val qrCode: String? = store.repository.getQr()
        val qrDate: Long? = store.repository.getQrTimestamp()
        // Throws if the restaurant store holds another state type or no restaurant is selected.
        val restaurant =
            (store.restaurantStore.state.value as RestaurantStore.State).data.selectedRestaurant!!
        val timeout = restaurant.settings.qrTimeout
        val qrDateExpire = Instant
            .fromEpochMilliseconds(
                Clock.System.now().toEpochMilliseconds()
            )
            // The setting's unit is not in the code: read as seconds, like the server's QR dates
            .plus(timeout, DateTimeUnit.SECOND)
            .toEpochMilliseconds()

        // Load a new code when no cached code exists or the cached date does not reach the expiry
        if (qrCode.isNullOrBlank() || (qrDate == null || qrDate < qrDateExpire)) {
            store.scope.launch {
                loadQrCoroutine(store)
            }
        } else {
            val newState = DataState(
                qrCode = store.repository.getQr(),
                endDate = qrDate
            )
            // The countdown effect starts before the new state is published.
            store.launchEffect(newState)
            // Retries until the swap succeeds, so the new state replaces whatever value was
            // current.
            do {
                val oldState = store.mutableState.value
            } while (!store.mutableState.compareAndSet(oldState, newState))
        }
    }

    is ResumeTimer -> {
        // Resumes only from a ready state; loading and error states restart nothing.
        if (store.state.value is DataState) {
            store.launchEffect(store.state.value as DataState)
        }
    }

    RefreshQrIntent -> {
        store.scope.launch {
            loadQrCoroutine(store)
        }
    }

    is StopTimer -> {
        store.job?.cancel()
    }
}
}
