/*
 * Shows the product-change screen, choosing one of three layouts from the type of the value in the
 * component's state2 flow. A ProductList shows the options title and then one ProductCard per
 * product. Each card's callbacks go back to the component, keyed by the product's name. A
 * CartError shows a placeholder card filled by changeProductPlaceholder. A CartLoading shows a
 * centred spinner. The screen recomposes whenever state2 emits a new value.
 */
package app.ui.card3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart.CartError
import app.cart.CartLoading
import app.cart.ProductList
import app.delivery2.GeoConverter
import app.packages.getPrimaryColor
import app.ui.common.PlaceholderCard
import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent

@Composable
fun changeProductContent(component: ChangeProductComponent) {
    // collectAsState subscribes to state2 and triggers recomposition on each emission; the value
    // is copied into stateValue below so the when branches can smart-cast it.
    val state by component.state2.collectAsState()
    when (val stateValue = state) {
        is ProductList -> {
            // verticalScroll makes a long product list scrollable inside the full-screen column.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
            ) {
                Text(
                    text = component.options.title,
                    style = MaterialTheme.typography.bodyLarge,
                    color = getPrimaryColor(MaterialTheme.colorScheme),
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(start = 16.dp, bottom = 18.dp)
                )
                // A null products list leaves only the title on screen; an empty one does the
                // same. Products are addressed by name, so two products with the same name would
                // send their remove, change and note calls to the same target.
                stateValue.products?.forEach {
                    // isLoading is fixed to false here, because loading is handled by its own
                    // branch below.
                    GeoConverter.ProductCard(
                        model = it.image,
                        headline = it.name,
                        price = it.price,
                        amount = it.count,
                        removeItem = { component.removeProductByName(it.name) },
                        inputLabel = component.options.inputLabel,
                        valueChangeButtonText = component.options.changeButtonText,
                        changeFeatureAllow = it.isActive,
                        changeProduct = { component.changeProduct(it.name) },
                        saveNote = { component.saveNote(it.name) },
                        editNote = { component.editNote(it.name) },
                        isLoading = false,
                    )
                }
            }
        }
        is CartError -> {
            // Modifier order matters: the outer 16dp clip and the 60% height shape the card, the
            // 4dp padding insets the content, and the inner 8dp clip rounds that inset content
            // separately.
            PlaceholderCard(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxHeight(0.6f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                changeProductPlaceholder(component)
            }
        }
        is CartLoading -> {
            // The spinner box takes the same 60% height as the error card, so the area keeps its
            // size when the state changes between loading and error.
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.6f),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = getPrimaryColor(MaterialTheme.colorScheme),
                )
            }
        }
    }
}
