/*
 * Draws the address-selection screen as one full-width surface column: an optional back-arrow
 * title row, the city and restaurant slot, a header pairing the section label with an add-address
 * button, and then the address list. The composable holds no state of its own. All texts arrive as
 * parameters, and the taps handled here or in the list are reported back through the given
 * callbacks, so the caller owns selection, editing and deletion.
 */
package app.address.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Restaurant
import address.selection.UiAddress
import theme.getPrimaryColor
import theme.getSecondaryColor

/**
 * The disabled flag is used only for the city slot; the add-address button and addressList are not
 * given it, so they stay interactive whatever its value.
 */
@Composable
public fun addressListScreen(
    title: String?,
    yourAddresses: String,
    addAddress: String,
    restaurant: Restaurant?,
    city: String,
    changeCity: String,
    onOpenRestaurantSlot: () -> Unit,
    onAddAddress: () -> Unit,
    onEdit: (UiAddress) -> Unit,
    delete: String,
    cancel: String,
    deleteAddress: String,
    deleteDialogInfo: (UiAddress) -> Unit,
    onDelete: (UiAddress) -> Unit,
    addresses: List<UiAddress>?,
    onAddressClicked: (UiAddress) -> Unit,
    selectedAddress: UiAddress?,
    disabled: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {
        // The title row is skipped both when title is null and when it is empty, so an empty
        // string hides it just as null does.
        title?.let { _title ->
            if (_title.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The row aligns its children to the top, but this box overrides that with
                    // CenterVertically, so the 16dp arrow sits centred against the title text,
                    // which stays top-aligned.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(16.dp),
                        contentAlignment = Alignment.TopStart
                    ){
                        Icon(
                            painterResource(R.drawable.ic_prev),
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(1f),
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    }
                    androidx.compose.material3.Text(
                        _title,
                        Modifier.padding(start = 8.dp),
                        getSecondaryColor(MaterialTheme.colorScheme),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        // The slot receives the inverse of disabled as its enabled flag: with disabled true its
        // click is switched off and its forward arrow is not drawn.
        cityRestaurantSlot(restaurant, city, onOpenRestaurantSlot, !disabled)

        // SpaceBetween pushes the section label to the start and the add-address button to the end
        // of this 16dp-inset row.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.compose.material3.Text(
                yourAddresses,
                color = getPrimaryColor(MaterialTheme.colorScheme),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 20.sp),
            )

            // Modifier order matters here: background paints the tinted rounded shape, clip then
            // bounds the clickable ripple to the same 6dp corners, and the fixed 24 by 116dp size
            // sets both the drawn area and the touch area.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f), RoundedCornerShape(6.dp))
                    .clip(RoundedCornerShape(6.dp))
                    .clickable(onClick = onAddAddress)
                    .height(24.dp)
                    .width(116.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                androidx.compose.material3.Text(
                    addAddress,
                    Modifier.padding(start = 10.dp),
                    MaterialTheme.colorScheme.secondary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
                // The 4dp end padding sits inside the 20dp size, so the glyph gets 16dp of width
                // and a gap is left before the pill's edge.
                Icon(
                    painterResource(R.drawable.ic_add_address),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(end = 4.dp),
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
        }

        // Addresses may be null at this point; the list, the selected address, the label strings
        // and the edit, click and delete callbacks are all forwarded unchanged to addressList,
        // which decides how they are shown.
        addressList(
            addresses, onEdit,
            onAddressClicked, selectedAddress, changeCity,
                delete,cancel,deleteAddress, deleteDialogInfo,onDelete
            )


    }
}
