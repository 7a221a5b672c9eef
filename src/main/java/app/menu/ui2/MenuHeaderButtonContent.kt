/*
 * Draws a pill-shaped header button from a MenuHeaderButtonComponent and hosts three slot
 * observers next to it. Each ObserveAsImage call pairs one component state with one component
 * callback and draws its slot through SlotContent; all three run on every composition, whatever
 * the pill shows. The pill follows pointsState: HiddenState draws nothing, while Points and QRCode
 * draw the same 58.dp-tall pill holding either the points text or a circled question mark, then a
 * close icon or a QR icon. Every tap on the pill goes to component.onClick.
 */
package app.menu.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent

import dialog.ObserveAsImage
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import pro.arora.mobile.multiplatform.R

import menu.headerButton.HiddenState
import menu.headerButton.Points
import menu.headerButton.QRCode

/**
 * Keeps no state of its own: everything shown is read from the component's states, and every event
 * is passed back to a component method.
 */
@Composable
fun MenuHeaderButtonContent(
    component: MenuHeaderButtonComponent,
) {
    // Only the start corners are rounded, so the pill has a round left end and a square right
    // edge. The 50.dp corners are larger than half of the 42.dp height, and Compose scales
    // oversized corners down, so the left end becomes a full half-circle.
    val shape =
        RoundedCornerShape(topStart = 50.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 50.dp)

    // Each slot is shown on its own and dismissed through the component.
    ObserveAsImage(component.qrState, onImage = component::onMenuOpened, lightOverlay = true) { SlotContent(it) }
    // The guest prompt slot is paired with its dismissal and the guest QR sign-in slot with its
    // own; each observer must keep its own dismiss callback so closing one slot never
    // clears another.
    ObserveAsImage(component.defaultAuthState, onImage = component::onLongClick, lightOverlay = true) { SlotContent(it) }
    // The first observer passes onMenuOpened, the second onLongClick and this one onDismiss, all
    // with lightOverlay set to true.
    ObserveAsImage(component.qrAuthState, onImage = component::onDismiss, lightOverlay = true) { SlotContent(it) }

    // Reading the collected value here recomposes the whole button whenever pointsState emits;
    // each branch is tied to an AuthorizationState subtype.
    component.pointsState.subscribeAsState().value.let {
        // Both visible branches read it.points, so both Points and QRCode carry that field.
        // HiddenState emits nothing, so the pill then takes no space in the parent row.
        when (it) {
            is HiddenState -> {}

            is Points -> {
                // Modifier order sets the size. The 8.dp vertical padding sits outside the 42.dp
                // height, so the row measures 8 + 42 + 8 = 58.dp, the same as the destination
                // header row. The background is drawn after that padding, so the pill stays 42.dp
                // tall. The offset moves the pill 4.dp to the right without changing the space it
                // is laid out in. Clipping before clickable keeps the touch ripple inside the pill
                // shape, and the 12.dp horizontal padding comes after clickable, so it is still
                // part of the tap area.
                Row(
                    modifier = Modifier
                        .offset(
                            x = 4.dp,
                        )
                        .padding(
                            vertical = 8.dp,
                        )
                        .height(42.dp)
                        .background(MaterialTheme.colorScheme.secondary, shape)
                        .clip(shape)
                        .clickable { component.onClick() }
                        .padding(
                            horizontal = 12.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null or empty string both fall through to the "?" badge, so a points value
                    // of "" never shows as a blank label.
                    if (!it.points.isNullOrEmpty()) {
                        // The !! is safe here only because the isNullOrEmpty check above already
                        // excluded null; smart cast does not apply to it.points, so the assertion
                        // is needed.
                        Text(
                            text = it.points!!,
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontWeight = FontWeight.W600,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    } else {
                        // The outer padding (4.dp start, 8.dp end) spaces the badge from its
                        // neighbours, and the inner padding (9.dp by 4.dp) sits inside the 1.dp
                        // border. Because the text box is not square, CircleShape draws an oval
                        // ring around the "?".
                        Text(
                            "?",
                            Modifier.padding(
                                start = 4.dp,
                                end = 8.dp,
                            ).border(
                                1.dp,
                                MaterialTheme.colorScheme.onSecondary,
                                CircleShape,
                            ).padding(
                                horizontal = 9.dp,
                                vertical = 4.dp,
                            ),
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    // The close icon follows the label with a 4.dp gap, and tapping anywhere on
                    // the row reports onClick.
                    Icon(
                        painter = painterResource(R.drawable.icon_close_fill),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                start = 4.dp,
                            )
                            .size(26.dp),
                        tint = MaterialTheme.colorScheme.onSecondary,
                    )
                }
            }

            is QRCode -> {
                // Same layout as the Points pill, except that the end padding is 8.dp instead of
                // 12.dp, since the QR icon below adds its own 4.dp on both sides.
                Row(
                    modifier = Modifier
                        .offset(
                            x = 4.dp,
                        )
                        .padding(
                            vertical = 8.dp,
                        )
                        .height(42.dp)
                        .background(MaterialTheme.colorScheme.secondary, shape)
                        .clip(shape)
                        .clickable { component.onClick() }
                        .padding(
                            start = 12.dp,
                            end = 8.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same rule as the Points branch: null or empty points show the circled "?"
                    // badge.
                    if (!it.points.isNullOrEmpty()) {
                        Text(
                            text = it.points!!,
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontWeight = FontWeight.W600,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    } else {
                        Text(
                            "?",
                            Modifier.padding(
                                start = 4.dp,
                                end = 8.dp,
                            ).border(
                                1.dp,
                                MaterialTheme.colorScheme.onSecondary,
                                CircleShape,
                            ).padding(
                                horizontal = 9.dp,
                                vertical = 4.dp,
                            ),
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    // The QR icon takes the close icon's place. The tap still goes through the
                    // row's onClick, so both pill kinds report the same event.
                    Icon(
                        painter = painterResource(R.drawable.icon_qr_code_highlighted),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                horizontal = 4.dp,
                            )
                            .size(26.dp),
                        tint = MaterialTheme.colorScheme.onSecondary
                    )
                }
            }
        }
    }
}
