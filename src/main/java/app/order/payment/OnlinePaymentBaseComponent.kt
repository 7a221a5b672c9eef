/*
 * Base for online payment components whose model starts as LoadingState. isValid returns true only
 * for http-prefixed URLs (https included) that contain none of orderCompleteUrls. A matching URL
 * fires onOrderComplete and returns false, and any other scheme goes to the injected link opener
 * with failures ignored, also returning false.
 */
package app.order.payment

import A7.b_2
import J1.n_2
import N5.L
import arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent
import com.arkivanov.decompose.ComponentContext
import core.galneTix.GalneTix
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class OnlinePaymentBaseComponent(
    componentContext: ComponentContext,
    private val onOrderComplete: () -> Unit,
    private val orderCompleteUrls: List<String>,
) : OnlinePaymentComponent, ComponentContext by componentContext, KoinComponent {

    private val galneTix by inject<GalneTix>()
    private val modelStore = b_2.e<ScreenState>(LoadingState)
    private val modelState: n_2<ScreenState> = modelStore
    override val model = modelState

    override fun onPay() {
        modelStore.L { PushHandler }
    }

    override fun isValid(url: String): Boolean {
        if (url.startsWith("http")) {
            // Substring test, so an empty entry in orderCompleteUrls matches every URL, and with
            // an empty list no http URL ever triggers onOrderComplete.
            val isComplete = orderCompleteUrls.any { url.contains(it) }
            if (isComplete) {
                onOrderComplete()
                return false
            } else {
                return true
            }
        } else {
            // Non-http links are handed over to the link opener
            try {
                galneTix.openLink(url)
            } catch (_: Throwable) {
            }
            return false
        }
    }
}
