/*
 * Draws a circular gift button for a MenuGiftComponent. Content first hosts any dialog held in the
 * component's giftState slot, with dismissSlot as the dismiss action, and then observes the gifts
 * value. Only MenuGiftData with a positive count produces the button: a progress ring, a centred
 * gift icon and a count badge. Tapping the button calls navigateBack on the component.
 */
package app.ui.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.dialog.ChildSlotDialog
import arora.multiplatform.components.application.menu.component.gift.Empty
import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponent
import arora.multiplatform.components.application.menu.component.gift.MenuGiftData
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import pro.arora.mobile.multiplatform.R

object MenuGiftSection {

    /**
     * The dialog host is composed on every call, before the gift check, so a dialog can show even
     * when no button is drawn.
     */
    @Composable
    fun Content(
        modifier: Modifier,
        component: MenuGiftComponent,
    ) {
        // Show any dialog managed by the component
        ChildSlotDialog(
            component.giftState,
            component::dismissSlot,
            content = MenuGiftDialogContent,
        )

        // Recomposes whenever the component publishes a new gifts value.
        val gifts by component.gifts.subscribeAsState()
        // The local copy enables the smart cast to MenuGiftData for count and progress.
        when (val giftsLocal = gifts) {
            is MenuGiftData -> {
                // A count of zero or below draws nothing, the same as Empty.
                if (giftsLocal.count > 0) {
                    // The caller's modifier is applied before the fixed 64dp size. Clipping before
                    // background and clickable keeps both the fill and the tap ripple inside the
                    // circle. Children stack in order, so the ring is at the bottom, the icon is
                    // over it and the badge is on top.
                    Box(
                        modifier = modifier.size(64.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surface)
                            .clickable {
                                // The only action is a call to navigateBack; the gift data is not
                                // passed along.
                                component.navigateBack()
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The progress lambda reads giftsLocal.progress as a fraction, so 0.25f
                        // draws a quarter of the ring in solid secondary over a track of the same
                        // colour at 30% alpha.
                        CircularProgressIndicator(
                            progress = { giftsLocal.progress },
                            modifier = Modifier.fillMaxSize(),
                            color = MaterialTheme.colorScheme.secondary,
                            strokeWidth = 6.dp,
                            trackColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.3f),
                            strokeCap = StrokeCap.Round,
                            gapSize = 0.dp,
                        )
                        // The icon is 34dp inside the 64dp circle and is centred by the Box's
                        // contentAlignment, leaving room for the 6dp ring stroke.
                        Icon(
                            // drawable resource
                            painter = painterResource(R.drawable.ic_gift),
                            contentDescription = "",
                            modifier = Modifier.size(34.dp),
                            tint = MaterialTheme.colorScheme.secondary,
                        )
                        // Gift count badge in the top end corner
                        Text(
                            text = giftsLocal.count.toString(),
                            modifier = Modifier
                                .padding(10.dp)
                                .border(1.dp, MaterialTheme.colorScheme.surface, CircleShape)
                                .align(Alignment.TopEnd)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.primary)
                                .padding(horizontal = 7.dp, vertical = 4.dp),
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
            }
            // The Empty state renders nothing.
            Empty -> {}
        }
    }

}
