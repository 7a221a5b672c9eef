/*
 * Renders one product card's body: a fixed-height photo band with overlapping ingredient icons
 * under a dark scrim, then a price/label row, a title, a description block and a button. The class
 * holds every value the card shows, and its ColumnScope invoke extension turns them into
 * composables, so it can only be called where a ColumnScope receiver is in scope. Text colours
 * come from the accent and tertiary helpers applied to the current Material colour scheme.
 */
package app.recipe.ui

import androidx.compose.foundation.background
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.db.result.toAnnotatedString
import app.delivery4.getAccentColor
import app.delivery4.getTertiaryColor
import app.product.RecipeType
import app.ui3.AsyncImage
import model.modifier.UISticker
import app.ui.composables.ActionButton

/**
 * Immutable holder of the display values; descriptionType picks whether ingredientsText or
 * description fills the lower text block, and emphasized underlines that block.
 */
internal class ProductCardContent2(
	val imageUrl: String,
	val title: String,
	val ingredients: List<UISticker>?,
	val descriptionType: RecipeType,
	val emphasized: Boolean,
	val ingredientsText: String,
	val description: String?,
	val subtitle: String?,
	val price: String,
	val note: String?,
	val buttonLabel: String,
) {
	/**
	 * Because invoke is an operator extension on ColumnScope, callers write
	 * ProductCardContent2(...)() inside a column-scoped lambda; the receiver itself is not used in
	 * the body.
	 */
	@Composable
	operator fun ColumnScope.invoke() {
		Column(Modifier) {
			// The photo fills this 132dp band and is cropped to it. The scrim Box drawn last
			// carries zIndex(1f) and fills the band at 50% black, so it sits above both the photo
			// and the ingredient icons and dims them too.
			Box(modifier = Modifier.height(132.dp)) {
				// Image
				AsyncImage(
					model = imageUrl,
					contentDescription = title,
					modifier = Modifier.fillMaxSize(),
					contentScale = ContentScale.Crop,
				)
				// Overlay Ingredient Images BEFORE Subtitle
				ingredients?.let {
					// Drawn only when ingredients is non-null; an empty list draws the padded Box
					// with no icons.
					Box(
						modifier = Modifier
							.fillMaxSize()
							.padding(start = 12.dp, top = 12.dp)
					) {
						ingredients.forEachIndexed { index, ingredient ->
							val offset = (index * 16).dp
							AsyncImage(
								model = ingredient.image,
								contentDescription = ingredient.title,
								modifier = Modifier
									.size(24.dp)
									.offset(x = offset)
							)
						}
					}
				}
				// Dimming layer over the image
				Box(
					modifier = Modifier
						.zIndex(1f)
						.fillMaxSize()
						.background(Color.Black.copy(alpha = 0.5f), RectangleShape)
				)
			}
			// Text area on the surface colour with 12dp side padding, stacked below the photo
			// band.
			Column(
				Modifier
					.background(MaterialTheme.colorScheme.surface, RectangleShape)
					.padding(horizontal = 12.dp)
			) {
				// Optional labels
				Row(
					Modifier
						.fillMaxWidth()
						.padding(top = 10.dp, bottom = 14.dp),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					// With a non-empty subtitle, the subtitle takes the accent emphasis and the
					// price is shown struck through in the tertiary colour beside it.
					if (!subtitle.isNullOrEmpty()) {
						// Subtitle next to the struck-through price
						Row(
							Modifier.padding(top = 3.dp),
							horizontalArrangement = Arrangement.spacedBy(4.dp),
							verticalAlignment = Alignment.CenterVertically
						) {
							Text(
								subtitle,
								color = getAccentColor(MaterialTheme.colorScheme),
								fontWeight = FontWeight.SemiBold,
								style = MaterialTheme.typography.bodyMedium
							)
							Text(
								price,
								fontWeight = FontWeight.Medium,
								textDecoration = TextDecoration.LineThrough,
								style = MaterialTheme.typography.labelMedium.copy(
									color = getTertiaryColor(MaterialTheme.colorScheme)
								)
							)
						}
					} else {
						// Without a subtitle, the price itself gets the accent colour and
						// semi-bold weight.
						Text(
							price,
							color = getAccentColor(MaterialTheme.colorScheme),
							fontWeight = FontWeight.SemiBold,
							style = MaterialTheme.typography.bodyMedium
						)
					}
					// SpaceBetween in the parent Row pushes the optional note to the far end,
					// opposite the price group.
					if (!note.isNullOrEmpty())
						Text(
							note,
							color = getAccentColor(MaterialTheme.colorScheme),
							fontWeight = FontWeight.Medium,
							style = MaterialTheme.typography.labelMedium
						)
				}
				// minLines and maxLines both 2 always reserve two lines, so a one-line title takes
				// the same height as a long, ellipsized one.
				Text(
					text = title,
					color = getAccentColor(MaterialTheme.colorScheme),
					fontWeight = FontWeight.SemiBold,
					overflow = TextOverflow.Ellipsis,
					maxLines = 2,
					minLines = 2,
					style = MaterialTheme.typography.bodyLarge
				)
				// Four lines are reserved here the same way, whichever text is shown.
				if (descriptionType == RecipeType.INGREDIENTS) {
					Text(
						text = ingredientsText,
						modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
						color = getTertiaryColor(MaterialTheme.colorScheme),
						fontWeight = FontWeight.Medium,
						textDecoration = if (emphasized) TextDecoration.Underline else TextDecoration.None,
						overflow = TextOverflow.Ellipsis,
						maxLines = 4,
						minLines = 4,
						style = MaterialTheme.typography.labelMedium,
					)
				} else {
					// A null description skips this Text entirely, so the card loses the reserved
					// four lines and its padding and comes out shorter.
					description?.let {
						Text(
							text = toAnnotatedString(it),
							modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
							color = getTertiaryColor(MaterialTheme.colorScheme),
							fontWeight = FontWeight.Medium,
							textDecoration = if (emphasized) TextDecoration.Underline else TextDecoration.None,
							overflow = TextOverflow.Ellipsis,
							maxLines = 4,
							minLines = 4,
							style = MaterialTheme.typography.labelMedium,
						)
					}
				}
				// The button is display-only: it is disabled, and remember keeps one no-op click
				// lambda across recompositions.
				ActionButton(
					modifier = Modifier
						.fillMaxWidth()
						.padding(bottom = 12.dp),
					onClick = remember { {} },
					enabled = false,
					loading = false
				) {
					Text(text = buttonLabel)
				}
			}
		}
	}
}
