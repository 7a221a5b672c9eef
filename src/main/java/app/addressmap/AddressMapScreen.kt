package app.addressmap

import addresses.AddressSuggestsState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.address.selector.AddressEditor
import app.address.selector.AddressSelection
import app.address.suggest.AddressFormContent
import app.address.suggest.AddressSuggestsContent
import app.mapaddress.AddressContent
import app.mapaddress.AddressEditScreen
import app.search.SearchComponent
import app.search.toSuggestsState
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import sheet.SlotBottomSheet

/**
 * The address editor's screen: the address found, over the map, with the editor's buttons; then
 * its form and its suggestions as bottom sheets of the editor's slots (the form first, so the
 * suggestions lie over it), each dismissed through the editor. The map view itself (MapKit's, a
 * stand-in here) draws nothing and is left out.
 */
@Composable
fun AddressMapScreen(viewModel: AddressEditor) {
    val location = viewModel.state.subscribeAsState().value.abstractLocation
    Box(modifier = Modifier.fillMaxSize()) {
        if (location is AddressSelection) {
            AnimatedVisibility(visible = true) {
                with(AddressContent(location, viewModel)) { this@Box.invoke(this@AnimatedVisibility) }
            }
        }
        AddressEditScreen(viewModel)
    }
    SlotBottomSheet(viewModel.formSlot, viewModel::onFormDismiss, true) { form ->
        AddressFormContent(form as AddressFormComponent)
    }
    SlotBottomSheet(viewModel.suggestsSlot, viewModel::onAddressSuggestsDismiss, true) { search ->
        search as SearchComponent
        val effects = search.controller.effects.subscribeAsState().value
        val state: AddressSuggestsState = search.toSuggestsState(effects)
        AddressSuggestsContent(state, search)(PaddingValues())
    }
}
