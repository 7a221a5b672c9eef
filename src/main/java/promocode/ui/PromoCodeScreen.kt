package promocode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.common.audio.C

import arora.multiplatform.components.application.cart.promoCode.PromoCodeComponent

import c8.s
import promocode.PromoCodeData
import promocode.PromoCodeLoading
import app.ui2.e
import sheet.SlotBottomSheet
import theme.hintColor
import theme.labelColor

/**
 * Shows the promo code field for PromoCodeData, and shows nothing while the state is
 * PromoCodeLoading.
 */
@Composable
fun PromoCodeScreen(component: PromoCodeComponent) {
    // The input sheet is declared before the field so it stays attached to inputSlot whatever the
    // state is; dismissing it reports back through onInputDismissed.
    SlotBottomSheet(component.inputSlot, { component.onInputDismissed() }, true) { child ->
        PromoCodeInputSheet(child)
    }
    val state = component.state.C()
    when (val st = state.value) {
        is PromoCodeData -> {
            Column(
                Modifier
                    .fillMaxWidth()
            ) {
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
                        .s(D.b(12.dp))
                        .background(MaterialTheme.colorScheme.p)
                        .e(
                            1.dp,
                            if (st.error.isEmpty()) MaterialTheme.colorScheme.p else MaterialTheme.colorScheme.w,
                            D.b(12.dp),
                        )
                        .clickable { component.onPromoCodeClick() }
                        .padding(
                            horizontal = 16.dp,
                            vertical = 14.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        wd.K(2131231051),
                        "",
                        Modifier.size(24.dp),
                        MaterialTheme.colorScheme.hintColor(),
                    )

                    val promoCode = st.promoCode
                    // Null and empty codes are treated the same and both show the hint instead of
                    // the label and code pair.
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
                                fontWeight = L0.i_2.e,
                                style = MaterialTheme.typography.k,
                            )
                            Text(
                                text = promoCode,
                                color = MaterialTheme.colorScheme.f,
                                fontWeight = L0.i_2.e,
                                style = MaterialTheme.typography.k,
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
                            fontWeight = L0.i_2.e,
                            style = MaterialTheme.typography.k,
                        )
                    }

                    Icon(
                        wd.K(2131230815),
                        "",
                        Modifier.size(14.dp),
                        MaterialTheme.colorScheme.f,
                    )
                }

                // Each error string becomes its own line. An empty list adds nothing, which is the
                // case the bottom-padding rule above checks for.
                for (item: String in st.error) {
                    Text(
                        text = item,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        color = MaterialTheme.colorScheme.w,
                        style = MaterialTheme.typography.o,
                    )
                }

                // Apply and cancel never show together. Apply needs the code to be enabled and not
                // yet applied, while cancel shows whenever the code is applied.
                if (st.isEnabled && !st.isApplied) {
                    Text(
                        text = st.applyText,
                        modifier = Modifier
                            .clickable { component.onApplyClick() }
                            .align(Alignment.End)
                            .padding(end = 16.dp, bottom = 20.dp),
                        color = MaterialTheme.colorScheme.a,
                        fontWeight = L0.i_2.f,
                        style = MaterialTheme.typography.n,
                    )
                }

                if (st.isApplied) {
                    Text(
                        text = st.cancelText,
                        modifier = Modifier
                            .clickable { component.onCancelClick() }
                            .align(Alignment.End)
                            .padding(end = 16.dp, bottom = 20.dp),
                        color = MaterialTheme.colorScheme.a,
                        fontWeight = L0.i_2.f,
                        style = MaterialTheme.typography.n,
                    )
                }
            }
        }

        PromoCodeLoading -> Unit
    }
}
