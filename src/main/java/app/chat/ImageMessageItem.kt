/*
 * Draws one incoming-style chat row: a left-aligned row with the sender's avatar, then a column
 * with the sender name above a bubble that holds the message text and its time. The only image
 * drawn is the avatar, taken from senderAvatarUrl or a bundled placeholder; the bubble itself
 * shows text and time only. Like the attachment row it keeps no state, and it mirrors that layout,
 * with padding, alignment and the sharp bubble corner moved to the start side.
 */
package app.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.AsyncImage
import pro.arora.mobile.multiplatform.R
import webim.chat.model.MessageModel
import theme.primaryTextColor
import theme.secondaryTextColor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Элемент списка с изображением и дополнительным пояснительным текстом справа от аватара.
 */
object ImageMessageItem {

    /**
     * The caller's modifier comes first in the chain, so anything it sets wraps the background and
     * padding added below.
     */
    @Composable
    fun RenderImageMessage(
        modifier: Modifier,
        message: MessageModel
    ) {
        // 16dp at the start and 36dp at the end, with TopStart alignment, keeps the row against
        // the left edge and leaves the wider gap on the right.
        val bubbleModifier = modifier
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(
                start = 16.dp,
                top = 10.dp,
                end = 36.dp,
                bottom = 10.dp
            )
            .fillMaxWidth(fraction = 1f)

        Box(modifier = bubbleModifier, contentAlignment = Alignment.TopStart) {
            // spacedBy(8dp) puts a fixed 8dp gap between the avatar and the text column, and Top
            // alignment keeps the avatar level with the sender name rather than centred on a tall
            // bubble.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The null check smart-casts senderAvatarUrl for AsyncImage; both branches use the
                // same 32dp circular crop, so the text column starts at the same place whether or
                // not an avatar URL exists.
                if (message.senderAvatarUrl != null) {
                    AsyncImage(
                        message.senderAvatarUrl,
                        "",
                        Modifier.size(32.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // Аватар по умолчанию, если у отправителя нет своего
                    Image(
                        painter = painterResource(id = R.drawable.profile_image_placeholder),
                        contentDescription = "",
                        modifier = Modifier.size(32.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                }
                // Name and bubble share one column, so the name sits directly above the bubble and
                // both start at the same horizontal position after the avatar.
                Column {
                    Text(
                        text = message.senderName,
                        color = MaterialTheme.colorScheme.secondaryTextColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )

                    // Corners are top-start, top-end, bottom-end, bottom-start, so the 2dp
                    // top-start corner is the sharp one next to the avatar; the 8dp top padding is
                    // applied before clipping, so it stays outside the bubble's fill.
                    Column(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clip(RoundedCornerShape(2.dp, 16.dp, 16.dp, 16.dp))
                            .background(MaterialTheme.colorScheme.surface, RectangleShape)
                            .padding(12.dp)
                    ) {
                        Text(
                            text = message.text,
                            color = MaterialTheme.colorScheme.primaryTextColor(),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )

                        // As in the attachment row, message.time is taken as epoch milliseconds
                        // and formatted as 24-hour HH:mm in the default time zone, so 45,000,000
                        // ms shows 12:30 under UTC; a new formatter is created on every
                        // recomposition.
                        val date = Date(message.time)
                        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
                        // Unlike the outgoing row, the time uses primaryTextColor from the theme
                        // instead of a fixed palette colour, so it follows theme changes along
                        // with the message text.
                        Text(
                            format.format(date),
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .align(Alignment.End),
                            color = MaterialTheme.colorScheme.primaryTextColor(),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
        }
    }
}
