package arora.multiplatform.components.application.order.sendOrder

import app.sendorder.HistoryInformation
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable

/**
 * Starts sending the order when dispatchSubmitOrder is called.
 */
interface SendOrderComponent {
    /** What the order progress screen shows. */
    val stateView: Value<Model>

    fun dispatchSubmitOrder()

    /** Leaves the online payment and goes back to the creating screen. */
    fun send()

    /**
     * Optional fields default to null, so a model needs only progress type and title.
     */
    @Serializable
    data class Model(
        val progressType: OrderProgressType,
        val title: String,
        val message: String? = null,
        val error: String? = null,
        val historyInformation: HistoryInformation? = null,
        val onlinePaymentPayload: String? = null,
    )

    /** The stage of sending, each shown with its own picture. */
    @Serializable
    sealed interface OrderProgressType {
        @Serializable
        data class Creating(val loading: Boolean) : OrderProgressType

        @Serializable
        data object Loading : OrderProgressType

        @Serializable
        data object LoadingDriver : OrderProgressType
    }
}
