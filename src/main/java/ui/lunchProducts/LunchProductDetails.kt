/*
 * Renders a lunch product's detail screen from the component's state value: a loading view, an
 * error screen with retry, or the product content. The content is a scrolling column with a
 * parallax header image and back button. Below it, a rounded panel overlaps the header and shows
 * the name, the optional description and weight, and one card per lunch slot. An add-to-cart
 * button is pinned over the bottom. Tapping a slot calls selectProduct, and the slot bottom sheet
 * driven by component.lunchSlot shows the product chooser and closes through onCloseClicked.
 */
package ui.lunchProducts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lunch.LunchProductDetailsComponentImpl
import app.lunch.ProductData
import app.lunch.ProductError
import app.lunch.ProductLoading
import app.ui.card.InfoCard
import app.ui.common.ErrorScreen
import app.ui3.AsyncImage
import loading.LoadingContent
import sheet.SlotBottomSheet as ChildSlotBottomSheet
import app.ui.modifier.coloredShadow
import app.theme.shadowColor
import theme.textPrimary
import app.theme.textSecondary
import app.ui.composables.ActionButton
import app.ui2.ProductComposables.iconButton

// --- MAIN COMPOSABLE ---
@Composable
fun LunchProductDetails(
    component: LunchProductDetailsComponentImpl
) {
    // This one scroll state drives both the column's scrolling and the header's translation, so
    // both must read the same instance.
    val scrollState = rememberScrollState()
    val state by component.stateValue.collectAsState()
    when (val current = state) {
        is ProductData -> {
            val product = current.product
            // The Box stacks the scrolling column under the bottom button, which is drawn later
            // and therefore sits on top.
            Box {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.surface)
                        .verticalScroll(scrollState)
                ) {
                    // The header moves down by half the scroll offset. At 200px of scroll it
                    // shifts 100px, so it slides off the screen at half the content's speed.
                    Box(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.surface)
                            .fillMaxWidth()
                            .height(380.dp)
                            // Header image moves with the scroll position
                            .graphicsLayer { translationY = scrollState.value * 0.5f }
                    ) {
                        AsyncImage(product.image, "", Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
                        // The back button sits inside the header box, so it scrolls and translates
                        // together with the image.
                        iconButton(Modifier.padding(start = 16.dp, top = 16.dp), component::onBackClicked)
                    }

                    // The -30dp offset pulls the rounded panel up over the bottom 30dp of the
                    // 380dp header. Offset changes only where the panel is drawn, not the space it
                    // takes in the column.
                    Column(
                        modifier = Modifier
                            .offset(y = (-30).dp)
                            .fillMaxWidth()
                            .heightIn(min = 330.dp)
                            .coloredShadow(MaterialTheme.colorScheme.shadowColor, 0.1f, 26.dp, 10.dp, (-10).dp)
                            .background(
                                MaterialTheme.colorScheme.surface,
                                RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
                            )
                            .padding(bottom = 60.dp)
                    ) {
                        Text(
                            text = product.name,
                            modifier = Modifier.padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 10.dp),
                            color = MaterialTheme.colorScheme.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp)
                        )

                        // With no description, neither the text nor its padding is added.
                        product.lunchDescription?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                color = MaterialTheme.colorScheme.textPrimary,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }

                        // The weight is shown only when present, in the secondary text colour.
                        product.weight?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 18.dp),
                                color = MaterialTheme.colorScheme.textSecondary,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }

                        // The 80dp bottom padding equals the pinned button area (48dp height plus
                        // 16dp above and below), so the last slot card can scroll clear of the
                        // button.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, bottom = 80.dp)
                        ) {
                            // Slots are listed in the map's iteration order, one card per slot.
                            for (slot in current.slots.values) {
                                val selectedProduct = slot.selectedProduct
                                // A selected product's image, name and composition replace the
                                // slot's own image, name and placeholder. A null composition shows
                                // an empty subtitle. Every card is enabled and never marked
                                // selected, and a tap hands the slot to the component.
                                InfoCard(
                                    imageUrl = selectedProduct?.image ?: slot.image,
                                    title = selectedProduct?.name ?: slot.name,
                                    subtitle = if (selectedProduct != null) selectedProduct.composition.orEmpty() else slot.placeholder,
                                    enabled = true,
                                    selected = false,
                                    onClick = {
                                        component.selectProduct(slot)
                                    }
                                )
                            }
                        }
                    }
                }

                // The surface background hides content that scrolls under the button.
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                ) {
                    // The button's text and enabled flag both come from the current data state, so
                    // the component controls when adding to the cart is allowed.
                    ActionButton(
                        modifier = Modifier
                            .padding(16.dp)
                            .height(48.dp)
                            .fillMaxWidth(),
                        onClick = component::onAddToCartClicked,
                        text = current.addToCartButtonText,
                        enabled = current.addToCartButtonEnabled
                    )
                }
            }

            // The sheet is declared only in the data branch, so it exists only while product data
            // is shown.
            ChildSlotBottomSheet(
                component.lunchSlot,
                component::onCloseClicked,
                true,
                content = LunchSlotProductsSelectLambda
            )
        }

        is ProductError -> {
            // The message is read from the component rather than from the error state, and retry
            // calls reload.
            ErrorScreen(component.errorMessage) {
                component.reload()
            }
        }

        ProductLoading -> {
            // Loading shows the shared full-screen loading content.
            LoadingContent()
        }
    }
}
