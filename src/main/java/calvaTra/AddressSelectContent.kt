/*
 * Draws an address-selection screen from an AddressSelectionState and sends every user action on
 * it to an AddressSelectComponent. The state's address list decides what is drawn. An empty list
 * shows a full-screen empty state whose button clears the selection. Otherwise a scrollable column
 * shows a title row and the address list. The component supplies every label and handles adding,
 * selecting, formatting and deleting addresses, while this class only reads state and forwards
 * callbacks. The padding passed in is applied to whichever branch is shown.
 */
package calvaTra

import address.selection.AddressSelectionState
import androidx.compose.foundation.clickable
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import emptystate.EmptyState
import pro.arora.mobile.multiplatform.R
import theme.getPrimaryColor

/**
 * Pairs the state to draw with the component that receives callbacks; this class changes neither
 * of them.
 */
internal class AddressSelectContent(
    private val state: AddressSelectionState,
    private val component: AddressSelectComponent
) {

    /**
     * As an invoke operator, callers write content(paddingValues) inside a composable scope.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val strings = component.strings
        // This check is the only branch point. With an empty list, neither the title row nor the
        // add action is drawn, so the empty state's button is the only action offered.
        if (state.addressList.isEmpty()) {
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)) {
                // The button label is returnToMenu, and its click calls clearSelection on the
                // component.
                EmptyState(
                    imageId = R.drawable.image_address_select_empty,
                    img = strings.emptyAddresses,
                    text = strings.emptyAddressesInfo,
                    buttonTxt = strings.returnToMenu,
                    onClick = component::clearSelection
                )
            }
        } else {
            // Padding comes before verticalScroll, so the padding stays outside the scrolling area
            // while the title row and the list scroll together.
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
            ) {
                // SpaceBetween on a full-width row puts the title at the start and the add action
                // at the end.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                            bottom = 20.dp,
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = strings.addressSelectTitle,
                        color = MaterialTheme.colorScheme.getPrimaryColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // This plain text label is the clickable target for adding an address, with no
                    // button around it.
                    Text(
                        text = strings.newAddressButton,
                        modifier = Modifier
                            .align(Alignment.Top)
                            .clickable(onClick = {
                                component.addAddress()
                            }),
                        color = MaterialTheme.colorScheme.secondary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }

                // A tapped address goes to selectAddress, although the label passed for that
                // action is changeCity. formatAddress is passed as a function reference, so
                // renderAddressList can format each address for its delete confirmation.
                renderAddressList(
                    list = state.addressList,
                    onEdit = {
                        component.selectAddress(it)
                    },
                    edit = strings.changeCity,
                    delete = strings.delete,
                    cancel = strings.cancel,
                    deleteAddress = strings.deleteAddress,
                    deleteDialogInfo = component::formatAddress,
                    onDelete = {
                        component.deleteAddress(it)
                    }
                )
            }
        }
    }
}
