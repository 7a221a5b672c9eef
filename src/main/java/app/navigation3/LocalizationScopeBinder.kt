/*
 * Acts either as a plain Decompose component context (type 0) or as the order type selector (type
 * 1), using the same six untyped fields for both. Type 0 stores its lifecycle, keepers and back
 * handler itself. Type 1 forwards each context member to a parent context and turns the states of
 * an OrderTypeSelectStore into a MutableValue of Model. The type field, set first in each
 * constructor, chooses the branch in every getter. state and selectOrderType only work on type 1.
 */
package app.navigation3

import app.order3.FulfillmentType
import arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect.OrderTypeSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect.OrderTypeSelectComponent.Model
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.a_2
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.statekeeper.StateKeeper
import kotlinx.coroutines.launch
import mvi.store.order.orderType.OrderTypeSelectStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Type 0 is a plain component context; type 1 is the order type selector delegating to its parent context.
class LocalizationScopeBinder : ComponentContext, OrderTypeSelectComponent, KoinComponent {

    /**
     * Fixed at construction: 0 for the context constructor and 1 for the selector constructor.
     */
    private val type: Int

    private val componentContext: Any

    private val orderTypeSelectStore: Any?

    private val orderTypeStore: Any

    private val mutableState: Any?

    private val exposedState: Any

    constructor(
        lifecycle: Lifecycle,
        stateKeeper: StateKeeper?,
        instanceKeeper: InstanceKeeper?,
        backHandler: BackHandler?
    ) {
        type = 0
        this.componentContext = lifecycle
        this.orderTypeSelectStore = stateKeeper
        // When no instance keeper is given, a new one is created here, and its lifetime is tied to
        // the lifecycle.
        var keeper = instanceKeeper
        if (keeper == null) {
            val dispatcher = a_2()
            keeper = dispatcher
            // If the lifecycle is already DESTROYED, the new keeper is destroyed immediately
            // instead of waiting for a destroy event.
            if (lifecycle.state == Lifecycle.State.DESTROYED) {
                dispatcher.destroy()
            } else {
                // Destroys the kept instances together with the lifecycle
                lifecycle.doOnDestroy(dispatcher::destroy)
            }
        }
        this.orderTypeStore = keeper
        this.mutableState = backHandler
        // Type 0 keeps the factory singleton in the field that type 1 uses for its exposed state.
        this.exposedState = ComponentContextFactoryImpl
    }

    constructor(
        componentContext: ComponentContext,
        orderTypeSelectStore: OrderTypeSelectStore
    ) {
        // type and componentContext must be set before coroutineScope() below, because that call
        // reads lifecycle, which for type 1 comes from the parent context.
        type = 1
        this.componentContext = componentContext
        this.orderTypeSelectStore = orderTypeSelectStore
        this.orderTypeStore = inject<OrderTypeSelectStore>()
        // The scope comes from the parent's lifecycle, so the collection started below stops when
        // that lifecycle is destroyed.
        val componentScope = coroutineScope()
        // Holds Loading until the store's first emission, and selectOrderType ignores calls while
        // it does.
        this.mutableState = MutableValue<Model>(Model.Loading)
        // state and the field written by the collector are the same MutableValue, so subscribers
        // see every store update.
        this.exposedState = this.mutableState

        componentScope.launch {
            // Each store emission replaces the whole model, so a selection made locally by
            // selectOrderType is overwritten by the next emission.
            orderTypeSelectStore.state.collect { storeState ->
                @Suppress("UNCHECKED_CAST")
                (mutableState as MutableValue<Model>).value =
                    storeState.toOrderTypeModel()
            }
        }
    }

    /**
     * Type 0 returns the keeper from its constructor; any other type forwards to the parent
     * context.
     */
    override val instanceKeeper: InstanceKeeper
        get() = when (type) {
            0 -> orderTypeStore as InstanceKeeper
            else -> (componentContext as ComponentContext).instanceKeeper
        }

    override val stateKeeper: StateKeeper
        get() = when (type) {
            0 -> orderTypeSelectStore as StateKeeper
            else -> (componentContext as ComponentContext).stateKeeper
        }

    override val backHandler: BackHandler
        get() = when (type) {
            0 -> mutableState as BackHandler
            else -> (componentContext as ComponentContext).backHandler
        }

    override val lifecycle: Lifecycle
        get() = when (type) {
            0 -> componentContext as Lifecycle
            else -> (componentContext as ComponentContext).lifecycle
        }

    override val componentContextFactory: ComponentContextFactory<ComponentContext>
        get() = when (type) {
            0 -> exposedState as ComponentContextFactoryImpl
            else -> (componentContext as ComponentContext).componentContextFactory
        }

    /**
     * The cast holds only for type 1; for type 0 this field holds ComponentContextFactoryImpl.
     */
    @Suppress("UNCHECKED_CAST")
    override val state: MutableValue<Model>
        get() = exposedState as MutableValue<Model>

    override fun selectOrderType(orderType: FulfillmentType) {
        @Suppress("UNCHECKED_CAST")
        val currentState = mutableState as MutableValue<Model>
        // Selections are ignored until data has arrived, so nothing changes while the model is
        // Loading.
        if (currentState.value is Model.Data) {
            val data = currentState.value as Model.Data
            // Selecting the type that is already selected leaves the value untouched.
            if (data.selectedOrderType != orderType) {
                currentState.update { (it as Model.Data).copy(selectedOrderType = orderType) }
            }
        }
    }
}
