/*
 * Draws whatever model the add-ons component currently holds and sends each tap back to it: a name
 * opens the product, the choose button adds it, and the shared CountStepper from CartPageScreen
 * changes its count. Apart from the row's scroll position, the block keeps no state of its own.
 * Each change arrives as a new model from the component and recomposes the block.
 */
package cartpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.ErrorState
import arora.multiplatform.components.application.cart.additionalProduct.ShowState
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The cart's add-ons block, in the branches of app.ui.card2.AdditionalProductSection: the error, nothing
 * while hidden, or the section title over a row of products, each with its price, what is left free and
 * the choose button or, once in the cart, its stepper; a product's name opens it.
 */
@Composable
fun AdditionalProductsBlock(component: AdditionalProductComponent) {
    // subscribeAsState turns the component's Value into Compose state, so every new model
    // recomposes this block; any state other than ErrorState or ShowState falls to the last branch
    // and draws nothing.
    when (val model = component.state.subscribeAsState().value) {
        is ErrorState -> Text(model.message, Modifier.padding(16.dp, 8.dp), color = MaterialTheme.colorScheme.error)
        is ShowState -> Column(Modifier.padding(top = 20.dp, bottom = 14.dp)) {
            Text(model.sectionTitle, Modifier.padding(start = 16.dp, bottom = 16.dp), fontWeight = FontWeight.SemiBold, maxLines = 1)
            // The products scroll sideways, so any number of them fits in one row, and
            // rememberScrollState keeps the offset across recompositions.
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                model.products.forEach { product ->
                    Column(Modifier.padding(start = 16.dp)) {
                        Text(product.name, Modifier.clickable { component.openProduct(product) }, fontWeight = FontWeight.Bold)
                        Text(product.price)
                        // Each optional line is drawn only when the component supplies it; a null
                        // value drops the line.
                        product.strikeThroughPrice?.let { Text(it, textDecoration = TextDecoration.LineThrough) }
                        product.moreFreeCountString?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        // inCart picks the control: a product in the cart gets the stepper, which
                        // shows countString or, when that is null, the plain count; any other
                        // product gets the choose button, which adds it.
                        if (product.inCart) {
                            CountStepper(
                                product.countString ?: product.count.toString(),
                                { component.decreaseQuantity(product) },
                                { component.increaseQuantity(product) },
                            )
                        } else {
                            TextButton(onClick = { component.addProduct(product) }) { Text(model.chooseButton) }
                        }
                    }
                }
            }
        }
        else -> Unit
    }
}
