/*
 * Backs the customer section of order creation by connecting its fields to OrderCustomerStore. On
 * init it starts collecting the store's state, replaces the section model on every emission and
 * dispatches the store's base intent. The setters only dispatch change intents, so a typed value
 * reaches the model only when the store emits it back through that collection.
 */
package orderCustomer

import arora.multiplatform.components.application.order.createOrder.customerSection.OrderCustomerComponent
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import data.store.StateHolder
import kotlinx.coroutines.launch
import mvi.store.order.orderCustomer.ChangeEmailIntent
import mvi.store.order.orderCustomer.ChangeNameIntent
import mvi.store.order.orderCustomer.ChangePhoneIntent
import mvi.store.order.orderCustomer.OrderCustomerIntent
import mvi.store.order.orderCustomer.OrderCustomerStore
import order.localization.RecipientLocalization

class CustomerFormComponent(
    componentContext: ComponentContext,
    private val orderCustomerStore: OrderCustomerStore
) : StatefulComponent<OrderCustomerModel>(
    componentContext,
    CustomerSectionConfig
),
    OrderCustomerComponent {

    /**
     * This is read once at construction and reused both by the state mapping in init and by
     * getCustomerInfo.
     */
    private val customerSection = localizationProvider.translations.recipient

    init {
        scope.launch {
            // The store state is mapped to the section model (toCustomerFormModel) and replaces it.
            orderCustomerStore.state.collect { value ->
                updateState { toCustomerFormModel(value, customerSection) }
            }
        }
        // Until the store emits, the section keeps the CustomerSectionConfig it was given through
        // the base constructor.
        orderCustomerStore.dispatch(
            intent = OrderCustomerIntent,
        )
    }

    override fun setName(email: String) {
        orderCustomerStore.dispatch(
            intent = ChangeEmailIntent(email),
        )
    }

    /**
     * The star projection lets callers observe the state without the interface naming
     * OrderCustomerModel.
     */
    override fun profileState(): StateHolder<*> = state

    override fun getCustomerInfo(): RecipientLocalization {
        return customerSection
    }


    /**
     * No local state changes here; the new phone appears in the model only after the store emits a
     * state containing it.
     */
    override fun setPhone(phone: String) {
        orderCustomerStore.dispatch(
            intent = ChangePhoneIntent(phone),
        )
    }

    override fun setAddress(name: String) {
        orderCustomerStore.dispatch(
            intent = ChangeNameIntent(name),
        )
    }
}
