/*
 * Applies live updates from the status store to the shown order card. A success changes the status
 * and badge of a loaded OrderInfoModel and posts a notification when the status differs. An error
 * stops tracking. Updates that arrive while the card is empty are dropped.
 */
package app.orderdetails

import app.badge.OrderStatusBadge
import app.notification.NotificationBus
import app.notification.NotificationMessage
import app.order3.toBadgeType
import store.ErrorState
import store.LoadingState
import store.SuccessState
import tracking.OrderStatusState
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.orderStatus.StopTrackingStatusIntent

internal class OrderStatusStateCollector(
    private val component: LastOrderComponentImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is SuccessState<*> -> {
                if (component.modelState.value is OrderInfoModel) {
                    // Assumes a success from the status store always carries OrderStatusState; any
                    // other payload throws.
                    val statusInfo = value.data as OrderStatusState
                    // Uses the same fallback as OrderInfoCombiner: the tracked statusTitle, else
                    // the localized status name.
                    val statusText = statusInfo.statusTitle
                        ?: component.localization.value.translations.orderStatus.format(statusInfo.status)
                    val current = component.modelState.value as OrderInfoModel
                    // Notify only when the tracked status differs from the shown one
                    if (statusInfo.status != (component.modelState.value as OrderInfoModel).status) {
                        // Fills both placeholders in the localized message, %ORDER_NUMBER with the
                        // shown order number and %STATUS with the new status text.
                        NotificationBus.send(
                            NotificationMessage(
                                component.localization.value.translations.orderStatus.statusChangeMessage
                                    .replace("%ORDER_NUMBER", current.orderNumber)
                                    .replace("%STATUS", statusText),
                            ),
                        )
                    }
                    // Rebuilds the badge from the new status so that its type and text stay in
                    // step with status.
                    component.modelState.update {
                        (it as OrderInfoModel).copy(
                            status = statusInfo.status,
                            orderStatus = OrderStatusBadge(statusInfo.status.toBadgeType(), statusText),
                        )
                    }
                }
            }
            is ErrorState -> {
                // Tracking resumes only when OrderStatusCollector next receives an OrderInfoModel
                // and dispatches StartTrackingStatusIntent.
                component.orderStatusStore.value.dispatch(StopTrackingStatusIntent)
            }
            LoadingState -> {}
        }
    }
}
