/*
 * Renders the order-time step from the component's profile state: nothing while loading, an
 * error-colored message when the restaurant is closed, and otherwise a card with a time-variant
 * choice group, an optional warning, optional time info, the embedded ZenmeVel content and two
 * action buttons. Picking a choice passes the matching variant to the component's selectTime. The
 * screen reads its selection only from profileState, so the highlight changes only when that flow
 * emits again.
 */
package app.checkout.ordertime

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.time.OrderTimeData
import app.order.time.OrderTimeModel
import app.ui.composables.ActionButton
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.OrderTimeComponent
import arora.multiplatform.components.application.order.createOrder.zenmeVel.ZenmeVelComponent
import header.SectionHeader
import zenmeVel.ui.ZenmeVelContent
import app.ui.composables.ChoiceGroup

@Composable
fun OrderTimeContent(component: OrderTimeComponent, zenmeVelComponent: ZenmeVelComponent) {
    // Reading value from collectAsState subscribes this composition to the flow, so each emission
    // re-runs the when below.
    val profileState = component.profileState.collectAsState().value

    when(profileState) {
        // Loading draws nothing at all, not a placeholder.
        OrderTimeModel.Loading -> {}

        is OrderTimeModel.RestaurantClosed -> {
            // A closed restaurant replaces the whole picker with this message, so no time can be
            // chosen.
            Text(
                text = profileState.message,
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.SemiBold
            )
        }

        is OrderTimeData -> {
            Column(
                modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            ) {
                SectionHeader(profileState.sectionLabel)
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(vertical = 16.dp)
                ) {
                    // An explicit activeVariant wins. If it is missing from the list, indexOf
                    // gives -1, and the fallback is skipped because -1 is not null. Example: for
                    // A, B(selected), C, a null activeVariant gives 1, and activeVariant C gives
                    // 2.
                    val options = profileState.variants
                    // Without an explicit choice, the first variant flagged as selected is highlighted
                    val selectedIndex = profileState.activeVariant?.let { activeVariant ->
                        options.indexOf(activeVariant)
                    } ?: options.firstOrNull { it.isSelected }?.let { options.indexOf(it) }
                    // Collects the positions of variants not flagged as selected; for A,
                    // B(selected), C this gives [0, 2], and this list is what ChoiceGroup receives
                    // as options.
                    val availableTimeSlotsIconIds = mutableListOf<Int>()
                    options.forEachIndexed { index, option ->
                        if (!option.isSelected) availableTimeSlotsIconIds.add(index)
                    }
                    // Labels cover every variant, and the index from onSelect is used directly on
                    // profileState.variants, so it must be a position in the full list, not in the
                    // filtered options.
                    ChoiceGroup(
                        modifier = Modifier.height(40.dp),
                        selectedIndex = selectedIndex,
                        options = availableTimeSlotsIconIds,
                        labels = options.map { it.title },
                        onSelect = {
                            component.selectTime(profileState.variants[it])
                        },
                        fontSize = 14.sp
                    )
                    // Shown only when an average delivery time exists, animating in and out rather
                    // than appearing instantly.
                    AnimatedVisibility(profileState.averageDeliveryTime != null) {
                        // WarningText returns a content block that runs here with the
                        // AnimatedVisibility scope as receiver.
                        WarningText(profileState)(this)
                    }
                    AnimatedVisibility(profileState.showTimeInfo) {
                        OrderTimeInfo(profileState, component)(this)
                    }
                    // The top gap is 0 dp while time info is shown and 10 dp otherwise.
                    ZenmeVelContent(
                        modifier = Modifier.padding(top = if (profileState.showTimeInfo) 0.dp else 10.dp),
                        component = zenmeVelComponent
                    )
                }
                // Both buttons share onSlotDismiss as their click handler; they differ in the
                // state they show, their text, and this one being disabled.
                ActionButton(
                    state = component.selectedTime,
                    onClick = component::onSlotDismiss,
                    enabled = false,
                    text = AuthErrorsLocalizationCompanion.selectedTimeSheet,
                )
                ActionButton(
                    state = component.timeSlots,
                    onClick = component::onSlotDismiss,
                    enabled = true,
                    text = AuthErrorsLocalizationCompanion.timeSlotsSheet,
                )
            }
        }
    }
}
