/*
 * Draws a fixed-height horizontal recipe card: a 140dp square image on the left, and a text column
 * plus a bottom element on the right. Optional stickers are layered over the image. The title and
 * a type-dependent subtitle fill the top of the right side. The bottom is either a full-width
 * button when expanded, or a row with the description and an optional action box. All content
 * comes from parameters, and the button and action only forward clicks to the caller's callbacks.
 */
package app.recipe.ui

import app.ui.composables.ActionButtons
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui3.AsyncImage
import model.modifier.UISticker
import app.product.RecipeType
import theme.primaryColor
import theme.secondaryColor
import theme.tertiaryColor
import app.ui.composables.PrimaryButton
import util.toAnnotatedString

/**
 * Recipe card with an image, optional stickers over the image, a title, a description
 * and either a button or a row with the description and an optional action.
 *
 * @param label Image model of the recipe
 * @param title Recipe title, also the image's content description
 * @param ingredients Optional stickers drawn over the image
 * @param expanded Shows the button instead of the bottom row and changes the minimum lines
 * @param onClick Callback for the button
 * @param contentDescription Text of the button
 * @param type Recipe display type; INGREDIENTS shows [value], any other type shows [text]
 * @param bold Whether the text under the title is underlined
 * @param value Text shown under the title for INGREDIENTS
 * @param text Optional text shown under the title for other types
 * @param heading Optional text shown before the description; when present the description is struck through
 * @param description Text of the bottom row
 * @param showAction Whether to display the action
 * @param actionIcon Value passed to the action
 * @param onAction Callback for the action
 */
@Composable
fun RecipeInfoCard(
    label: String,
    title: String,
    ingredients: List<UISticker>?,
    expanded: Boolean,
    onClick: () -> Unit,
    contentDescription: String,
    type: RecipeType,
    bold: Boolean,
    value: String,
    text: String?,
    heading: String?,
    description: String,
    showAction: Boolean,
    actionIcon: Int,
    onAction: () -> Unit
) {
    // The row is fixed at 140dp tall, and the image box is 140dp square, so the image always fills
    // a square on the left and the text side gets the remaining width.
    CardUK {
        Row(
            modifier = Modifier
                .height(140.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(140.dp)
                    .align(Alignment.CenterVertically)
            ) {
                // Crop scales the image to cover the whole 140x140 box and cuts off whatever
                // extends past it, so images of any aspect ratio fill the square without
                // letterboxing.
                AsyncImage(
                    model = label,
                    contentDescription = title,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                // A null list skips the overlay entirely, while an empty list still adds the
                // padded Box but draws no stickers in it.
                ingredients?.let {
                    // Each sticker is 24dp wide and starts 16dp after the previous one, so
                    // neighbours overlap by 8dp. For example, index 2 starts at 12 + 2*16 = 44dp
                    // from the image's left edge. Later stickers are drawn on top of earlier ones
                    // because a Box stacks children in order.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 12.dp, top = 12.dp)
                    ) {
                        // Stickers overlap, each one shifted further by its index
                        ingredients.forEachIndexed { index, sticker ->
                            AsyncImage(
                                model = sticker.imageUrl,
                                contentDescription = sticker.name,
                                modifier = Modifier
                                    .padding(start = (index * 16).dp)
                                    .size(24.dp)
                            )
                        }
                    }
                }
            }
            // The column and the bottom element are siblings in the same Box, so the bottom
            // element is placed over the column's area at BottomCenter rather than below it. Both
            // share the same 140dp height.
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // Setting minLines to 2 when expanded reserves two lines of height even for a
                    // short title. When collapsed, one line is reserved.
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 8.dp),
                        color = MaterialTheme.colorScheme.primaryColor,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        minLines = if (expanded) 2 else 1,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // Only INGREDIENTS reads the value parameter. Every other type reads text,
                    // which passes through toAnnotatedString and may be absent.
                    if (type == RecipeType.INGREDIENTS) {
                        // The subtitle is capped at 3 lines and reserves 3 when collapsed but only
                        // 2 when expanded. Counted with the title's minimum, that gives at least
                        // four reserved lines either way: 1 + 3 collapsed, 2 + 2 expanded.
                        Text(
                            text = value,
                            modifier = Modifier.padding(
                                start = 8.dp,
                                top = 4.dp,
                                end = 16.dp
                            ),
                            color = MaterialTheme.colorScheme.secondaryColor,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            minLines = if (expanded) 2 else 3,
                            style = MaterialTheme.typography.labelMedium.copy(
                                textDecoration = if (bold) TextDecoration.Underline else TextDecoration.None
                            )
                        )
                    } else {
                        // A null text draws nothing here. An empty string still draws a Text that
                        // reserves its minLines of height.
                        text?.let {
                            Text(
                                text = text.toAnnotatedString(),
                                modifier = Modifier.padding(
                                    start = 8.dp,
                                    top = 4.dp,
                                    end = 16.dp
                                ),
                                color = MaterialTheme.colorScheme.secondaryColor,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                                minLines = if (expanded) 2 else 3,
                                style = MaterialTheme.typography.labelMedium.copy(
                                    textDecoration = if (bold) TextDecoration.Underline else TextDecoration.None
                                )
                            )
                        }
                    }
                }
                if (expanded) {
                    // The wrapper lambda is kept across recompositions and rebuilt only when a
                    // different onClick instance is passed in, so PrimaryButton receives the same
                    // lambda while the callback is unchanged.
                    val onButtonClick = remember(onClick) { { onClick() } }
                    // The button spans the width minus 8dp start and 16dp end padding, sits 16dp
                    // above the bottom edge, and is 32dp tall with no inner content padding.
                    PrimaryButton(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(start = 8.dp, end = 16.dp, bottom = 16.dp)
                            .height(32.dp),
                        onClick = onButtonClick,
                        text = contentDescription,
                        contentPadding = PaddingValues(0.dp)
                    )
                } else {
                    // SpaceBetween pushes the description to the start and the action box to the
                    // end. When showAction is false, the description is the only child and stays
                    // at the start.
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(start = 8.dp, bottom = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An empty heading is treated the same as null. Because let returns the
                        // Row's non-null Unit result, the elvis branch runs only when heading is
                        // null or empty. For example, heading "" shows just the description in the
                        // plain primary style.
                        heading?.takeIf { it.isNotEmpty() }?.let { text ->
                            Row(
                                modifier = Modifier.padding(top = 3.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The heading takes the bodyLarge SemiBold primary styling that
                                // the description gets when no heading is present.
                                Text(
                                    text = text,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        color = MaterialTheme.colorScheme.primaryColor
                                    )
                                )
                                // With a heading, the description drops to the smaller labelMedium
                                // style in the tertiary colour, sitting 4dp after the heading.
                                Text(
                                    text = description,
                                    fontWeight = FontWeight.Medium,
                                    textDecoration = TextDecoration.LineThrough,
                                    style = MaterialTheme.typography.labelMedium.copy(
                                        color = MaterialTheme.colorScheme.tertiaryColor
                                    )
                                )
                            }
                        } ?: run {
                            // The 3dp top padding matches the heading row's padding, so the text
                            // sits at the same height in both branches.
                            Text(
                                text = description,
                                modifier = Modifier.padding(top = 3.dp),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    color = MaterialTheme.colorScheme.primaryColor
                                )
                            )
                        }
                        // The action box is 32dp square with 8dp rounded corners. Its background
                        // is clipped to that shape and uses the theme primary colour at 10% alpha.
                        if (showAction) {
                            Box(
                                Modifier
                                    .padding(end = 16.dp)
                                    .size(32.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                                contentAlignment = Alignment.Center
                            ) {
                                // ActionButtons receives actionIcon, onAction and a fixed false,
                                // centred in the box.
                                ActionButtons(actionIcon, onAction, false)
                            }
                        }
                    }
                }
            }
        }
    }
}
