/*
 * Lays out a two-halves product card: a split header image built from two clipped pictures, a
 * scrolling description of both halves, and a purchase panel pinned over the bottom. One scroll
 * state drives both the vertical scroll and the header's parallax offset. The card keeps no state
 * of its own beyond scrolling. All values arrive as parameters, and every click is forwarded to
 * the caller's lambdas. The outer Box stacks its children, so the panel, declared last, sits above
 * the scrolling column.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.halve.HalveItem
import app.components.Separator
import app.theme.shadowColor
import app.ui.composables.drawPurchasePanel
import app.ui.modifier.coloredShadow
import app.ui2.ProductComposables
import coil3.compose.AsyncImage
import theme.textPrimary

@androidx.compose.runtime.Composable
fun SlotCartCard(
  slotsLeft: HalveItem,
  slotsRight: HalveItem,
  priceLabel: String,
  priceValue: String?,
  count: Int,
  maxCount: Int,
  buttonLabel: String,
  onPlusClick: () -> Unit,
  onMinusClick: () -> Unit,
  onAddToCart: () -> Unit,
  onBackPress: () -> Unit,
) {
  // Both verticalScroll and the header's graphicsLayer read this state, so scrolling and parallax
  // stay in step.
  val scrollState = rememberScrollState()
  Box(
      modifier = Modifier
          .background(MaterialTheme.colorScheme.surface)
          .fillMaxSize(1f),
  ) {
    // The 110dp bottom padding leaves room under the content for the purchase panel, which is
    // overlaid at the bottom of the outer Box.
    Column(
        modifier = Modifier
            .padding(bottom = 110.dp)
            .fillMaxSize(1f)
            .verticalScroll(scrollState),
    ) {
      // Both 314dp boxes start at the top of this Box, so they overlap, and the one declared
      // second is drawn on top.
      Box {
        // Header half that moves with the scroll position
        Box(
            modifier = Modifier
                .graphicsLayer { translationY = scrollState.value / 2f }
                .height(314.dp)
        ) {
          // Translating by half the scroll value makes this half lag behind. After 200px of
          // scrolling it has moved down 100px, so on screen it rises only 100px.
          AsyncImage(model = slotsRight.image,
            contentDescription = "",
            modifier = Modifier
                .clip(GenericShape { size, _ ->
                  moveTo(size.width / 2f, 0f)
                  // The clip keeps only the right half. For a 400px-wide image the polygon runs
                  // from x 200 to 400 over the full height.
                  lineTo(size.width, 0f)
                  lineTo(size.width, size.height)
                  lineTo(size.width / 2f, size.height)
                  close()
                })
                .fillMaxWidth(),
            contentScale = ContentScale.Crop)

          // The back button sits inside the translated box, so it moves together with the
          // right-hand image.
          ProductComposables.iconButton(
            Modifier.padding(start = 16.dp, top = 16.dp),
            { onBackPress.invoke() })
        }

        // Left half, mirrored horizontally
        Box(modifier = Modifier.height(314.dp)) {
          // Modifiers apply outside-in, so scale(-1, 1) mirrors everything after it, including the
          // clip. The same right-half polygon, x 200 to 400 at 400px width, lands on 0 to 200 on
          // screen, showing the left image's right half mirrored. This box is not translated, so
          // it scrolls at full speed.
          AsyncImage(model = slotsLeft.image,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .scale(-1f, 1f)
                .clip(GenericShape { size, _ ->
                  moveTo(size.width / 2f, 0f)
                  lineTo(size.width, 0f)
                  lineTo(size.width, size.height)
                  lineTo(size.width / 2f, size.height)
                  close()
                }),
            contentScale = ContentScale.Crop)
        }
      }

      // The negative 12dp offset pulls this rounded-top panel up over the bottom edge of the
      // header images. The shadow is drawn under those rounded corners.
      Column(
          modifier = Modifier
              .weight(1f)
              .offset(y = (-12).dp)
              .coloredShadow(MaterialTheme.colorScheme.shadowColor, 0.1f, 26.dp, 10.dp, (-10).dp)
              .background(
                  MaterialTheme.colorScheme.surface,
                  RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
      ) {
        // Each half's name gets a 1/2 suffix. A null composition renders as empty text rather than
        // being skipped.
        Text(
            text = slotsLeft.name + " 1/2",
            style = TextStyle(
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 4.dp)
        )

        Text(
            text = slotsLeft.composition.orEmpty(),
            style = TextStyle(
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.Medium),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )

        // The left price is dropped entirely when it is an empty string, which also removes its
        // padding. The right price is always drawn.
        if (!slotsLeft.price.isEmpty()) Text(
            text = slotsLeft.price,
            style = TextStyle(
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.Medium),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 8.dp)
        )

        // The separator's top and bottom padding set the gap between the left half's details and
        // the right half's name.
        Separator(modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp))

        Text(
            text = slotsRight.name + " 1/2",
            style = TextStyle(
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 4.dp)
        )

        Text(
            text = slotsRight.composition.orEmpty(),
            style = TextStyle(
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.Medium),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )

        Text(
            text = slotsRight.price,
            style = TextStyle(
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.Medium),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp)
        )
      }
    }

    // A null priceValue is passed on as an empty string. The panel always receives enabled as
    // false here, whatever count holds.
    drawPurchasePanel(priceLabel = priceLabel,
      price = priceValue.orEmpty(), quantity = count,
      maxQuantity = maxCount,
      buttonLabel = buttonLabel,
      enabled = false,
      onPlusClick = onPlusClick,
      onMinusClick = onMinusClick,
      onAddToCart = onAddToCart,
      modifier = Modifier
          .align(Alignment.BottomCenter))

  }
}
