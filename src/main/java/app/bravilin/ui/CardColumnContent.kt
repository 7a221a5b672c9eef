/*
 * Builds a card's body as a lambda that runs in a Column's scope, so the caller supplies the
 * Column and this code fills it. A Box layers an image anchored to its bottom-end corner under a
 * padded text column, and all four strings come from the localization object passed in. Title
 * lines use the primary color and descriptions use the secondary color, both read from the current
 * Material color scheme.
 */
package app.bravilin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import localization.BraviLinLocalization
import theme.getPrimaryColor
import theme.getSecondaryColor
import pro.arora.mobile.multiplatform.R

// Card body: a decorative image in the bottom-end corner behind two title/description pairs
fun CardColumnContent(item: BraviLinLocalization): @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Declared before the Column, so the Box draws it first and the text paints over it;
        // fillMaxHeight stretches it to whatever height the Box allows.
        Image(
            painter = painterResource(R.drawable.points_card_image),
            contentDescription = "",
            modifier = Modifier.fillMaxHeight().align(Alignment.BottomEnd)
        )
        // The 76.dp end padding, far wider than the 10.dp start, keeps the text out of the
        // right-hand strip where the image sits.
        Column(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 12.dp, end = 76.dp)) {
            // First pair's title is SemiBold bodyMedium in the primary color, and the third Text
            // repeats this exact style for the second pair.
            Text(
                text = item.whatIsPoints,
                color = getPrimaryColor(MaterialTheme.colorScheme),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
            // Descriptions use Medium labelMedium forced to 14.sp; this 8.dp bottom padding is the
            // only gap between the first pair and the second.
            Text(
                text = item.pointsIsCurrency,
                modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                color = getSecondaryColor(MaterialTheme.colorScheme),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium.copy(fontSize = 14.sp)
            )
            Text(
                text = item.doYouWantToGetMorePoints,
                color = getPrimaryColor(MaterialTheme.colorScheme),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
            // The last description has only top padding, so nothing adds space below the final
            // line.
            Text(
                text = item.register,
                modifier = Modifier.padding(top = 4.dp),
                color = getSecondaryColor(MaterialTheme.colorScheme),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium.copy(fontSize = 14.sp)
            )
        }
    }
}
