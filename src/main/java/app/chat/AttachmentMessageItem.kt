/*
 * Draws one outgoing-style chat row: a right-aligned bubble holding the message text, then an
 * optional attachment area chosen by the attachment state, then the send time.
 * RenderAttachmentMessage reads only the passed MessageModel and theme or palette colours. It
 * keeps no state of its own, so each recomposition redraws whatever message the caller passes.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.AsyncImage
import webim.chat.model.MessageModel
import palette.ClientBubbleColor
import palette.ClientTimeColor
import ru.webim.android.sdk.Message
import theme.primaryTextColor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Элемент списка с текстом и дополнительным изображением ниже текста.
 */
object AttachmentMessageItem {

    /**
     * The caller's modifier comes first in the chain, so any size or click setting it carries sits
     * outside the background and padding added below.
     */
    @Composable
    fun RenderAttachmentMessage(
        modifier: Modifier,
        message: MessageModel
    ) {
        // 36dp of start padding against 16dp at the end, together with full width and the TopEnd
        // alignment below, pushes the bubble toward the right edge and leaves the wider gap on the
        // left.
        val bubbleModifier = modifier
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(
                start = 36.dp,
                top = 10.dp,
                end = 16.dp,
                bottom = 10.dp
            )
            .fillMaxWidth(fraction = 1f)

        Box(modifier = bubbleModifier, contentAlignment = Alignment.TopEnd) {
            // Corners are given as top-start, top-end, bottom-end, bottom-start, so the 2dp
            // top-end corner is the sharp one nearest the row's right edge; clipping before the
            // background keeps the fill inside that shape.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp, 2.dp, 16.dp, 16.dp))
                    .background(ClientBubbleColor, RectangleShape)
                    .padding(12.dp)
            ) {
                Text(
                    text = message.text,
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
                // With no attachment the column goes straight from the text to the time.
                message.attachment?.let { att ->
                    when (att.state) {
                        Message.Attachment.AttachmentState.READY -> {
                            val url = att.fileInfo.url
                            // A READY attachment whose fileInfo.url is null draws nothing, the
                            // same as the states handled by the empty else branch.
                            url?.let {
                                AsyncImage(
                                    it,
                                    "",
                                    Modifier
                                        .padding(top = 6.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                )
                            }
                        }

                        // The spinner sits in a fixed 100dp square, so the bubble keeps that size
                        // while the upload runs.
                        Message.Attachment.AttachmentState.UPLOAD -> {
                            // прогресс закачки - его индикация
                            Box(
                                modifier = Modifier
                                    .size(100.dp)
                                    .clip(RoundedCornerShape(8.dp)),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        }

                        else -> {

                        }
                    }
                }

                // message.time is read as milliseconds since the epoch and shown as 24-hour HH:mm
                // in the device's default time zone; for example 3,600,000 ms shows 01:00 when the
                // zone is UTC. The formatter is built again on every recomposition.
                val date = Date(message.time)
                val format = SimpleDateFormat("HH:mm", Locale.getDefault())
                // align(Alignment.End) pins the time to the right edge of the column, which is as
                // wide as its widest child, so short messages still get a right-aligned time.
                Text(
                    format.format(date),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .align(Alignment.End),
                    color = ClientTimeColor,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
