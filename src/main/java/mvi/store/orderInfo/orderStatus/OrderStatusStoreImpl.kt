/*
 * Polls one order's details at a fixed interval and mirrors them into the state as SuccessState of
 * OrderStatusState or as ErrorState. A start intent launches a polling loop in the caller's scope
 * and replaces any earlier loop; a stop intent cancels it. The loop also ends itself after a
 * failed fetch or once the order is delivered, and it publishes that last result first.
 */
package mvi.store.orderInfo.orderStatus

import app.order2.OrderStatus
import delivery.isDelivered
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.ErrorResult
import result.SuccessResult
import store.ErrorState
import store.StoreImpl
import store.SuccessState
import tracking.OrderStatusState

class OrderStatusStoreImpl(
    private val orderInfoRepository: OrderInfoRepository,
) : StoreImpl<OrderStatusStore.Intent, OrderStatusState, OrderStatusStore.Effect>(), OrderStatusStore {
    /**
     * Handle of the running polling loop, or null when none runs. It is cleared on stop, on
     * restart and when the loop ends itself.
     */
    private var trackingJob: Job? = null

    override fun dispatch(intent: OrderStatusStore.Intent) {
        when (intent) {
            is StartTrackingStatusIntent -> {
                // A start for an order already known to be delivered is ignored and leaves any
                // running loop in place; a null status counts as not delivered.
                if (intent.currentStatus == null || !intent.currentStatus.isDelivered) {
                    // The old loop is cancelled before the new one launches, so this store runs at
                    // most one loop at a time.
                    trackingJob?.cancel()
                    trackingJob = null

                    trackingJob = intent.coroutineScope.launch {
                        pollTracking(orderId = intent.orderId, delay = intent.delay)
                    }
                }
            }

            StopTrackingStatusIntent -> {
                trackingJob?.cancel()
                trackingJob = null
            }
        }
    }

    /**
     * Loops until the job is cancelled, either by StopTrackingStatusIntent or from within trackStatus.
     */
    private suspend fun pollTracking(orderId: String, delay: Long) {
        while (true) {
            trackStatus(orderId)
            // Waits the intent's delay in milliseconds after every fetch, including the first; the
            // default of 10_000 means ten seconds.
            delay(delay)
        }
    }

    private suspend fun trackStatus(orderId: String) {
        when (val result = orderInfoRepository.fetchOrderDetails(orderId)) {
            is ErrorResult -> {
                // cancel() only marks the job as cancelled. This function still finishes and
                // publishes the error, and the next delay in pollTracking then throws
                // CancellationException, which ends the loop.
                val ownJob = currentCoroutineContext()[Job]
                ownJob?.cancel()
                // The identity check keeps a newer loop's job, set by a later start intent, from
                // being cleared.
                if (trackingJob === ownJob) trackingJob = null
                initialState.update {
                    ErrorState(result.message)
                }
            }

            is SuccessResult -> {
                val orderStatusResult = result.data as OrderStatus

                // On delivery the loop is cancelled in the same way, but this delivered status is
                // still published below.
                if (orderStatusResult.status.isDelivered) {
                    val ownJob = currentCoroutineContext()[Job]
                    ownJob?.cancel()
                    if (trackingJob === ownJob) trackingJob = null
                }

                // A blank status title is stored as null.
                val dataState = OrderStatusState(
                    courierLocation = orderStatusResult.courierLocation,
                    number = orderStatusResult.number,
                    statusTitle = orderStatusResult.statusTitle.takeIf { it.isNotBlank() },
                    status = orderStatusResult.status
                )

                initialState.update { SuccessState(dataState) }
            }
        }
    }
}
