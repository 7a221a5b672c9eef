/*
 * Draws the order-sending screens with Compose ConstraintLayout: a progress view driven by a
 * mutable SendOrderComponent model, plus two error layouts. OrderProgressContent reads state.value
 * while composing, so a new title, progressType or error in the model changes the title, picture,
 * spinner and error panel on the next recomposition. The picture for each progress stage comes
 * from imageResource. ErrorScreenContent and ApiErrorContent stack a title, a 94 dp icon tinted
 * with the theme error color, and a message, differing only in where the text comes from.
 */
package app.order.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent
import app.holder.ApiException
import app.localization.ErrorScreenLocalization
import app.theme.textColor

@Composable
fun OrderProgressContent(state: MutableState<SendOrderComponent.Model>) {
    // The status and image refs are both linked to title.bottom, so the error panel and the
    // picture box start at the same height below the title.
    ConstraintLayout {
        val (title, status, image) = createRefs()

        Text(
            text = state.value.title,
            modifier = Modifier.constrainAs(title) { top.linkTo(parent.top) },
            color = MaterialTheme.colorScheme.textColor(),
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        // The box is fixed at 300 by 220 dp and holds both the picture and the spinner, so the
        // spinner is aligned to the top centre over the picture.
        Box(
            Modifier
                .constrainAs(image) { top.linkTo(title.bottom) }
                .height(220.dp)
                .width(300.dp)
        ) {
            // The drawable id is recomputed from the current model on each recomposition, so
            // moving to another progress stage swaps the picture.
            Image(
                painter = rememberVectorPainter(ImageVector.vectorResource(imageResource(state.value))),
                contentDescription = "order_processing_image",
                modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                alpha = 1.0f
            )

            // progress shown only while the order is being created and still loading
            AnimatedVisibility(
                visible = if (state.value.progressType is SendOrderComponent.OrderProgressType.Creating) {
                    (state.value.progressType as SendOrderComponent.OrderProgressType.Creating).loading
                } else {
                    // Only Creating carries a loading flag, so Creating with loading true shows
                    // the spinner, Creating with loading false hides it, and Loading or
                    // LoadingDriver always hide it.
                    false
                },
                modifier = Modifier.align(Alignment.TopCenter)
            ) {
                CircularProgressIndicator()
            }
        }

        // The panel appears whenever error is non-null, regardless of progressType, and animates
        // out when error is cleared.
        AnimatedVisibility(
            visible = state.value.error != null,
            modifier = Modifier.constrainAs(status) { top.linkTo(title.bottom) }
        ) {
            // OrderProgressError is handed the whole mutable state, not just the error.
            OrderProgressError(state)
        }
    }
}

@Composable
fun ErrorScreenContent(localization: ErrorScreenLocalization) {
    // Each element's top is linked to the bottom of the one above, making a vertical chain of
    // title, icon and message.
    ConstraintLayout {
        val (title, description, icon) = createRefs()

        Text(
            text = localization.title,
            modifier = Modifier.constrainAs(title) { top.linkTo(parent.top) },
            color = MaterialTheme.colorScheme.textColor(),
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        Box(
            Modifier
                .constrainAs(icon) { top.linkTo(title.bottom) }
                .size(94.dp)
        ) {
            // The empty contentDescription leaves the icon without a spoken label.
            Icon(
                painter = painterResource(2131230893),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                tint = MaterialTheme.colorScheme.error
            )
        }

        // The message is linked to the icon's bottom, not the title's, so it always sits below the
        // 94 dp icon box.
        Text(
            text = localization.message,
            modifier = Modifier.constrainAs(description) { top.linkTo(icon.bottom) },
            color = MaterialTheme.colorScheme.textColor(),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun ApiErrorContent(error: ApiException) {
    // Uses the same title, icon and message chain as ErrorScreenContent, with the text taken from
    // the exception.
    ConstraintLayout {
        val (title, description, icon) = createRefs()

        Text(
            // The exception's message is the title, its cause's message the description
            text = error.message.orEmpty(),
            modifier = Modifier.constrainAs(title) { top.linkTo(parent.top) },
            color = MaterialTheme.colorScheme.textColor(),
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        Box(
            Modifier
                .constrainAs(icon) { top.linkTo(title.bottom) }
                .size(94.dp)
        ) {
            Icon(
                painter = painterResource(2131230893),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                tint = MaterialTheme.colorScheme.error
            )
        }

        // When there is no cause, or its message is null, orEmpty yields an empty string and the
        // Text is still composed below the icon.
        Text(
            text = error.cause?.message.orEmpty(),
            modifier = Modifier.constrainAs(description) { top.linkTo(icon.bottom) },
            color = MaterialTheme.colorScheme.textColor(),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

// drawable shown for each progress stage
private fun imageResource(model: SendOrderComponent.Model): Int =
    when (model.progressType) {
        is SendOrderComponent.OrderProgressType.Creating -> 2131231047
        // The when is used as an expression with no else, so it compiles only while these three
        // branches cover every progressType, and a new stage needs its own branch here.
        SendOrderComponent.OrderProgressType.Loading -> 2131231031
        SendOrderComponent.OrderProgressType.LoadingDriver -> 2131231032
    }
