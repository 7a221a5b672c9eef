package app.image

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.halve.HalveItem

/** A half's picture, square and full width unless [modifier] is given. */
@Composable
fun HalveImage(item: HalveItem, modifier: Modifier?) {
    NetworkImage(item.image, item.name, modifier ?: Modifier.fillMaxWidth().aspectRatio(1f))
}
