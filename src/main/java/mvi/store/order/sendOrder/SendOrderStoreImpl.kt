/*
 * Runs the checkout flow for an order: `process` sends the order, then asks the server how to
 * handle it, and the result either finishes the order, fails it, or moves to an online payment
 * step. For the payment step, `navigate` stores a waiting state and emits a UI effect carrying the
 * link or HTML form. A later `ResumePayment` event turns that waiting state into a processing
 * state and polls the order status until it is paid or failed. All outcomes are published through
 * `state`, the order event bus and the client state store, and `retryCount` is shared across one
 * polling run.
 */
package mvi.store.order.sendOrder

import core.eventbus.orderCreated.OrderCreatedEventBus
import core.eventbus.orderCreated.OrderResult
import feature.order.orderProcessing.domain.repository.OrderProcessingRepository
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import feature.order.sendOrder.domain.repository.SendOrderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import mvi.store.clientState.CartClearedSignal
import mvi.store.clientState.ClientStateStore
import order.send2.SendOrderResult
import result.ErrorResult
import result.SuccessResult
import payment.NavigationType
import payment.OnlinePaymentResult
import payment.OrderCompleteResult
import payment.ProcessingError
import payment.SbpOnlinePaymentResult
import payment.SbpPaymentResult
import app.order3.OrderStatus

/**
 * The two `internal` repositories can be reached from the same module; the rest stay private to
 * the store.
 */
class SendOrderStoreImpl (
    internal val sendOrderRepository: SendOrderRepository, // Для отправки заказа на сервер
    private val orderProcessingRepository: OrderProcessingRepository, // Для обработки заказа на сервере
    internal val orderInfoRepository: OrderInfoRepository, // Для получения информации о заказе на сервере
    private val clientStateStore: ClientStateStore,
    private val orderCreatedEventBus: OrderCreatedEventBus
) : SendOrderStore {

    /**
     * Every step replaces the whole state through `update`; the store starts in `Idle` and returns
     * there only on `RetrySend`.
     */
    override val state: MutableStateFlow<SendOrderStore.State>
        = MutableStateFlow<SendOrderStore.State>(
            Idle
    )

    /**
     * Created without replay or buffer, so `emit` suspends until current collectors take the
     * effect, and an effect emitted with no collector is lost.
     */
    override val effects: MutableSharedFlow<SendOrderStore.Effect>
        = MutableSharedFlow()

    /**
     * Counts only failed status requests in one polling run; `startPaymentProcessing` sets it back
     * to zero.
     */
    private var retryCount = 0
    private val maxRetries = 3

    override suspend fun process(event: SendOrderStore.Event) {
        when (event) {
            StartSend -> {
                // The send and the whole processing chain run on the IO dispatcher, and `process`
                // returns only after that chain ends.
                withContext(Dispatchers.IO) {
                    SendOrderCoroutine()
                }
            }

            RetrySend -> {
                // Clears the previous error state before the order is sent again.
                state.update { Idle }
                withContext(Dispatchers.IO) {
                    SendOrderCoroutine()
                }

            }

            // Does something only while the state is `OnlinePaymentWaitingState`; otherwise
            // `startPaymentProcessing` returns without any change.
            ResumePayment -> startPaymentProcessing()
        }
    }

    private suspend fun SendOrderCoroutine() {
        when (val response = sendOrderRepository.sendOrder()) {
            is ErrorResult -> {
                orderCreatedEventBus.publish(OrderResult.Failed)
                state.update { OrderCreatingErrorState(response.message) }
            }
            is SuccessResult -> {
                // Stores the new order id in the info repository before server processing starts.
                orderInfoRepository.setOrderStatus(response.data.orderId)
                processOrder(response.data)
            }
        }
    }

    private suspend fun pollPaymentStatus() {
        // Проверка что мы в правом состоянии (OnlinePaymentProcessing)
        val currentState = state.value
        // Polling stops by itself once the state has left the processing state, for example after
        // success or error.
        if (currentState !is OnlinePaymentProcessingState) return

        // Проверка, что текущий статус < PAID
        if (currentState.orderStatus.code >= OrderStatus.PAID.code) return

        // Опрос сервера
        when (val response = orderInfoRepository.fetchOrderDetails(currentState.orderId)) {
            is ErrorResult -> {
                // Повторяем опрос, пока не исчерпаны попытки
                if (retryCount < maxRetries) {
                    // With `maxRetries` 3, errors at counts 0, 1 and 2 each wait one second and
                    // poll again, and the fourth error in a row sets the error state.
                    delay(1000)
                    retryCount++
                    pollPaymentStatus()
                } else {
                    state.update { OrderCompleteErrorState(response.message) }
                }
            }

            is SuccessResult -> {
                // Status codes up to `PAYMENT_PROCESSING` poll again, `PAYMENT_FAILED` ends in
                // failure, and `PAID` or any code from `ARRIVED` upward ends in success; any other
                // code polls again after a second.
                when {
                    // Оплата ещё не обработана — опрашиваем снова
                    response.data.status.code <= OrderStatus.PAYMENT_PROCESSING.code -> {
                        // A successful reply does not change `retryCount`, so waiting for the
                        // payment is not limited by `maxRetries`.
                        delay(1000)
                        pollPaymentStatus()
                    }

                    response.data.status.code == OrderStatus.PAYMENT_FAILED.code -> {
                        orderCreatedEventBus.publish(OrderResult.Failed)
                        state.update { OrderCompleteErrorState("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u043f\u043b\u0430\u0442\u044b") }
                    }

                    response.data.status.code == OrderStatus.PAID.code ||
                            response.data.status.code >= OrderStatus.ARRIVED.code -> {
                        // The casts rely on the guard at the top of this call, which has already
                        // checked that the state is `OnlinePaymentProcessingState`.
                        state.update {
                            OrderCompleteSuccessState(
                                (state.value as OnlinePaymentProcessingState).orderId,
                                (state.value as OnlinePaymentProcessingState).orderNumber
                            )
                        }
                        clientStateStore.dispatch(CartClearedSignal)
                        orderCreatedEventBus.publish(OrderResult.Completed)
                    }

                    else -> {
                        delay(1000)
                        pollPaymentStatus()
                    }
                }
            }
        }
    }

    internal suspend fun processOrder(order: SendOrderResult) {
        // The last two arguments are always passed as null from this store.
        when (val response = orderProcessingRepository.processOrder(order.orderId, order.processingPath, null, null)) {
            is ErrorResult -> {
                orderCreatedEventBus.publish(OrderResult.Failed)
                state.update { OrderCreatingErrorState(response.message) }
            }

            is SuccessResult -> {
                // An error code, the need for online payment, and direct completion each lead to a
                // different end state or to the payment step.
                when (val result = response.data) {
                    // 1. Обработка определенного нами кода ошибки
                    is ProcessingError ->{
                        orderCreatedEventBus.publish(OrderResult.Failed)
                        // The failure message includes the code that the server returned inside
                        // its successful reply.
                        state.update { OrderCreatingErrorState("processing success returns error code: ${result.code}") }
                    }

                    // 2. Оплата по внешней ссылке
                    is OnlinePaymentResult -> {
                        navigate(order.orderId, order.orderNumber, result.payUrl, NavigationType.ExternalLink)
                    }

                    // Оплата через HTML-форму
                    is SbpOnlinePaymentResult -> {
                        navigate(order.orderId, order.orderNumber, result.paymentForm, NavigationType.HtmlForm)
                    }

                    // Оплата по внешней ссылке
                    is SbpPaymentResult -> {
                        navigate(order.orderId, order.orderNumber, result.payUrl, NavigationType.ExternalLink)
                    }

                    // Заказ оформлен (успех)
                    is OrderCompleteResult -> {
                        // Direct completion does three things: it publishes the result, clears the
                        // cart, and stores the order id and number for the success state.
                        orderCreatedEventBus.publish(OrderResult.Completed)
                        // Удаляем все данные из корзины
                        clientStateStore.dispatch(CartClearedSignal)
                        state.update { OrderCompleteSuccessState(order.orderId, order.orderNumber) }
                    }
                }
            }
        }
    }

    // Единый способ обработки перехода на внешний URL или HTML-форму
    private suspend fun navigate(orderId: String, orderNumber: Int, payload: String, type: NavigationType) {
        // The waiting state is set before the effect is emitted, so a `ResumePayment` sent in
        // reply to the effect finds the state it needs; `created` records when the wait began.
        state.update {
            OnlinePaymentWaitingState(
                orderId = orderId,
                orderNumber = orderNumber,
                type = type,
                payload = payload,
                created = Clock.System.now()
            )
        }

        // Эффект для UI
        when (type) {
            NavigationType.ExternalLink ->
                effects.emit(ShowExternalLinkEffect(orderId, orderNumber, payload))
            NavigationType.HtmlForm ->
                effects.emit(ShowHtmlFormEffect(orderId, orderNumber, payload))
        }
    }

    /**
     * This is the only way into `OnlinePaymentProcessingState`, so polling starts only after
     * `navigate` has run for the order.
     */
    private suspend fun startPaymentProcessing() {
        val current = state.value
        if (current !is OnlinePaymentWaitingState) return
        state.update {
            // The starting status is `PAYMENT_PROCESSING`, which is below `PAID`, so the first
            // poll passes both guards.
            OnlinePaymentProcessingState(
                orderId = current.orderId,
                orderNumber = current.orderNumber,
                orderStatus = OrderStatus.PAYMENT_PROCESSING
            )
        }
        retryCount = 0
        pollPaymentStatus()
    }
}
