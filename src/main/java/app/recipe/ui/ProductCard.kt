/*
 * Builds a product tile for a recipe screen in two forms. The top-level composable sizes a card
 * from the screen width and picks its border colour. It then hands the product fields to
 * ProductCardContent inside CardUK. The ProductCard class keeps its data as constructor properties
 * and draws its own layout through a ColumnScope extension, so that layout can only be rendered
 * from inside a Column. That layout shows an image with overlapping stickers and a title, then
 * either a price row with a quantity control or one action button, depending on showDetails.
 */
package app.recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.product.RecipeType
import app.ui.composables.ActionButton
import app.ui3.AsyncImage
import cards.CardUK
import cart.QuantityButton
import model.modifier.UISticker
import theme.getPrimaryColor
import theme.getTertiaryColor

/**
 * Composable entry point for a clickable product card. onClick fires for taps on the card itself,
 * while addToCard is forwarded to the button inside the content. The caption parameter is accepted
 * but not used here: null is passed as the content's caption, so no caption text appears through
 * this path.
 */
@Composable
fun ProductCard(
    image: String,
    title: String,
    description: String?,
    price: String,
    overline: String? = null,
    caption: String? = null,
    onClick: () -> Unit,
    buttonLabel: String,
    cardHighlighted: Boolean,
    details: List<UISticker>?,
    emphasized: Boolean,
    productDescriptionType: RecipeType,
    ingredients: String?,
    addToCard: () -> Unit,
) {

    // The card width is a share of the current screen width in dp, read from the configuration, so
    // it is recomputed whenever the configuration changes.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // Width is 44% of the screen, which leaves room for two cards side by side with spacing; on a
    // 360dp screen, 360 * 0.44 gives a 158.4dp card.
    val cardWidth = screenWidth * 0.44
    val cardModifier = Modifier
        .width(cardWidth.dp)
        .padding(bottom = 8.dp)
    // The border is always 2dp wide and only its colour depends on cardHighlighted, so toggling
    // the highlight never changes the card's size or shifts the layout.
    val borderColor = if (cardHighlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface

    CardUK(
        modifier = cardModifier.border(2.dp, borderColor, MaterialTheme.shapes.medium),
        onClick = onClick,
        elevation = CardDefaults.elevatedCardElevation(),
        content = {
            ProductCardContent(
                image, title, details, productDescriptionType, emphasized, ingredients, description, addToCard, buttonLabel, overline, price, null
            )
        },
    )
}

/**
 * Holds the data for an alternative card layout as plain properties. Nothing here stores state
 * between recompositions, so callers must create a new instance to show changed values such as
 * quantity.
 */
class ProductCard(
    val maxLines: Int,
    val title: String,
    val showDetails: Boolean,
    val onClick: () -> Unit,
    val buttonText: String,
    val eyebrow: String,
    val items: List<UISticker>?,
    val subtitle: String?,
    val price: String,
    val quantity: Int,
    val onAddClick: () -> Unit,
) {

    /**
     * As a member extension, this can only be called where both a ProductCard instance and a
     * ColumnScope receiver are available, for example inside a Column through with(card) {
     * invoke() }.
     */
    @Composable
    fun ColumnScope.invoke() {
        Column {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The image URL comes from the eyebrow property. It is cropped to fill a fixed
                // 160dp height and has an empty content description.
                AsyncImage(
                    url = eyebrow,
                    contentDescription = "",
                    modifier = Modifier.height(160.dp),
                    contentScale = ContentScale.Crop,
                )
                // A null sticker list skips the overlay entirely, while an empty list still adds
                // the overlay Box with nothing drawn in it.
                items?.let {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(start = 12.dp, top = 12.dp),
                    ) {
                        // Stickers overlap, each shifted 16dp further right
                        items.forEachIndexed { index, sticker ->
                            AsyncImage(
                                url = sticker.image,
                                contentDescription = sticker.title,
                                modifier =
                                    Modifier
                                        .size(24.dp)
                                        .offset(x = (index * 16).dp),
                            )
                        }
                    }
                }
            }

            // minLines keeps a floor of one line: maxLines of 0 or less becomes 1, and 3 stays 3.
            // No maximum is set, so a long title can still grow past that count.
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = getPrimaryColor(MaterialTheme.colorScheme),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                minLines = if (maxLines < 1) 1 else maxLines,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The showDetails flag chooses between a price row with a quantity control and a
            // single full-width action button. Both options are 32dp tall.
            if (showDetails) {
                Row(
                    modifier =
                        Modifier
                            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                            .height(32.dp)
                            .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // If a subtitle is present, it takes the bold primary slot and the regular
                    // price is shown struck through next to it. Otherwise the price alone gets the
                    // bold primary styling.
                    if (!subtitle.isNullOrEmpty()) {
                        // Discounted price next to the struck-through regular price
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = subtitle,
                                color = getPrimaryColor(MaterialTheme.colorScheme),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                            Text(
                                text = price,
                                fontWeight = FontWeight.Medium,
                                textDecoration = TextDecoration.LineThrough,
                                style =
                                    MaterialTheme.typography.bodyMedium.copy(
                                        color = MaterialTheme.colorScheme.getTertiaryColor(),
                                    ),
                            )
                        }
                    } else {
                        Text(
                            text = price,
                            color = getPrimaryColor(MaterialTheme.colorScheme),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    // A 32dp square with 8dp rounded corners and a primary tint at 10% alpha, with
                    // the quantity control centred inside it.
                    Box(
                        modifier =
                            Modifier
                                .size(32.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Passes the current quantity and the add callback straight through; the
                        // meaning of the trailing false argument is defined by QuantityButton.
                        QuantityButton(quantity, onAddClick, false)
                    }
                }
            } else {
                // The lambda wrapper reads the onClick property at click time and invokes it,
                // rather than passing the function reference directly.
                ActionButton(
                    modifier =
                        Modifier
                            .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 8.dp)
                            .height(32.dp)
                            .fillMaxWidth(),
                    onClick = { onClick() },
                    text = buttonText,
                )
            }
        }
    }
}
