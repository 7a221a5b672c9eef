package app.orderdetails

import app.badge.OrderStatusBadge
import app.notification.NotificationBus
import app.notification.NotificationMessage
import app.order3.toBadgeType
import app.store.state.Empty
import app.store.state.ErrorState
import app.store.state.SuccessState
import app.tracking.OrderStatusInfo
import kotlinx.coroutines.flow.FlowCollector
import mvi.utils.store.State
import mvi.store.orderInfo.orderStatus.StopTrackingStatusIntent

internal class OrderStatusStateCollector(
    private val component: RestaurantDataComponentImpl,
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        when (value) {
            is SuccessState<*> -> {
                // Status updates are ignored unless an order card is being shown.
                if (component.model.value is OrderInfoModel) {
                    // Assumes a success from the status store always carries OrderStatusInfo; any
                    // other payload throws.
                    val statusInfo = value.data as OrderStatusInfo
                    val statusText = statusInfo.statusTitle
                        ?: component.localization.value.strings.orderStatus.format(statusInfo.status)
                    val current = component.model.value as OrderInfoModel
                    // Notify only when the tracked status differs from the shown one
                    if (statusInfo.status != (component.model.value as OrderInfoModel).status) {
                        NotificationBus.send(
                            NotificationMessage(
                                component.localization.value.strings.orderStatus.statusChangedNotification
                                    .replace("%ORDER_NUMBER", current.orderNumber)
                                    .replace("%STATUS", statusText),
                            ),
                        )
                    }
                    // Replaces only the status and badge and keeps the other card fields.
                    component.modelState.update {
                        (it as OrderInfoModel).copy(
                            status = statusInfo.status,
                            orderStatus = OrderStatusBadge(statusInfo.status.toBadgeType(), statusText),
                        )
                    }
                }
            }
            is ErrorState -> {
                // A tracking error stops tracking, and the last shown status stays on screen.
                component.orderStatusStore.value.dispatch(StopTrackingStatusIntent)
            }
            Empty -> {}
        }
    }
}
