/*
 * Shows the cart promo code row and, through a bottom sheet slot, the code input. The row reads
 * the component's state: only PromoCodeData draws anything. It shows either the entered code or a
 * hint, outlines the field in the error color when errors exist, and lists those errors below.
 * Tapping the row or the apply link opens the input, and the cancel link removes an applied code.
 * Apply and cancel never show together, since apply needs the code not applied and cancel needs it
 * applied.
 */
package promocode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.arkivanov.decompose.extensions.compose.subscribeAsState

import arora.multiplatform.components.application.cart.promoCode.PromoCodeComponent

import promocode.PromoCodeData
import promocode.PromoCodeLoading
import pro.arora.mobile.multiplatform.R
import sheet.SlotBottomSheet
import theme.hintColor
import theme.labelColor

@Composable
fun PromoCodeScreen(component: PromoCodeComponent) {
    // The sheet is driven by inputState independently of the row below, and dismissing it calls
    // clear on the component.
    SlotBottomSheet(component.inputState, { component.clear() }, true) { child ->
        PromoCodeInputContent(child)
    }
    // Each new state value recomposes the whole when below.
    val state = component.state.subscribeAsState()
    when (val st = state.value) {
        is PromoCodeData -> {
            Column(
                Modifier
                    .fillMaxWidth()
            ) {
                // Modifier order matters here. The outer padding sits outside the clipped,
                // tappable box, and clip comes before background so the fill is rounded. The inner
                // padding falls inside the click area. Bottom padding trace: not applied, not
                // enabled and no errors gives 20dp; any one of those true gives 8dp, leaving room
                // for the text below, which adds its own bottom padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 20.dp,
                            end = 16.dp,
                            // Tighter bottom spacing when something is shown below the field
                            bottom = if (!st.isApplied && !st.isEnabled && st.error.isEmpty()) 20.dp else 8.dp,
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .border(
                            1.dp,
                            if (st.error.isEmpty()) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.error,
                            RoundedCornerShape(12.dp),
                        )
                        .clickable { component.openInput() }
                        .padding(
                            horizontal = 16.dp,
                            vertical = 14.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The leading gift icon is tinted with the hint color whether or not a code is
                    // present.
                    Icon(
                        painterResource(R.drawable.ic_gift),
                        "",
                        Modifier.size(24.dp),
                        MaterialTheme.colorScheme.hintColor(),
                    )

                    // Copied to a local so the null check below smart-casts it to String.
                    val promoCode = st.promoCode
                    // Null and empty both count as no code, so the hint takes its place; each
                    // branch takes weight 1 so the trailing arrow stays at the end.
                    if (!promoCode.isNullOrEmpty()) {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 12.dp)
                                .weight(1F),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                text = st.label,
                                color = MaterialTheme.colorScheme.labelColor(),
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                text = promoCode,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    } else {
                        Text(
                            text = st.hint,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 12.dp)
                                .weight(1F),
                            color = MaterialTheme.colorScheme.hintColor(),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    Icon(
                        painterResource(R.drawable.ic_action_next),
                        "",
                        Modifier.size(14.dp),
                        MaterialTheme.colorScheme.onSurface,
                    )
                }

                // One error line per string; an empty list adds nothing and leaves the border in
                // the surface color.
                for (item: String in st.error) {
                    Text(
                        text = item,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // The apply link is shown only for an enabled, unapplied code, and it reopens the
                // same input sheet as the row.
                if (st.isEnabled && !st.isApplied) {
                    Text(
                        text = st.applyText,
                        modifier = Modifier
                            .clickable { component.openInput() }
                            .align(Alignment.End)
                            .padding(end = 16.dp, bottom = 20.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }

                // Once a code is applied, removePromoCode is the only action offered below the
                // row, replacing the apply link.
                if (st.isApplied) {
                    Text(
                        text = st.cancelText,
                        modifier = Modifier
                            .clickable { component.removePromoCode() }
                            .align(Alignment.End)
                            .padding(end = 16.dp, bottom = 20.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }

        // Loading and any other state draw nothing, so the row disappears rather than showing a
        // placeholder.
        PromoCodeLoading -> Unit
        else -> Unit
    }
}
