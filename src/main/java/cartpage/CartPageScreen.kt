/*
 * Draws a CartPage and sends the taps drawn here back to the page or to its cart items component.
 * Values are read with subscribeAsState, and the order button's flow with collectAsState, so any
 * change recomposes the screen. A column stacks the header row, an error line, a weighted lazy
 * list and the fixed total and checkout. The lazy list holds the cart lines followed by the gift,
 * add-on, promo, points and recommendation blocks. The clear-cart dialog and the three gift sheets
 * sit outside the column and are driven by the page's flag and slots.
 */
package cartpage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Button
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart.actions.CartItemsContent
import app.cart.ui3.ClearCartDialog
import androidx.compose.ui.window.Dialog
import app.gift.callbacks.GiftMultipleScreen
import app.gift.ranged.GalvoNixContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import promocode.ui.PromoCodeScreen
import app.cart.ui2.RecommendationsSection
import app.cart.gift2.PositionPresent
import app.cart.gift2.Show
import app.gift.ranged.GalvoNixComponentUi
import app.ui.obterix.ObteRixComposables
import app.ui.obterix.ObteRixViewComposables
import sheet.SlotBottomSheet

/**
 * The cart page: the cart's lines with their steppers, the gifts (birthday banner, ranged gift scale, gift choice row), the add-ons,
 * the promo code field, the points block, the recommendations, the total, the clear-cart dialog and the
 * ranged, multiple and birthday gift sheets.
 */
@Composable
fun CartPageScreen(page: CartPage) {
    // texts is a getter that reads the localization provider on every access, so each
    // recomposition gets the current translations.
    val cart = page.texts
    val items = page.cartItems.state.subscribeAsState().value
    val total = page.cartItems.totalPrice.subscribeAsState().value
    val error = page.error.subscribeAsState().value
    Column(Modifier.fillMaxSize()) {
        val clearButton = page.clearCartButton.state.subscribeAsState().value
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(cart.headerTitle, Modifier.padding(16.dp).weight(1f), style = MaterialTheme.typography.titleLarge)
            // The button only asks first: onClearCartRequested sets clearCartDialog, and the
            // clearing itself happens in the dialog.
            TextButton(onClick = page::onClearCartRequested, enabled = clearButton.buttonEnabled) { Text(clearButton.title) }
        }
        // The cart items component writes this value, and an empty string means no error.
        if (error.isNotEmpty()) Text(error, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
        // Any state other than CartItemsContent, such as loading, gives an empty list, so the
        // empty-cart message below shows only for loaded content with no lines.
        val lines = (items as? CartItemsContent)?.items.orEmpty()
        if (items is CartItemsContent && lines.isEmpty()) {
            Text(cart.emptyCartMessage, Modifier.padding(16.dp))
        }
        // weight(1f) gives the list all the height left between the header and the total row, so
        // the total and checkout stay at the bottom.
        LazyColumn(Modifier.weight(1f)) {
            // Taps pass the line's position, so these lines must keep the same order as the cart
            // items component's state.
            itemsIndexed(lines) { index, item ->
                Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(item.name, fontWeight = FontWeight.Bold)
                        item.option?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        item.removed?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        Text(item.price)
                    }
                    when {
                        // The first matching case wins: a removed line shows only its restore
                        // button, then comes the stepper, then a present's change button, and a
                        // line that matches none gets no control.
                        item.restoreButton != null ->
                            TextButton(onClick = { page.cartItems.restoreItem(index) }) { Text(item.restoreButton) }
                        item.showStepper -> CountStepper(
                            item.quantity.toString(),
                            { page.cartItems.decrementItem(index) },
                            { page.cartItems.incrementItem(index) },
                        )
                        // Unlike the other controls, this button hands the cart items component
                        // the item itself rather than its index.
                        item.isPresent ->
                            TextButton(onClick = { page.cartItems.increaseQuantity(item) }) { Text(item.changePresentButtonLabel) }
                    }
                }
            }
            // Under the lines, scrolled with them: the gifts, then the promo code
            item { ObteRixViewComposables.renderObteRixView(page.obteRixView) }
            item { AdditionalProductsBlock(page.additionalProducts) }
            item { RangedGiftScale(page) }
            item { GiftChoiceRow(page) }
            item { PromoCodeScreen(page.promoCode) }
            item { CartPointsBlock(page.points) }
            item { RecommendationsSection(page.recommendations) }
        }
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(cart.priceLabel, Modifier.weight(1f))
            Text(total, fontWeight = FontWeight.Bold)
        }
        // The checkout button opens the create-order page.
        val orderButton = page.orderButton.profileState.collectAsState().value
        // Whether the button is enabled and what it says both come from the order button's
        // profileState flow.
        Button(onClick = page.orderButton::onClick2, enabled = orderButton.isEnabled, modifier = Modifier.fillMaxWidth().padding(16.dp, 0.dp, 16.dp, 16.dp)) {
            Text(orderButton.buttonText)
        }
    }
    if (page.clearCartDialog.subscribeAsState().value) {
        // Both the outside dismiss request and the dialog's own cancel go to onDismiss, which only
        // resets the flag.
        Dialog(onDismissRequest = page::onDismiss) { ClearCartDialog(page.clearCartButton, page::onDismiss) }
    }
    // Each sheet shows while its slot has a child. Its dismiss handler closes both the page's
    // navigation and the cart items' slot, so the sheet stays shut whichever side opened it.
    SlotBottomSheet(page.rangedGift, page::onRangedGiftDismissed, true) { GalvoNixContent(it) }
    SlotBottomSheet(page.multipleGift, page::onMultipleGiftDismissed, true) { GiftMultipleScreen.show(it) }
    SlotBottomSheet(page.birthdayGift, page::onBirthdayGiftDismissed, true) { ObteRixComposables.renderObteRix(it) }
}

/** The ranged gift scale, with the button to the gifts once the cart's total reaches a range. */
@Composable
private fun RangedGiftScale(page: CartPage) {
    GalvoNixComponentUi.GalvoNixContent(page.galvoNix, hideTitle = false)
    // Any model other than Show returns here, leaving only the scale drawn above.
    val scale = page.galvoNix.models.subscribeAsState().value as? Show ?: return
    // The button shows once at least one gift equals PositionPresent.INSTANCE.
    if (scale.gifts.any { it.status == PositionPresent.INSTANCE }) {
        TextButton(onClick = page::onRangedGiftsRequested, modifier = Modifier.padding(horizontal = 8.dp)) { Text(scale.buttonText) }
    }
}

/** While the cart offers gifts to choose from: the row that opens the gift choice. */
@Composable
private fun GiftChoiceRow(page: CartPage) {
    // The page's init sets this flag from the client state's cart, and it stays false for any
    // state that is not ClientStateData.
    if (!page.multipleGiftsAvailable.subscribeAsState().value) return
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(page.texts.chooseGift, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
        TextButton(onClick = page::onChooseGiftRequested) { Text(page.texts.changeGiftMultipleButton) }
    }
}

/** A line's count between its minus and plus buttons (the cart's lines and its add-ons). */
@Composable
internal fun CountStepper(count: String, onMinus: () -> Unit, onPlus: () -> Unit) {
    // The count arrives as text, so add-ons can pass their countString unchanged.
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onMinus) { Text("−") }
        Text(count)
        TextButton(onClick = onPlus) { Text("+") }
    }
}
