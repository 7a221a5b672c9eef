/*
 * Sizes and frames a product card, then delegates its contents to ProductCardContent2. Width is
 * derived from the current screen width, the border colour from highlighted, and every other
 * argument is passed through under the content class's field names.
 */
package app.recipe.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import cards.CardUK
import app.product.RecipeType
import model.modifier.UISticker

@Composable
internal fun ProductCard(
	image: String,
	title: String,
	description: String?,
	buttonLabel: String,
	highlighted: Boolean,
	note: String?,
	price: String,
	subtitle: String? = null,
	ingredients: List<UISticker>?,
	emphasized: Boolean = false,
	productDescriptionType: RecipeType,
	ingredientsText: String
) {
	val screenWidth = LocalConfiguration.current.screenWidthDp
	// Card width is 44% of the screen width in dp; a 360dp-wide screen gives 158.4dp.
	val cardWidth = (screenWidth * 0.44).dp

	// The bottom padding comes first in the chain, so the 8dp gap lies outside the border applied
	// afterwards.
	val cardModifier = Modifier
		.padding(bottom = 8.dp)
		.width(cardWidth)

	// Highlighted cards get a 30%-alpha primary border; otherwise the border uses the surface
	// colour, the same colour as the content column's background.
	val borderColor = if (highlighted) {
		MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
	} else {
		MaterialTheme.colorScheme.surface
	}
	// The card is disabled and has zero elevation, so only the border separates it from its
	// surroundings.
	CardUK(
		modifier = cardModifier.border(
			width = 2.dp,
			color = borderColor,
			shape = MaterialTheme.shapes.medium
		),
		enabled = false,
		elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
	) {
		// The trailing () calls the ColumnScope invoke operator, which needs the column-scoped
		// receiver this content lambda provides.
		ProductCardContent2(
			imageUrl = image,
			ingredientsText = ingredientsText,
			title = title,
			description = description,
			buttonLabel = buttonLabel,
			price = price,
			ingredients = ingredients,
			subtitle = subtitle,
			note = note,
			emphasized = emphasized,
			descriptionType = productDescriptionType
		)()
	}
}
