package app.orderdestination.selector

import address.selection.AddressSelectionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Restaurant
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import calvaTra.AddressSelectContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import emptystate.EmptyState
import pro.arora.mobile.multiplatform.R

/**
 * The delivery branch of the destination select: the client's addresses with their add, or, while
 * none is saved, the empty placeholder whose button adds the first one. The add closes the select
 * itself (the component's close), so [onDismiss] and the restaurant slot are not needed here.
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
        Box(Modifier.height(360.dp)) {
            if (state.addressList.isEmpty()) EmptyState(
                imageId = R.drawable.image_address_select_empty,
                img = component.strings.emptyAddresses,
                text = component.strings.emptyAddressesInfo,
                buttonTxt = component.strings.newAddressButton,
                onClick = component::addAddress,
            ) else AddressSelectContent(state, component)(PaddingValues())
        }
    }
}
