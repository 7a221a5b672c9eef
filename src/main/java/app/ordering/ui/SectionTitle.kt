/*
 * Draws a 160dp tall, full-width header on the surface colour, with a large icon centred above the
 * title text. Both take their colour from getAccentColor on the current colour scheme, so they
 * change together with the theme.
 */
package app.ordering.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.ui.text.font.FontWeight
import pro.arora.mobile.multiplatform.R
import theme.getAccentColor

@Composable
fun sectionTitle(title: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .height(160.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding sits outside the 76dp size, so the icon takes 88dp of height. Those 12dp are
        // the only gap between icon and title, because the column centres both as one block.
        Icon(
            painter = painterResource(R.drawable.catalog_boy),
            modifier = Modifier.padding(bottom = 12.dp).size(76.dp),
            contentDescription = "",
            tint = getAccentColor(MaterialTheme.colorScheme)
        )
        Text(
            text = title,
            color = getAccentColor(MaterialTheme.colorScheme),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineSmall,
        )
    }
}
