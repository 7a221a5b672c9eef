package app.order.ui2

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.textColor
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent
import payment.OnlinePaymentComponent
import payment.SpbPaymentComponent
import pro.arora.mobile.multiplatform.R

/**
 * The progress of the sending (OrderProgressContent) over the screen's message: the long-operation
 * text while paying, the accepted order's description and number.
 */
@Composable
fun SendOrderSummary(model: SendOrderComponent.Model) {
    val state = remember { mutableStateOf(model) }
    state.value = model
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        OrderProgressContent(state)
        // With an error the message goes with it in the error panel
        if (model.error == null) model.message?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.textColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/** The error panel of the progress screen: the error icon, the screen's message and the error. */
@Composable
fun OrderProgressError(state: MutableState<SendOrderComponent.Model>) {
    Column(Modifier.fillMaxWidth().padding(top = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(R.drawable.ic_order_error),
            contentDescription = "",
            modifier = Modifier.size(94.dp),
            tint = MaterialTheme.colorScheme.error
        )
        state.value.message?.let {
            Text(it, color = MaterialTheme.colorScheme.textColor(), fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        }
        state.value.error?.let {
            Text(it, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The payment link button leads to the bank's page: an arrow before its text. */
@Composable
fun PaymentButtonIcon(button: SendOrderComponent.Button) {
    if (button.type == SendOrderComponent.ButtonType.PaymentLink) {
        Icon(painterResource(R.drawable.ic_arrow_forward), contentDescription = null, modifier = Modifier.size(20.dp))
    }
}

/**
 * The payment page in a web view; a page it is led to on a completion path is not loaded but
 * ends the payment (OnlinePaymentComponent.onPay).
 */
@Composable
fun OnlinePaymentContent(child: OnlinePaymentComponent) {
    AndroidView(
        factory = { context ->
            paymentWebView(context, child.paymentUrl, child::onPay).apply { loadUrl(child.paymentUrl) }
        },
        modifier = Modifier.fillMaxSize(),
    )
}

/** The SBP payment form in a web view, which submits it to the bank. */
@Composable
fun SpbPaymentContent(child: SpbPaymentComponent) {
    AndroidView(
        factory = { context ->
            paymentWebView(context, "", child::onPay).apply {
                loadData(child.paymentForm, "text/html; charset=UTF-8", null)
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}

// The web view loads a page only when it is not on a completion path
private fun paymentWebView(context: android.content.Context, initialUrl: String, onPay: (String) -> Boolean) =
    WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webViewClient = PaymentWebViewClient(initialUrl = initialUrl, onPageReadyCallback = {}, urlChangeCallback = { !onPay(it) })
        // Without JavaScript the payment page's scripts would not run.
        settings.javaScriptEnabled = true
    }
