/*
 * Draws a fixed-height top bar with a back button and title on the left and optional search and
 * filter icons on the right. It holds no state: the caller supplies the title, the two visibility
 * flags and three click lambdas, and each tap only calls the matching lambda. The outer row spaces
 * its two groups apart, so the title group stays at the start and the icon group at the end
 * whatever the title length.
 */
package app.screen.state

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R
import theme.contentColor

/**
 * Each callback runs only on a tap of its own control; onSearchClick and onFiltersClick are never
 * called while their flag is false, since the icon is then not composed.
 */
@Composable
fun SearchTopBar(
    modifier: Modifier,
    title: String,
    showSearch: Boolean,
    showFilters: Boolean,
    onBackPress: () -> Unit,
    onSearchClick: () -> Unit,
    onFiltersClick: () -> Unit
) {
    // The incoming modifier is applied first; the bar then fills the width at a fixed 56 dp
    // height, with a shadow drawn before the background so it shows below the surface.
    Row(
        modifier = modifier
            .shadow(elevation = 14.dp)
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left: Back and Title
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 32 dp circle gives the 24 dp arrow a larger tap target, and clipping before
            // clickable keeps the press ripple round.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(
                        onClick = onBackPress,
                        enabled = true
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.baseline_arrow_back_24),
                    contentDescription = "Back",
                    tint = MaterialTheme.colorScheme.contentColor
                )
            }
            // The 8 dp padding on all sides separates the title from the back button and keeps it
            // off the bar's edge.
            Box(
                modifier = Modifier.padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.contentColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
        // Right: Search and Filters
        Row(
            modifier = Modifier.padding(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With showSearch false the icon is left out entirely, so the filter icon sits at the
            // end with no 16 dp gap before it.
            if (showSearch) {
                Icon(
                    painter = painterResource(R.drawable.baseline_search_24),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                        .clip(CircleShape)
                        .clickable(
                            onClick = onSearchClick,
                            enabled = true
                        ),
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
            if (showFilters) {
                // This icon is not clipped, so its press indication fills the 24 dp square rather
                // than a circle.
                Icon(
                    painter = painterResource(R.drawable.baseline_filter_alt_24),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                        .clickable(
                            onClick = onFiltersClick,
                            enabled = true
                        ),
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
        }
    }
}
