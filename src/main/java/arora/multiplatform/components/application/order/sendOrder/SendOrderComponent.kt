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
        val buttons: List<Button> = emptyList(),
        val onlinePaymentPayload: String? = null,
    )

    /** A button under the progress screen; [type] says what its tap does. */
    @Serializable
    data class Button(
        val type: ButtonType,
        val isFilled: Boolean,
        val isPrimary: Boolean,
        val text: String,
        val enabled: Boolean = true,
    ) {
        /** A primary button. */
        constructor(type: ButtonType, isFilled: Boolean, text: String) : this(type, isFilled, true, text)
    }

    /** What a progress screen button does, one per button text of the screens' localization. */
    @Serializable
    sealed interface ButtonType {
        /** Opens the payment page of the order again. */
        @Serializable
        data object PaymentLink : ButtonType

        /** Leaves the sending for the create-order page, to change the order. */
        @Serializable
        data object ChangeOrder : ButtonType

        /** Sends the order again. */
        @Serializable
        data object Repeat : ButtonType

        /** Goes back to the create-order page. */
        @Serializable
        data object ReturnToCheckout : ButtonType

        /** Opens the details of the accepted order. */
        @Serializable
        data class TrackOrder(val orderId: String) : ButtonType

        /** Goes back to the menu. */
        @Serializable
        data object GoToMenu : ButtonType
    }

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
