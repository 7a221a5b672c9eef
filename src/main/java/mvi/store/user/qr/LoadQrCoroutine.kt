package mvi.store.user.qr

import feature.user.qr.QrLoadCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import result.ErrorResult
import result.SuccessResult

suspend fun loadQrCoroutine(store: QrStoreImpl) {
    // The network load runs on the IO dispatcher; the state updates follow on the caller's
    // context.
    withContext(Dispatchers.IO){
        QrLoadCoroutine(store)()
    }.let { qrLoadedResult ->
        val newState = when (qrLoadedResult) {
            is ErrorResult ->
                ErrorState(message = qrLoadedResult.message)

            is SuccessResult -> {
                val restaurant = (store.restaurantStore.state.value as RestaurantStore.State).data.selectedRestaurant!!
                val timeout = restaurant.settings.qrTimeout
                // The end date counts the restaurant's timeout from the code's time stamp (its
                // creation time here), not from now.
                val endDate = Instant
                    .fromEpochMilliseconds(qrLoadedResult.data.timeStamp)
                    // The setting's unit is not in the code: read as seconds, like the server's QR dates
                    .plus(timeout, DateTimeUnit.SECOND)
                    .toEpochMilliseconds()

                // The code and its end date are cached so the next load can reuse them.
                store.repository.saveQr(
                    qr = qrLoadedResult.data.code,
                )
                store.repository.setQrTimestamp(
                    date = endDate,
                )

                DataState(
                    qrCode = qrLoadedResult.data.code,
                    endDate = endDate,
                )
            }
        }
        // Pass through the loading state before publishing the result
        do {
            // Loading is set only after the result is ready, then replaced at once by the result.
            val oldState = store.mutableState.value
        } while (!store.mutableState.compareAndSet(oldState, Loading))
        do {
            val oldState = store.mutableState.value
        } while (!store.mutableState.compareAndSet(oldState, newState))
        // The timer starts only for a successful load.
        if (newState is DataState) {
            store.launchEffect(newState)
        }
    }
}
