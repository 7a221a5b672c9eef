/*
 * Draws one restaurant as a card: an optional cover image, a title, address and opening-hours
 * rows, an optional email row, and an optional block of tappable phone numbers below a divider.
 * The caller supplies every string, including the headings, and handles phone taps through
 * onPhoneClick. Sections are skipped rather than drawn empty: there is no image when imageUrls is
 * empty, no email row when email is null, and no phone block when the first phone is blank.
 */
package restaurants

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import theme.textPrimary
import app.theme.textSecondary
import androidx.compose.material3.HorizontalDivider as SeparatorLine
import cards.CardUK
import util.toAnnotatedString
import pro.arora.mobile.multiplatform.R

@Composable
fun RestaurantDetails(
    modifier: Modifier = Modifier,
    title: String,
    imageUrls: ArrayList<String>,
    addressTitle: String,
    address: String,
    workTime: String,
    workTimeTitle: String,
    phones: ArrayList<String>,
    onPhoneClick: (String) -> Unit,
    email: String?
) {
    // The caller's modifier comes first, and fillMaxWidth plus 8 dp vertical padding are appended,
    // so cards stacked in a column end up 16 dp apart (8 below one card plus 8 above the next).
    CardUK(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp),
    ) {
        Column {
            // Only the first URL is displayed; for a list of three URLs, the card loads the first
            // and ignores the other two.
            if (imageUrls.isNotEmpty()) {
                val firstImageUrl = imageUrls.firstOrNull() ?: ""
                // Crop scales the image uniformly until it covers the 180 dp square, then trims
                // the overflow: a 360×240 image scales by 0.75 to 270×180 and loses 45 on each
                // side.
                AsyncImage(
                    model = firstImageUrl,
                    contentDescription = title,
                    modifier = Modifier.size(180.dp),
                    contentScale = ContentScale.Crop
                )
            }
            // The text block is inset 16 dp at the sides and 14 dp at the top; vertical spacing
            // below comes from each child's own bottom padding (14, 12, 8, 12).
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp)
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 14.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleLarge
                )
                // In this row and the ones below, the icon and text sit 8 dp apart, with the
                // heading placed 4 dp above its value.
                Row(
                    modifier = Modifier.padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_location),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.secondary
                    )
                    Column {
                        Text(
                            text = addressTitle,
                            modifier = Modifier.padding(bottom = 4.dp),
                            color = MaterialTheme.colorScheme.textPrimary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = address,
                            color = MaterialTheme.colorScheme.textSecondary,
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
                Row(
                    modifier = Modifier.padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_clock),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.secondary
                    )
                    Column {
                        Text(
                            text = workTimeTitle,
                            modifier = Modifier.padding(bottom = 4.dp),
                            color = MaterialTheme.colorScheme.textPrimary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // Unlike the address, the hours string goes through toAnnotatedString from
                        // util and is displayed as an annotated string rather than plain text.
                        Text(
                            text = workTime.toAnnotatedString(),
                            color = MaterialTheme.colorScheme.textSecondary,
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
                // Only null hides this row; any non-null value, even a blank one, still draws the
                // icon and text.
                if (email != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_email),
                            contentDescription = "",
                            tint = MaterialTheme.colorScheme.secondary
                        )
                        Text(
                            text = email,
                            color = MaterialTheme.colorScheme.textPrimary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // Only the first entry is checked: [" ", "101"] hides the whole block, while
                // ["101", " "] shows it with both rows.
                if (phones.isNotEmpty() && phones.first().isNotBlank()) {
                    // The divider is drawn only together with the phone block, so a card without
                    // phones has no trailing separator.
                    SeparatorLine(modifier = Modifier.padding(bottom = 14.dp))
                    val context = LocalContext.current
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_phone),
                            contentDescription = "",
                            tint = MaterialTheme.colorScheme.secondary
                        )
                        Column {
                            // Each number becomes its own text and passes that exact string to
                            // onPhoneClick. Padding comes before clickable, so the 12 dp gap below
                            // each number is not part of its tap target.
                            phones.map { phone ->
                                Text(
                                    text = phone,
                                    modifier = Modifier
                                        .padding(bottom = 12.dp).clickable {
                                            onPhoneClick(phone)
                                        },
                                    color = MaterialTheme.colorScheme.secondary,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
