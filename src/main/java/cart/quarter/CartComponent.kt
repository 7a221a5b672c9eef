/*
 * Drives a screen where four quarter items are picked and added to the cart as one product. A
 * product store, loaded for productId in quarter mode, feeds stateHolderBase through
 * mapStateToViewResultTag, and stateHolder exposes that value read-only. UI callbacks then edit
 * the AddToCartData held there. onShowDetails checks that all four slots are filled, marks the
 * slot as loading and sends AddQuartersIntent to the cart store. Cart effects collected in the
 * lifecycle scope turn CartRemoveRequested into a finished, successful loading slot. Most handlers
 * cast the state to AddToCartData, so they expect the data to have loaded first.
 */
package cart.quarter

import app.enums.SplitMode
import app.launch.loading.LoadingComponent
import arora.multiplatform.components.application.menu.productDetails.quarter.QuarterProductDetailsComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.product.store.ProductStoreImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import coroutines.createLifecycleScope
import mvi.store.cart.AddQuartersIntent
import mvi.store.cart.CartStore
import mvi.store.cart.CartRemoveRequested
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import dalritra.ProductStoreFactory

class CartComponent(
    componentContext: ComponentContext,
    private val productId: String,
    private val cartStore: CartStore,
) : QuarterProductDetailsComponent,
    ComponentContext by componentContext, KoinComponent {

    /**
     * This scope is bound to the component's lifecycle; every collector and the load below run in
     * it and end with the screen.
     */
    private val scope = createLifecycleScope()

    /**
     * The product store is built on the same scope, so its work stops together with the component.
     */
    private val productStore: ProductStoreImpl = ProductStoreFactory.create(scope)

    private val stateHolderBase =
        MutableValue<AddToCartResult>(AddToCartLoading) // скрываем mutability

    val stateHolder: Value<AddToCartResult> = stateHolderBase

    private val events = MutableSharedFlow<Any>(
        replay = 1, // Store the last emitted event
    )

    /**
     * The loading child gets its own context under the "loading" key, which no other child here
     * may reuse.
     */
    private val loadingSlot = LoadingComponent(
        componentContext = childContext("loading"),
    )

    /**
     * Resolved lazily from Koin on first access through the KoinComponent interface.
     */
    val localization: LocalizationProvider by inject()

    init {
        // The collectors and the product load are started once, at construction.
        startObserving()
    }

    private fun startObserving() {
        scope.launch {
            // Each new product store state is mapped into a result, with the previous result and
            // this component passed along with it.
            productStore.state.collect { state ->
                stateHolderBase.update {
                    mapStateToViewResultTag(
                        state,
                        it,
                        this@CartComponent
                    )
                }
            }
        }
        // The cart's messages while the screen lives.
        scope.launch { cartStore.effects().collect(CartEffectCollector(this@CartComponent)) }
        scope.launch {
            // Asks the product store for this product in quarter mode; the outcome reaches the
            // screen through the state collector above.
            productStore.load(
                productId = productId,
                apiType = SplitMode.Quarter,
            )
        }
        scope.launch {
            cartStore.effects()
                .collect { noop ->
                    stateHolderBase.update { currentResultTag ->
                        if (currentResultTag is AddToCartData) {
                            // Effects are only expected once data has loaded; in any other state
                            // the current result is kept.
                            when (noop) {
                                // The cart store tells no start of adding: the slot is set loading
                                // where the intent is sent (onShowDetails).
                                // Replaces the slot so loading stops and success is shown in one
                                // step.
                                CartRemoveRequested -> {
                                    currentResultTag.copy(
                                        loadingSlot = LoadingSlot(
                                            isLoading = false,
                                            isSuccess = true
                                        )
                                    )
                                }
                                else -> currentResultTag
                            }
                        } else {
                            currentResultTag
                        }
                    }
                }
        }

    }

    /**
     * A product tapped in the list (the compiled screen's quarter click): taken out of its quarter
     * when placed, else put in the first empty quarter; with every quarter full it is ignored. The
     * merge button follows the price of the quarters placed and is on once all four are filled.
     */
    fun onQuarterClicked(quarter: QuarterItem) {
        // Example: with slots [A, -, -, -], clicking B finds no placed slot and fills index 1,
        // leaving two filled slots and merge off. Clicking A again empties index 0.
        stateHolderBase.update { state ->
            val data = state as AddToCartData
            val slots = data.slots.toMutableList()
            // Items are matched by itemId, so through this method one item can occupy at most one
            // slot.
            val placed = slots.indexOfFirst { it.quarterItem?.itemId == quarter.itemId }
            if (placed == -1) {
                val empty = slots.indexOfFirst { it.quarterItem == null }
                // The slotId is kept and only the item is swapped, so slot order stays fixed.
                if (empty != -1) slots[empty] = SlotQuarter(slots[empty].slotId, quarter)
            } else {
                slots[placed] = SlotQuarter(slots[placed].slotId, null)
            }
            // The clicked product's isSelected is recomputed from the new slots. It is false after
            // a removal or when no slot was free.
            data.copy(
                slots = slots,
                products = data.products.map { product ->
                    if (product.itemId == quarter.itemId) product.copy(isSelected = slots.any { it.quarterItem?.itemId == quarter.itemId }) else product
                },
                mergeButtonText = quarterButtonText(this, slots),
                mergeButtonEnabled = slots.count { it.quarterItem != null } == 4,
            )
        }
    }

    override fun onBackClicked() {
        // From the merged view, back first returns to the quarter picker and clears the merged
        // image; only an unmerged screen leaves through NavigationHub.
        val currentAddToCartResultTag = stateHolder.value
        if (currentAddToCartResultTag.isMerged) {
            stateHolderBase.update { it ->
                val currentAddToCartData = it as AddToCartData
                val copy = currentAddToCartData.copy(
                    isMerged = false,
                    mergedQuarterImageUrl = null,
                )
                copy
            }
        } else {
            NavigationHub.launchEvent()
        }
    }

    override fun onAddToCartClicked() {
        val currentAddToCartResultTag = stateHolder.value
        // The count selector opens only for a count above one; with a count of one this does
        // nothing.
        if (currentAddToCartResultTag.count > 1) {
            stateHolderBase.update { it ->
                (it as AddToCartData).copy(showCountSelector = true)
            }
        }
    }

    override fun onCloseClicked() {
        stateHolderBase.update { it ->
            (it as AddToCartData).copy(showCountSelector = false)
        }
    }

    override fun onRefresh() {
        val currentAddToCartResultTag = stateHolder.value
        // A merged screen ignores refresh; otherwise both the selector and the backdrop are
        // hidden.
        if (!currentAddToCartResultTag.isMerged) {
            stateHolderBase.update { it ->
                (it as AddToCartData).copy(
                    showCountSelector = false,
                    useBackdrop = false
                )
            }
        }
    }

    override fun onShowDetails() {
        try {
            val currentAddToCartResultTag = stateHolder.value
            with(currentAddToCartResultTag) {
                // All four quarters must be chosen before adding to the cart
                val quarterSlots = slots.filter {
                    it.quarterItem != null
                }
                // With fewer than four filled slots this throws, and the catch below turns that
                // into an AddToCartError event.
                if (quarterSlots.size != 4) {
                    throw Throwable("Incorrect data")
                }
                // The backdrop is set at once; the loading flag and the intent follow inside the
                // coroutine.
                stateHolderBase.update {
                    (it as AddToCartData).copy(
                        useBackdrop = true,
                    )
                }

                scope.launch {
                    stateHolderBase.update {
                        (it as AddToCartData).copy(loadingSlot = it.loadingSlot.setLoading())
                    }
                    // The state is read again after loading is set, so the map uses the slots
                    // current at that moment.
                    val currentAddToCartResultTag = stateHolder.value

                    val map = currentAddToCartResultTag.let {
                        // Each slot id maps to the id of its quarter item, so four filled slots
                        // give four entries.
                        it.slots.associate { it.slotId to it.quarterItem!!.itemId }.toMap()
                    }
                    // The count sent is the one held in the current state.
                    cartStore.process(
                        AddQuartersIntent(
                            slots = map,
                            productId = productId,
                            count = stateHolder.value.count
                        )
                    )
                }
            }
        } catch (it: Throwable) {
            // Only failures thrown before the coroutine starts, such as the slot check, are caught
            // here; a null message becomes "Unknown error".
            events.tryEmit(AddToCartError(it.message ?: "Unknown error"))
        }
    }
}
