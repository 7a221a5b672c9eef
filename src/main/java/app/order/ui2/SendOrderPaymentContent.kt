package app.order.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.G_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.media3.common.audio.C
import app.compose.options.modalBottomSheet
import app.compose.options.ActionButton
import matrix.ColorFactory
import app.sendorder.SendOrderComponentImpl

/**
 * Summary and buttons share one full-size box, and the two payment sheets below are declared
 * alongside it.
 */
@Composable
fun SendOrderComponentImpl.SendOrderPaymentContent() {
    val renderState by C(stateView)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(f0_2.a.current.n, ColorFactory.DefaultShape),
    ) {
        // Declared first, so the button column drawn after it sits above the summary at the bottom
        // edge.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            SendOrderSummary(renderState)
        }

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        ) {
            // One full-width, 48dp button per entry, in list order; tapping a button sends that
            // same button object.
            renderState.buttons.forEach { button ->
                ActionButton(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .align(Alignment.CenterHorizontally)
                        .height(48.dp)
                        .fillMaxWidth(),
                    action = { send(button) },
                    text = button.text,
                    enabled = button.isEnabled,
                    colors = G_2.a(
                        containerColor = when {
                            // Unfilled buttons take container colour p whatever isPrimary is;
                            // isPrimary then only picks their content colour, a or f.
                            !button.isFilled -> f0_2.a.current.p
                            button.isPrimary -> f0_2.a.current.a
                            else -> f0_2.a.current.f
                        },
                        contentColor = when {
                            !button.isFilled -> when {
                                button.isPrimary -> f0_2.a.current.a
                                else -> f0_2.a.current.f
                            }
                            // Filled buttons pair containers a and f with content colours b and g.
                            button.isPrimary -> f0_2.a.current.b
                            else -> f0_2.a.current.g
                        }
                    ),
                ) {
                    PaymentButtonIcon(button)
                }
            }
        }
    }

    // Both sheets report dismissal to the same onPaymentSlotDismiss, and both set
    // skipPartiallyExpanded so neither stops at a partial height.
    modalBottomSheet(
        slot = onlinePaymentSlot,
        onDismissRequested = this::onPaymentSlotDismiss,
        skipPartiallyExpanded = true,
    ) { child ->
        OnlinePaymentContent(child)
    }

    modalBottomSheet(
        slot = spbPaymentSlot,
        onDismissRequested = this::onPaymentSlotDismiss,
        skipPartiallyExpanded = true,
    ) { child ->
        SpbPaymentContent(child)
    }
}
