package app.orderdestination.selector

import address.selection.AddressSelectionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Restaurant
import app.ui.composables.ActionButton
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import emptystate.EmptyState
import pro.arora.mobile.multiplatform.R
import theme.getPrimaryColor
import theme.getSecondaryColor

/**
 * The delivery branch of the destination select: the client's addresses with their add, or, while
 * none is saved, the empty placeholder whose button adds the first one. As the pickup branch does
 * with its terminals, a tap marks an address as the active one (the component's editAddress) and
 * the choose button, on while the state allows it, sends it on (openEditor). The add and the
 * choose close the select themselves (the component's close), so [onDismiss] and the restaurant
 * slot are not needed here.
 */
object AddressSelectScreen {
    @Composable
    fun renderAddressSelect(
        component: AddressSelectComponent,
        restaurant: Restaurant?,
        onOpenRestaurantSlot: (Restaurant?) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val state = component.state.subscribeAsState().value as? AddressSelectionState ?: return
        val strings = component.strings
        Box(Modifier.height(360.dp)) {
            if (state.addressList.isEmpty()) EmptyState(
                imageId = R.drawable.image_address_select_empty,
                img = strings.emptyAddresses,
                text = strings.emptyAddressesInfo,
                buttonTxt = strings.newAddressButton,
                onClick = component::addAddress,
            ) else Column {
                // The title, with the new-address action at the row's end, as the address list draws them
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = strings.addressSelectTitle,
                        color = MaterialTheme.colorScheme.getPrimaryColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Text(
                        text = strings.newAddressButton,
                        modifier = Modifier.align(Alignment.Top).clickable(onClick = component::addAddress),
                        color = MaterialTheme.colorScheme.secondary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // weight(1f) keeps the choose button below the list however long it grows
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    state.addressList.forEach { address ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { component.editAddress(address) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(
                                selected = address.id == state.activeAddress?.id,
                                onClick = null,
                                modifier = Modifier.padding(horizontal = 16.dp),
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = MaterialTheme.colorScheme.primary,
                                    unselectedColor = MaterialTheme.colorScheme.getSecondaryColor(),
                                ),
                            )
                            Column(Modifier.weight(1f).padding(vertical = 10.dp)) {
                                Text(
                                    text = address.fullAddress,
                                    color = MaterialTheme.colorScheme.getPrimaryColor(),
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                // An address outside the delivery zones says why it can't be chosen
                                address.error?.let {
                                    Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.labelMedium)
                                }
                            }
                        }
                    }
                }
                ActionButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(48.dp),
                    onClick = component::openEditor,
                    text = strings.addressSelectChooseButton,
                    enabled = state.isChooseButtonEnabled,
                )
            }
        }
    }
}
