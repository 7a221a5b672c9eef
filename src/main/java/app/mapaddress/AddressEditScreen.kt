/*
 * Draws the address editing screen from the editor's observed state and picks its content by the
 * kind of abstractLocation. For an AddressSelection it shows a back button at the top and, below a
 * flexible spacer, either a save row or a tappable search field. Both rows open the suggests slot
 * through updateSuggestsSlot, and only the save row calls onSaveAddress. The selection's button
 * text is also laid over the column whenever an address exists. Error states and all other
 * location kinds get a simple fallback.
 */
package app.mapaddress

import app.address.selector.AddressEditor
import app.address.selector.AddressSelection
import app.address.selector.ErrorState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.nutrition.ui.SectionHeader
import pro.arora.mobile.multiplatform.R
import theme.borderColor
import theme.hintText
import theme.iconTint
import buttons.PrimaryButton

@Composable
fun AddressEditScreen(editor: AddressEditor) {
    // subscribeAsState turns the Decompose Value into Compose State, so every new editor state
    // recomposes this screen.
    val state = editor.state.subscribeAsState()
    when (val value = state.value.abstractLocation) {
        is AddressSelection -> {
            val polygon = value.addressPolygon
            val address = value.address
            // The Box stacks the control column and the animated button text in the same full-size
            // area.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(bottom = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The back button closes the editor without saving.
                    IconButton(
                        onClick = editor::onDismissEditor,
                        modifier = Modifier.align(Alignment.Start).padding(start = 6.dp, top = 6.dp),
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    // Taking all leftover height here pushes the address or search row down to the
                    // bottom padding.
                    Spacer(modifier = Modifier.weight(1f))

                    // Both a polygon and an address are needed before the save row is considered;
                    // otherwise control goes straight to the search field below.
                    if (polygon != null && address != null) {
                        val street = address.street
                        val house = address.house
                        // The address row with the save button is shown only when enough address parts are known
                        val isValid = if (house != null) {
                            // With a house number, a locality alone is enough: house plus locality
                            // is valid. Without a house it is not: locality alone fails and the
                            // search field is shown instead.
                            street != null || address.area != null || address.locality != null
                        } else {
                            street != null || address.area != null
                        }
                        if (isValid) {
                            // Tapping anywhere in this row outside the button opens the suggests
                            // slot, as the search field does.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .clickable { editor.updateSuggestsSlot() },
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painterResource(id = R.drawable.ic_search_free),
                                    "Search",
                                    modifier = Modifier
                                        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                                        .padding(12.dp),
                                    tint = MaterialTheme.colorScheme.iconTint
                                )
                                // The save button calls onSaveAddress directly and shows the
                                // selection's buttonText.
                                PrimaryButton(
                                    Modifier.fillMaxWidth().height(48.dp),
                                    editor::onSaveAddress,
                                    false
                                ) { Text(value.buttonText) }
                            }
                            // Leaving the Column lambda here skips the search field, so at most
                            // one of the two bottom rows is drawn.
                            return@Column
                        }
                    }
                    // This search field is the fallback whenever the polygon or address is missing
                    // or the address parts fail the check above.
                    Row(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                            .border(1.dp, MaterialTheme.colorScheme.borderColor, RoundedCornerShape(8.dp))
                            .clickable { editor.updateSuggestsSlot() }
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(id = R.drawable.ic_search_free),
                            "Search",
                            tint = MaterialTheme.colorScheme.iconTint
                        )
                        Text(
                            text = editor.addressStrings.searchAddress,
                            color = MaterialTheme.colorScheme.hintText,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
                // The overlay depends only on whether an address exists, not on the validity
                // check, so it can appear while the search field is shown.
                AnimatedVisibility(visible = address != null) {
                    Text(text = value.buttonText)
                }
            }
        }

        is ErrorState -> {
            // An ErrorState gets only fixed text, with no back button or retry.
            Text(text = "Error")
        }

        else -> {
            // Any other location type renders just a SectionHeader.
            SectionHeader()
        }
    }
}
