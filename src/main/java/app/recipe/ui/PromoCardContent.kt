/*
 * Draws a display-only promo card preview whose width is 44% of the screen width. The top is a
 * 160dp box holding a cropped image, an optional row of overlapping sticker icons and a dark
 * overlay. Below it sit the title in the accent colour and a disabled action button. Nothing on
 * the card reacts to taps.
 */
package app.recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.delivery4.getAccentColor
import app.ui.composables.ActionButton
import app.ui3.AsyncImage
import cards.CardUK
import model.modifier.UISticker

@Composable
fun showPromoCard(
    image: String,
    title: String,
    buttonLabel: String,
    maxLines: Int,
    items: List<UISticker>?,
) {
    // The width is in dp as an Int. For example, 360 gives a card width of 360 * 0.44 = 158.4dp.
    val dpValue = LocalConfiguration.current.screenWidthDp

    // enabled = false, zero elevation and no click handler make the card purely visual, with no
    // raised shadow.
    CardUK(
        modifier =
            Modifier
                .padding(bottom = 8.dp)
                .width((dpValue * 0.44).dp),
        enabled = false,
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column {
            Box(modifier = Modifier.height(160.dp)) {
                AsyncImage(
                    url = image,
                    description = title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                // A null list skips the sticker layer entirely. An empty list still adds the
                // padded box but draws no icons.
                if (items != null) {
                    // With 12dp start padding plus the per-index offset, the sticker at index 2
                    // sits 12 + 32 = 44dp from the left edge. Each icon is 24dp wide, so
                    // neighbours overlap by 8dp.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(start = 12.dp, top = 12.dp),
                    ) {
                        // Stickers overlap, each shifted 16dp further right
                        items.forEachIndexed { index, sticker ->
                            AsyncImage(
                                url = sticker.imageUrl,
                                description = sticker.name,
                                modifier =
                                    Modifier
                                        .size(24.dp)
                                        .offset(x = (index * 16).dp),
                            )
                        }
                    }
                }
                // Half-transparent overlay drawn above the image
                Box(
                    modifier =
                        Modifier
                            .zIndex(1f)
                            .fillMaxSize()
                            .background(
                                color =
                                    Color.Black.copy(
                                        alpha = 0.5f,
                                    ),
                            ),
                )
            }

            // The 12dp horizontal padding here matches the stickers' 12dp start inset above.
            Column(
                modifier =
                    Modifier
                        .background(
                            color =
                                MaterialTheme.colorScheme.surface,
                        )
                        .padding(horizontal = 12.dp),
            ) {
                // The caller's maxLines is used only as the minimum line count, so the title
                // always reserves that much height. For example, maxLines = 3 keeps three 18sp
                // lines even for a one-word title. Any value below 2, including 0 or a negative
                // number, becomes 1.
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                    color = getAccentColor(MaterialTheme.colorScheme),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    minLines = if (maxLines < 2) 1 else maxLines,
                    style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 18.sp),
                )

                // The empty onClick, together with enabled = false and isLoading = false, makes
                // the button a static label that shows buttonLabel.
                ActionButton(
                    modifier =
                        Modifier
                            .padding(bottom = 8.dp)
                            .height(32.dp)
                            .fillMaxWidth(),
                    onClick = {},
                    enabled = false,
                    isLoading = false,
                ) {
                    Text(text = buttonLabel, modifier = Modifier.padding(8.dp))
                }
            }
        }
    }
}
