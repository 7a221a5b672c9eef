/*
 * Draws the multiple-gift choice from the component's state: the title and subtitle from the
 * component's texts, then the error message or a lazy list of gifts, each with a button. Clicks go
 * back to the component, which either selects the gift at once or stores it for the confirmation
 * dialog. The dialog appears whenever the data state's openDialog flag is set, and its buttons
 * confirm or close through the component.
 */
package app.gift.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleData
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleError
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The gift choice: the gifts with their buttons, and the dialog that asks before replacing the gift in the cart. */
object GiftMultipleScreen {

    @Composable
    fun show(component: GiftMultipleComponent) {
        val texts = component.title
        // subscribeAsState recomposes the screen on every new state, so the list and the dialog
        // follow the component with no local state.
        val model = component.state.subscribeAsState().value
        Column(Modifier.fillMaxWidth()) {
            Text(texts.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
            Text(texts.subtitle, Modifier.padding(horizontal = 16.dp))
            // Any state other than an error or data draws only the title and subtitle.
            when (model) {
                is GiftMultipleError -> Text(model.message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
                is GiftMultipleData -> LazyColumn {
                    // A null gift list draws an empty list.
                    items(model.gifts.orEmpty()) { gift ->
                        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(gift.title, fontWeight = FontWeight.Bold)
                                // The composition line appears only for a gift that has one.
                                gift.composition?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                            }
                            // A gift already in the cart shows as added; with another gift in the
                            // cart the choice asks before replacing it
                            Button(
                                enabled = gift.enableButton && !gift.isAdded,
                                onClick = { if (model.containsInCart) component.setDialogGift(gift) else component.selectGift(gift) },
                            ) { Text(if (gift.isAdded) texts.addedButtonText else texts.buttonText) }
                        }
                    }
                }
                else -> {}
            }
        }
        // The dialog is shown only while the data state has openDialog set. Both a dismiss outside
        // the dialog and the cancel button call closeDialog, and only the confirm button calls
        // confirmGift.
        if (model is GiftMultipleData && model.openDialog) {
            AlertDialog(
                onDismissRequest = component::closeDialog,
                title = { Text(texts.dialogTitle) },
                text = { Text(texts.dialogInfo) },
                confirmButton = { TextButton(onClick = component::confirmGift) { Text(texts.okBtn) } },
                dismissButton = { TextButton(onClick = component::closeDialog) { Text(texts.cancelBtn) } },
            )
        }
    }
}
