/*
 * Renders a screen's top bar: a 56dp row holding a back icon button and the product name on one
 * line, followed by a separator drawn with a 14dp shadow. The only interaction is onBackPress,
 * which is invoked through the icon button. The object holds no state, so display can be called
 * from any composition.
 */
package app.recipe.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.Separator
import app.ui2.ProductComposables
import theme.getPrimaryColor

object ProductHeader {
    @Composable
    fun display(product: String, onBackPress: () -> Unit) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Keyed on onBackPress, this wrapper lambda survives recomposition and is
                // recreated only when the callback changes, which gives iconButton a stable
                // onClick.
                val remember = remember(onBackPress) {
                    { onBackPress() }
                }
                ProductComposables.iconButton(
                    modifier = Modifier.padding(start = 16.dp),
                    onClick = remember
                )
                Box(
                    modifier = Modifier.padding(8.dp)
                ) {
                    // Long names are cut to one line with an ellipsis, so the title never grows
                    // the bar past its fixed 56dp height.
                    Text(
                        text = product,
                        color = getPrimaryColor(MaterialTheme.colorScheme),
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }

            Separator(
                Modifier.shadow(14.dp)
            )
        }
    }
}
