/*
 * Draws a stock's details from whichever model the component's state holds and redraws when that
 * model changes. In the data branch, a scrolling column sits under a bottom button in one box, and
 * the trimmed promo code decides both the card's bottom padding and whether the button exists.
 * Taps go back to the component: close by method reference, the main button and retry through
 * StockDetailsActionLambda, and the code copy through the clipboard and ClipboardCopyTool.
 */
package app.stocks.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsData
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsError
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsUnavailable
import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import coil3.compose.AsyncImage
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import errors.ErrorStateContent
import pro.arora.mobile.multiplatform.R

/**
 * A stock's details as the decompiled StockDetailsContent lays them out (that file stays out for
 * its short-named Compose internals): the 380 dp header image with the close cross, the card over
 * its bottom with the title, the subtitle, the promo code row (a tap copies the code) and the
 * description, and the promo code button pinned at the bottom (StockDetailsActionLambda kind 0).
 * An error shows its message with a retry (kind 1); an unavailable stock its close.
 */
@Composable
fun StockDetailsPage(component: DefaultStockDetailsComponent) {
    // subscribeAsState turns the component's value into Compose state, so each new model
    // recomposes this and the branch is picked again by its type.
    when (val model = component.state.subscribeAsState().value) {
        is StockDetailsData -> Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            // An empty code counts as none: with "" this is null, so there is no code row, no
            // bottom button and only 16 dp of bottom padding.
            val promocode = model.promocode?.takeIf { it.isNotEmpty() }
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Box(Modifier.fillMaxWidth().height(380.dp)) {
                    // Crop fills the fixed 380 dp box whatever the image's proportions, cutting
                    // off what overflows.
                    AsyncImage(model = model.imageUrl, contentDescription = "", contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                    // Drawn after the image, so the cross sits on top of it in the box's top end
                    // corner.
                    Icon(
                        painter = painterResource(R.drawable.ic_close_24),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.TopEnd).padding(top = 16.dp, end = 16.dp).size(24.dp)
                            .clickable(onClick = component::onCloseClick),
                    )
                }
                // The offset pulls the card up 30 dp so its rounded top overlaps the image. With a
                // code, the 60 dp bottom padding leaves room near the pinned button.
                Column(
                    Modifier.offset(y = (-30).dp).fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background, RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                        .padding(start = 16.dp, end = 16.dp, bottom = if (promocode != null) 60.dp else 16.dp)
                ) {
                    Text(model.title, Modifier.padding(top = 36.dp), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                    // A null subtitle drops the row, but an empty one still takes its 10 dp top
                    // padding.
                    model.subtitle?.let {
                        Text(it, Modifier.padding(top = 10.dp), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
                    }
                    if (promocode != null) {
                        val clipboard = LocalClipboardManager.current
                        val copyMessage = component.localization.copyMessage
                        // A tap writes the code to the system clipboard, then hands a CopyEvent
                        // with the localized message to ClipboardCopyTool.
                        Column(Modifier.padding(vertical = 16.dp).clickable {
                            clipboard.setText(AnnotatedString(promocode))
                            ClipboardCopyTool.copy(CopyEvent(copyMessage))
                        }) {
                            Text(model.promocodeLabel, style = MaterialTheme.typography.labelMedium)
                            Text(promocode, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                        }
                    }
                    // Empty descriptions are skipped like the code. Under a code row, whose 16 dp
                    // vertical padding already spaces it, the text gets no top padding; otherwise
                    // it gets 10 dp.
                    model.description?.takeIf { it.isNotEmpty() }?.let {
                        Text(it, Modifier.padding(top = if (promocode != null) 0.dp else 10.dp), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            // Placed in the outer box after the column, so the button stays at the bottom over the
            // content instead of scrolling with it.
            if (promocode != null) {
                // Keyed on the component, so the same handler is kept across recompositions until
                // the component changes; kind 0 is the promo code action.
                val onAction = remember(component) { StockDetailsActionLambda(component, 0) }
                PrimaryButton(
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp).height(48.dp),
                    onClick = onAction,
                ) { Text(model.buttonText) }
            }
        }
        is StockDetailsError -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
            ErrorStateContent(model.message, Modifier.fillMaxWidth())
            // The same remembered handler pattern, with kind 1 for retry.
            val onRetry = remember(component) { StockDetailsActionLambda(component, 1) }
            // The label comes from the shared error screen strings, not from the model.
            PrimaryButton(modifier = Modifier.padding(top = 16.dp), onClick = onRetry) { Text(component.strings.errorScreen.restartButton) }
        }
        // An unavailable stock only offers the way back, through the same close handler as the
        // cross.
        StockDetailsUnavailable -> app.components.BackButton(onClick = component::onCloseClick)
        // Idle: nothing is drawn until the stocks are loaded.
        else -> {}
    }
}
