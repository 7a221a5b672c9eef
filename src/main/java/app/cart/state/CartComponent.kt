/*
 * Runs one of three cart-related roles, picked by the constructor used and the kind it stores. The
 * first constructor (kind 0) keeps the cart store and localization and launches a coroutine that
 * collects the cart store's state. Kind 2 counts persons: it has a person count holder, lazily
 * resolved dependencies and a launched collectPersonCount. Any other kind edits the order's
 * change: it has a ChangeModel holder, a replaying input flow and two launched coroutines on the
 * client state. The untyped fields mean different things per kind, so each cast below holds only
 * for the kinds that set that field that way.
 */
package app.cart.state

import app.change.ChangeModel
import app.clientstate.ClientStateObserver
import app.clientstate.ClientStatePollingCollector
import app.clientstate.ServiceLookup as ChangeDependency
import app.coroutines.createLifecycleScope
import data.store.StateHolder
import app.dispatch.StateMappingCollector
import app.di2.DispatchingCollector
import app.personcount.CartState
import app.personcount.InitialPersonCountState
import app.personcount.PersonCountDependency
import app.personcount.collectPersonCount
import app.personcount.decreasePersonCount
import app.personcount.increasePersonCount
import app.reducer.StateReducer
import data.store.mutableStateHolder
import arora.multiplatform.components.application.cart.cartState.CartStateComponent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.change.ChangeComponent
import arora.multiplatform.components.application.order.createOrder.personCount.PersonCountComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetOrderChange
import org.koin.core.component.KoinComponent

// kind 0 is the cart state component, kind 2 the person count component, any other kind the change component.
class CartComponent : CartStateComponent, ComponentContext, ChangeComponent, KoinComponent, PersonCountComponent {

    /**
     * Fixed at construction; clientStateStore reads it to choose which field holds the lazy client
     * state store.
     */
    private val kind: Int
    private val componentContext: ComponentContext
    /**
     * Kind 0 stores the LocalizationProvider here, kind 2 the lifecycle CoroutineScope that
     * increase and decrease launch into, other kinds a Lazy of the provider.
     */
    internal var localization: Any? = null
    /**
     * Kind 0 stores the CartStore here, kind 2 the Lazy read by clientStateStore, other kinds the
     * change text from translations.
     */
    internal var cartStore: Any? = null
    /**
     * Kind 0 stores its Initial holder here, kind 2 a lazy dependency, other kinds the Lazy read
     * by clientStateStore.
     */
    internal var lazyState: Any? = null
    /**
     * The holder that increase, decrease and onChange write to.
     */
    internal var mutableState: StateHolder<*>? = null
    /**
     * Read by personCount, increase and decrease; every constructor branch assigns it, so the !!
     * reads below do not fail on null.
     */
    private var state: StateHolder<*>? = null
    /**
     * Kind 0 stores the same holder as lazyState, kind 2 a lazy dependency, other kinds the flow
     * that changeInput casts.
     */
    internal var events: Any? = null

    constructor(
        componentContext: ComponentContext,
        localizationProvider: LocalizationProvider,
        cartStore: CartStore,
        mutableState: StateHolder<*>,
        state: StateHolder<*>
    ) {
        this.kind = 0
        this.componentContext = componentContext
        this.localization = localizationProvider
        this.cartStore = cartStore
        this.mutableState = mutableState
        this.state = state
        val scope = createLifecycleScope()
        
        val defaultState = Initial
        // The one holder is stored in both lazyState and events.
        val flow = mutableStateHolder(defaultState)
        this.lazyState = flow
        this.events = flow
        
        // The cart store's state is collected through a StateMappingCollector that wraps a
        // DispatchingCollector; both receive this component.
        scope.launch {
            val stateFlow = (this@CartComponent.cartStore as CartStore).state
            val a1 = DispatchingCollector<Any?>(20, this@CartComponent)
            stateFlow.collect(StateMappingCollector<CartStore.State>(20, a1, this@CartComponent))
        }
    }

    constructor(
        kind: Int,
        componentContext: ComponentContext
    ) {
        this.kind = kind
        when (kind) {
            2 -> {
                this.componentContext = componentContext
                val scope = createLifecycleScope()
                localization = scope
                
                // With SYNCHRONIZED, each lazy below runs its initializer at most once, on first
                // access, even across threads.
                val mode = LazyThreadSafetyMode.SYNCHRONIZED
                // The three dependencies differ only in the index passed to PersonCountDependency.
                this.cartStore = lazy(mode, PersonCountDependency(this, 0))
                this.lazyState = lazy(mode, PersonCountDependency(this, 1))
                this.events = lazy(mode, PersonCountDependency(this, 2))
                
                val defaultState = InitialPersonCountState
                val flow = mutableStateHolder(defaultState)
                this.mutableState = flow
                this.state = flow
                
                // Unlike the other branches, kind 2 keeps its scope in localization so that
                // increase and decrease can launch into it later.
                scope.launch { collectPersonCount(this@CartComponent) }
            }
            else -> {
                this.componentContext = componentContext
                val scope = createLifecycleScope()
                val mode = LazyThreadSafetyMode.SYNCHRONIZED
                val lazy1 = lazy(mode, ChangeDependency(this, 0))
                this.localization = lazy1
                
                // Reading value here resolves the provider during construction, so only lazyState
                // stays deferred in this branch.
                val localizationProvider = lazy1.value as LocalizationProvider
                this.cartStore = localizationProvider.translations.change
                
                this.lazyState = lazy(mode, ChangeDependency(this, 1))
                
                val defaultState1 = ChangeModel("")
                val flow1 = mutableStateHolder(defaultState1)
                this.mutableState = flow1
                this.state = flow1
                
                // With replay = 1, a collector that subscribes late still receives the most recent
                // change.
                this.events = MutableSharedFlow<Any>(replay = 1)
                
                // The two coroutines are launched separately, so each runs in the scope
                // independently of the other.
                scope.launch { ClientStateObserver(this@CartComponent).observe() }
                scope.launch { ClientStatePollingCollector(this@CartComponent).poll() }
            }
        }
    }

    /**
     * This and the last three overrides forward to the wrapped componentContext.
     */
    override val instanceKeeper: InstanceKeeper
        get() = componentContext.instanceKeeper

    override val stateKeeper: StateKeeper
        get() = componentContext.stateKeeper

    override val personCount: StateHolder<*>
        get() = state!!

    /**
     * Sends the new count to increasePersonCount in a coroutine and, without waiting for it,
     * writes it locally through StateReducer; count 3 gives 4 in both places, with no upper bound.
     * Only kind 2 stores a CoroutineScope in localization.
     */
    override fun increase() {
        val stateHolder1 = state!!
        
        val currentState = stateHolder1.value as CartState
        val personCount = currentState.count + 1
        
        val scope = localization as CoroutineScope
        scope.launch { increasePersonCount(this@CartComponent, personCount) }
        
        (mutableState as StateHolder<CartState>).update(StateReducer(personCount, 6))
    }

    /**
     * Does nothing at count 0, so this path never goes below zero; count 1 gives 0 both in
     * decreasePersonCount and in the local reducer.
     */
    override fun decrease() {
        val stateHolder1 = state!!
        
        val currentState = stateHolder1.value as CartState
        
        if (currentState.count > 0) {
            val personCount = currentState.count - 1
            
            val scope = localization as CoroutineScope
            scope.launch { decreasePersonCount(this@CartComponent, personCount) }
            
            (mutableState as StateHolder<CartState>).update(StateReducer(personCount, 7))
        }
    }

    /**
     * The client state store: kind 2 keeps it in cartStore, the change component in lazyState.
     */
    internal val clientStateStore: ClientStateStore
        get() = ((if (kind == 2) cartStore else lazyState) as Lazy<*>).value as ClientStateStore

    /** The change component's typed change, debounced before it reaches the client state. */
    @Suppress("UNCHECKED_CAST")
    internal val changeInput: MutableSharedFlow<String>
        get() = events as MutableSharedFlow<String>

    /** The change the client state holds for the order. */
    internal fun changeOf(clientState: ClientStateStore.State): String =
        clientState.data.clientState.stateOrderData.change

    /**
     * Replaces the whole ChangeModel; in the change kind this holder is also state.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun onChange(change: String) {
        (mutableState as StateHolder<ChangeModel>).value = ChangeModel(change)
    }

    /**
     * Goes through clientStateStore, so it needs a kind whose chosen field holds a Lazy.
     */
    internal fun applyChange(change: String) {
        clientStateStore.dispatch(SetOrderChange(change))
    }

    override val backHandler: BackHandler
        get() = componentContext.backHandler

    override val lifecycle: Lifecycle
        get() = componentContext.lifecycle

    override val componentContextFactory: ComponentContextFactory<ComponentContext>
        get() = componentContext.componentContextFactory
}
