/*
 * Keeps the order's customer name, email and phone in state and checks each edit before persisting
 * it. Construction launches the start lambda (its job kept in loadJob), a sync lambda and a state
 * lambda on the store's scope. Each edit first writes the value and its error flag into success
 * state. It then launches an update lambda only when the value is valid or blank, or for a phone,
 * complete. The reset intent empties state and runs the start lambda again.
 */
package mvi.store.order.orderCustomer

import basestore.EmptyState
import basestore.StoreHandle
import basestore.SuccessState
import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import app.order.customer.OrderCustomerStartLambda
import app.order.customer.OrderCustomerStateLambda
import app.order.customer.OrderCustomerSyncLambda
import ordercustomer.UpdateEmailLambda
import ordercustomer.UpdateNameLambda
import ordercustomer.UpdatePhoneLambda
import java.util.regex.Pattern
import android.util.Patterns
import ordercustomer.OrderCustomerState

class OrderCustomerStoreImpl(
    internal val clientStateStore: ClientStateStore,
    internal val cabinetStore: CabinetStore,
    private val restaurantStore: RestaurantStore,
    private val configurationProvider: ConfigurationProvider,
) : StoreHandle<OrderCustomerState, OrderCustomerStore.Intent, Unit>(),
    OrderCustomerStore {
    private var loadJob: Job
    private val scope = createScope()
    private val intents = MutableSharedFlow<OrderCustomerStore.Intent>()
    /**
     * This is read once at construction, and the cast throws unless the current configuration is a
     * Configuration2. It is declared before init, so it is set before the launched lambdas run.
     */
    internal val phoneFormat =
        (configurationProvider.config.value as Configuration2)
            .aroraConfiguration.phoneConfiguration

    init {
        loadJob =
            scope.launch {
                OrderCustomerStartLambda(store = this@OrderCustomerStoreImpl).run()
            }
        scope.launch { OrderCustomerSyncLambda(store = this@OrderCustomerStoreImpl).run() }
        scope.launch {
            OrderCustomerStateLambda(store = this@OrderCustomerStoreImpl).run()
        }
    }

    override fun handleIntent(intent: OrderCustomerStore.Intent) {
        when (intent) {
            is ChangeName -> {
                // Names over 60 characters are dropped with no state change. The regex takes 1 to
                // 60 Latin or Cyrillic letters (including Ё and ё), hyphens, apostrophes, spaces,
                // dots or commas. For example, "Anna1" is stored with nameError true and not sent,
                // while an empty name is stored without an error and sent.
                if (intent.name.length <= 60) {
                    val nameRegex =
                        "^[A-Za-zА-Яа-яЁё\\-\\' .,]{1,60}\$"
                    val nameValidityResult = Pattern.compile(nameRegex).matcher(intent.name)
                    // This requires success state. Under EmptyState, as set by the reset intent,
                    // the !! throws a NullPointerException.
                    val newState =
                        state.value.successOrNull()!!.data.copy(
                            name = intent.name,
                            nameError = intent.name.isNotBlank() && !nameValidityResult.matches(),
                        )
                    mutableState.update { SuccessState(newState) }
                    if (nameValidityResult.matches() || intent.name.isBlank()) {
                        scope.launch {
                            UpdateNameLambda(this@OrderCustomerStoreImpl, newState).run()
                        }
                    }
                }
            }

            is ChangeEmail -> {
                if (intent.email.length <= 60) {
                    // Emails follow the same flow using the platform's email pattern: an invalid
                    // non-blank address is stored with emailError true but is not sent.
                    val emailValidity = Patterns.EMAIL_ADDRESS.matcher(intent.email).matches()
                    val newState =
                        state.value.successOrNull()!!.data.copy(
                            email = intent.email,
                            emailError = intent.email.isNotBlank() && !emailValidity,
                        )
                    mutableState.update { SuccessState(newState) }
                    if (emailValidity || intent.email.isBlank()) {
                        scope.launch {
                            UpdateEmailLambda(this@OrderCustomerStoreImpl, newState).run()
                        }
                    }
                }
            }

            is ChangePhone -> {
                // Input longer than the format's placeholder count is ignored. With a count of 10,
                // nine characters are only stored, while ten are stored and sent.
                if (intent.phone.length <= phoneFormat.countPlaceholders()) {
                    val newState = state.value.successOrNull()!!.data.copy(phone = intent.phone)
                    mutableState.update { SuccessState(newState) }
                    if (intent.phone.length == phoneFormat.countPlaceholders()) {
                        scope.launch {
                            UpdatePhoneLambda(this@OrderCustomerStoreImpl, newState).run()
                        }
                    }
                }
            }

            OrderCustomerIntent -> {
                // State is cleared before loading restarts, and loadJob is overwritten with the
                // new job.
                mutableState.update { EmptyState }
                loadJob =
                    scope.launch {
                        OrderCustomerStartLambda(store = this@OrderCustomerStoreImpl).run()
                    }
            }
        }
    }
}
