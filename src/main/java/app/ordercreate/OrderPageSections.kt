package app.ordercreate

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.callback.Disabled
import app.order.callback.Enabled
import app.order.callback.OrderCallbackController
import app.order.callback.ShowState
import app.order.paymentmethod.ChangePaymentMethodComponentImpl
import app.order.paymentmethod.PaymentMethodComponentImpl
import app.order.paymentmethod.Data as PaymentMethodData
import app.order.paymentmethod.Disabled as PaymentMethodDisabled
import paymentmethodselect.PaymentMethodSelectLoaded
import app.order.time.OrderTimeComponentImpl
import app.order.time.OrderTimeData
import app.order.time.RestaurantClosed
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.ordertime.OrderTimeSelectComponent
import app.ordertime.TimeSelectState
import registration.TimeSelectComponentImpl
import timeselect.ui.TimeSelectDefaultScreen

/*
 * Plain screens of the create-order page's order time and callback sections (their compiled
 * screens are not built; the hours-and-minutes picker draws timeselect.ui.TimeSelectDefaultScreen).
 */

/** One choice of a row: filled when chosen. */
@Composable
private fun Choice(text: String, chosen: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
    if (chosen) Button(onClick = onClick, enabled = enabled, modifier = Modifier.padding(end = 8.dp)) { Text(text) }
    else OutlinedButton(onClick = onClick, enabled = enabled, modifier = Modifier.padding(end = 8.dp)) { Text(text) }
}

/** The order time: its ways (as soon as possible, at a set time), the chosen time and its pickers. */
@Composable
internal fun OrderTimeSection(component: OrderTimeComponentImpl) {
    when (val model = component.state.subscribeAsState().value) {
        is RestaurantClosed -> Text(model.message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        is OrderTimeData -> Column(Modifier.padding(16.dp)) {
            Text(model.sectionLabel, style = MaterialTheme.typography.titleMedium)
            val active = model.activeVariant ?: model.variants.firstOrNull { it.isSelected }
            Row { model.variants.forEach { Choice(it.title, it == active) { component.selectTime(it) } } }
            if (model.showTimeInfo) Row(verticalAlignment = Alignment.CenterVertically) {
                Text(model.selectedTime ?: model.unselectedTimePlaceholder, Modifier.weight(1f))
                TextButton(onClick = component::onConfirm) { Text(model.changeTimeButton) }
            }
            component.getSelectedTime().subscribeAsState().value.child?.instance?.let { TimePicker(it) }
            component.getTimeSlots().subscribeAsState().value.child?.instance?.let { RangePicker(it) }
        }
        else -> {}
    }
}

/** The hours-and-minutes picker: the first commit's screen of the picker component. */
@Composable
private fun TimePicker(picker: TimeSelectComponentImpl) {
    TimeSelectDefaultScreen(picker)
}

/** The periods picker: a row of days and one of the chosen day's ranges, then its apply button. */
@Composable
private fun RangePicker(picker: OrderTimeSelectComponent) {
    val texts = picker.rangeState
    val model = picker.state.subscribeAsState().value as? TimeSelectState ?: return
    Column(Modifier.padding(top = 8.dp)) {
        Text(texts.title, style = MaterialTheme.typography.titleSmall)
        Text(texts.dateLabel, style = MaterialTheme.typography.labelMedium)
        Row(Modifier.horizontalScroll(rememberScrollState())) { model.days.forEach { Choice(it.title, it == model.selectedDay) { picker.onStartChanged(it) } } }
        Text(texts.timeSelectTitle, style = MaterialTheme.typography.labelMedium)
        Row(Modifier.horizontalScroll(rememberScrollState())) { model.rangeColumns.forEach { Choice(it.title, it == model.selectedRange) { picker.onEndChanged(it) } } }
        Button(onClick = picker::onReset, enabled = model.selectedRange != null) { Text(texts.applyButton) }
    }
}

/** The callback choice: call back or not, as the restaurant offers it. */
@Composable
internal fun CallbackSection(component: OrderCallbackController) {
    val model = component.state.subscribeAsState().value as? ShowState ?: return
    Row(Modifier.padding(16.dp)) {
        Choice(model.localization.callback, model.callbackState == Enabled, !model.isDisabled) { component.onCallbackResult(Enabled) }
        Choice(model.localization.notCallBack, model.callbackState == Disabled, !model.isDisabled) { component.onCallbackResult(Disabled) }
    }
}

/** The payment method: the chosen method's name (its tap opens the change), or the section's placeholder while no terminal is chosen. */
@Composable
internal fun PaymentMethodSection(component: PaymentMethodComponentImpl) {
    when (val model = component.paymentMethod.subscribeAsState().value) {
        is PaymentMethodData -> Column {
            TextButton(onClick = component::showSelect, modifier = Modifier.padding(horizontal = 8.dp)) { Text(model.title) }
            component.selectedMethod.subscribeAsState().value.child?.instance?.let { PaymentMethodChooser(it) }
        }
        is PaymentMethodDisabled -> Column(Modifier.padding(16.dp)) {
            Text(model.title, style = MaterialTheme.typography.titleMedium)
            Text(model.placeholder)
        }
        else -> {}
    }
}

/** The opened payment method chooser: the methods the terminal takes, each a button that picks it. */
@Composable
private fun PaymentMethodChooser(component: ChangePaymentMethodComponentImpl) {
    val model = component.methods.subscribeAsState().value
    if (model is PaymentMethodSelectLoaded) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(model.title, style = MaterialTheme.typography.titleMedium)
            model.methods.forEach { method ->
                TextButton(onClick = { component.selectMethod(method) }) { Text(method.name) }
            }
        }
    }
}
