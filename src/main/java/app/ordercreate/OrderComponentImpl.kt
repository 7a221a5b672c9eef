/*
 * Builds the order-creation page as a set of child components, each given its own child context
 * under a distinct key. Koin supplies the localization provider and the customer store. The
 * toolbar title from the translations seeds both the initial state holder and pageTitle. On
 * construction a coroutine starts collecting the order button's price flow and navigates to the
 * send-order target on every emission. onSubmit only fires the navigation hub's launch event.
 */
package app.ordercreate

import address.MapAddress

import app.cart.state.CartComponent

import app.clientstate.collect.OrderCommentComponentImpl

import app.launch.loading.LoadingComponent

import app.notification.ReceiveCheckDefaultComponent

import app.order.button2.OrderButtonPresenter

import app.order.callback.OrderCallbackController

import app.order.time.OrderTimeComponentImpl

import arora.multiplatform.components.application.order.createOrder.OrderComponent

import arora.multiplatform.components.application.order.createOrder.developDonate.DevelopDonateComponentImpl

import arora.multiplatform.components.application.order.createOrder.zenmeVel.ZenmeVelComponentImpl

import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.SendOrderTarget
import coroutines.createLifecycleScope
import kotlinx.coroutines.launch

import com.arkivanov.decompose.childContext as createChildContext

import com.arkivanov.decompose.ComponentContext

import orderCustomer.CustomerFormComponent

import feature.application.localization.api.LocalizationProvider

import mvi.store.order.orderCustomer.OrderCustomerStore

import app.order.summary.OrderSummaryHostComponent as OrderSectionComponentImpl

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import partialpay.PartialPayComponent

import app.order.paymentmethod.PaymentMethodComponentImpl

import data.store.StateHolder

internal class OrderComponentImpl(
    private val componentContext: ComponentContext,
    pointPath: MapAddress?,
) : OrderComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Koin resolves this lazily, on first access. The state initializer below reads it during
     * construction, so the provider must already be registered when this component is built.
     */
    private val localizationProvider by inject<LocalizationProvider>()
    /**
     * Read during construction, when it is handed to the customer form, so its lookup happens
     * then.
     */
    private val orderCustomerStore by inject<OrderCustomerStore>()

    /**
     * Starts as a PageTitleState that holds only the toolbar title. Nothing in this class writes
     * it again.
     */
    val state: data.store.StateHolder<CartUiState> =
        StateHolder(PageTitleState(localizationProvider.translations.orderToolbar.title))

    /**
     * Same class as orderSum below. The two are told apart only by the leading argument, 1 here
     * and 0 there, and by their child keys.
     */
    val orderTypeSection = OrderSectionComponentImpl(1, componentContext.createChildContext("OrderTypeSection"))

    val orderConsumer = CustomerFormComponent(
        componentContext.createChildContext("OrderConsumer"),
        orderCustomerStore
    )

    /**
     * The only child that receives pointPath, which may be null.
     */
    val orderComment = OrderCommentComponentImpl(
        componentContext.createChildContext("OrderComment"),
        pointPath
    )

    val paymentMethod = PaymentMethodComponentImpl(componentContext.createChildContext("PaymentMethod"))

    val orderSum = OrderSectionComponentImpl(0, componentContext.createChildContext("OrderSum"))

    val orderButton = OrderButtonPresenter(componentContext.createChildContext("OrderButton"))

    val callback = OrderCallbackController(componentContext.createChildContext("Callback"))

    val partialPayComponent = PartialPayComponent(componentContext.createChildContext("PartialPay"))

    /**
     * The leading 2 is passed as given.
     */
    val personCount = CartComponent(2, componentContext.createChildContext("personCount"))
    val receiveCheckMethod = ReceiveCheckDefaultComponent(componentContext.createChildContext("receiveCheckMethod"))

    val developDonate = DevelopDonateComponentImpl(componentContext.createChildContext("developDonate"))

    val zenmeVel = ZenmeVelComponentImpl(componentContext.createChildContext("zenmeVel"))

    val orderTime = OrderTimeComponentImpl(componentContext.createChildContext("orderTime"))

    /**
     * Called on this component rather than on componentContext. Because ComponentContext is
     * delegated to componentContext, the child still hangs off the same lifecycle and state keeper
     * as the others.
     */
    val loading = LoadingComponent(createChildContext("loading"))

    /**
     * Reads the same translation as the state's initial value, but as a separate String kept apart
     * from the state holder.
     */
    val pageTitle: String = localizationProvider.translations.orderToolbar.title

    init {
        // The order button passes its presses on for the page to act on: each opens the order's
        // sending (a choice: the page's collector of the presses is in no file).
        createLifecycleScope().launch {
            // collect does not return while the flow stays active, which is why it runs in its own
            // launched coroutine rather than inline in init.
            orderButton.price.collect { NavigationHub.navigate(SendOrderTarget) }
        }
    }

    /**
     * Touches no child component. Submission goes through the navigation hub's launch event alone.
     */
    override fun onSubmit() {
        NavigationHub.launchEvent()
    }
}
