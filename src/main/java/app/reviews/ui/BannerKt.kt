/*
 * Draws a full-width promotional banner: a rounded card with a diagonal two-colour gradient, a
 * fixed illustration pinned to the top-right corner, and a title above a dimmer subtitle. Both
 * strings are shown exactly as the caller passes them, and the banner keeps no state of its own.
 */
package app.reviews.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import palette.BannerGradientEnd
import palette.BannerGradientStart
import pro.arora.mobile.multiplatform.R

@Composable
fun Banner(bannerTitle: String, bannerComposition: String) {
    Box(
        Modifier
            .padding(top = 20.dp, bottom = 10.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = remember { {} })
            .background(Brush.linearGradient(listOf(BannerGradientStart, BannerGradientEnd)))
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // Box stacks its children in order, so the image is placed first and the text column is
        // drawn over it wherever the two overlap.
        Image(
            painterResource(R.drawable.img_reviews_banner),
            "",
            Modifier.align(Alignment.TopEnd).height(40.dp).width(48.dp)
        )
        Column {
            Text(
                bannerTitle,
                color = MaterialTheme.colorScheme.onSecondary,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.titleLarge
            )
            // The subtitle reuses the title colour at 70% alpha, so it reads as secondary without
            // needing a separate theme colour.
            Text(
                bannerComposition,
                Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.7f),
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
