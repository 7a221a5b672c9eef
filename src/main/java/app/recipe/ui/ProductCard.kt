package app.recipe.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import model.modifier.UISticker
import app.product.RecipeType
import cards.CardUK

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

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // The card width is 44% of the screen width in dp. For example, a 400dp-wide screen gives
    // 176dp, so two cards fit side by side with some space left over.
    val cardWidth = screenWidth * 0.44
    val cardModifier = Modifier
        .width(cardWidth.dp)
        .padding(bottom = 8.dp)
    // The border is always 2dp wide. When the card is not highlighted, it uses the surface colour,
    // so highlighting changes only the colour and never shifts the layout.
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
