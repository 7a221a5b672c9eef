/*
 * Builds the quarter-product screen from an AddToCartData state and a CartComponent. A title bar
 * sits on top, then a two-column grid of slot cells, then a three-column product grid that takes
 * the remaining height, then a merge button at the bottom. The two text styles made here are
 * handed to every slot cell. Back and merge clicks go to the component's onBackClicked and
 * onShowDetails.
 */
package app.product.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.composables.ActionButton
import app.cart2.TitleBar
import cart.quarter.AddToCartData
import cart.quarter.CartComponent

@Composable
fun QuarterProductDetails(
    state: AddToCartData,
    component: CartComponent
) {
    // The Box and the inner Column both fill the screen with the surface colour.
    Box(
        Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.surface
            )
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.surface
                )
        ) {
            // The selected style draws surface-coloured text. GridItemContent pairs it with a
            // secondary background, so a filled slot shows inverted colours compared with an empty
            // one.
            val selectedStyle = TextStyle(
                color = MaterialTheme.colorScheme.surface,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp
            )
            val defaultStyle = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
            // localization supplies the header title here and the per-slot labels used by
            // GridItemContent.
            val localization = state.localization

            // The back-and-title row: showHeader (app/ui/components/ScreenHeader.kt) stays listed,
            // so the built TitleBar draws it.
            TitleBar(
                title = localization.headerTitle,
                onBackPress = component::onBackClicked,
                hasShadow = false,
                backgroundColor = MaterialTheme.colorScheme.surface
            )

            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // One grid item is created per slot. ItemAccessor returns null for every index, so
                // all cells share one content type. It still reads slots[index], so an index past
                // the list throws.
                items(
                    count = state.slots.size,
                    contentType = ItemAccessor(0, state.slots)
                ) { index ->
                    with(GridItemContent(state.slots, state, selectedStyle, defaultStyle)) {
                        // with makes the GridItemContent a receiver while the item scope is
                        // already this. Both receivers are needed to call its
                        // LazyGridItemScope.invoke member extension.
                        invoke(index)
                    }
                }
            }

            // weight(1f) works because this grid sits in the Column's scope. It gives the product
            // grid whatever height the title bar, slot grid and button leave, which keeps the
            // button at the bottom.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
                    .weight(1f)
            ) {
                // productCards fills this three-column grid from the same state and component.
                productCards(state, component)
            }

            // The merge click sends the four quarters to the cart (onShowDetails); the built
            // ActionButton has no secondary text, so the add-to-cart text is not shown.
            ActionButton(
                Modifier
                    .padding(16.dp)
                    .height(48.dp)
                    .fillMaxWidth(),
                component::onShowDetails,
                state.mergeButtonText,
                enabled = state.mergeButtonEnabled,
            )
        }
    }
}
