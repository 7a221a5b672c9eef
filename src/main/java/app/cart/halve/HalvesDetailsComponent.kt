package app.cart.halve

import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import app.enums.SplitMode
import feature.application.localization.api.LocalizationProvider
import coroutines.createLifecycleScope
import feature.nomenclature.product.store.ProductData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.random.Random
import kotlin.random.nextInt
import app.launch.loading.LoadingComponent
import mvi.store.cart.AddHalves
import mvi.store.cart.CartStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import dalritra.ProductStoreFactory
import nomenclature.constructor.SlotDetailProduct

class HalvesDetailsComponent(
    componentContext: ComponentContext,
    private val productId: String,
    private val cartStore: CartStore,
) : HalvesProductDetailsComponent, ComponentContext by componentContext, KoinComponent {

    private val coroutineScope = createLifecycleScope()

    val localization: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocalizationProvider>()
    }

    /**
     * This reads localization.translations, so building the component triggers the lazy
     * LocalizationProvider lookup right away.
     */
    internal val priceFormatter = localization.translations

    /**
     * replay = 1 lets a subscriber that arrives late still receive the most recent intent.
     */
    private val intents = MutableSharedFlow<HalvesIntent>(replay = 1)
    val events: SharedFlow<HalvesIntent> = intents

    private val productStore = ProductStoreFactory.create(coroutineScope)

    private val selectionState = MutableValue<ScreenState>(HalvesLoading)

    internal val processing = selectionState

    private val cartLoading = LoadingComponent(childContext("loading"))

    /**
     * Runs after the properties above are initialized, since observing uses productStore,
     * selectionState and localization.
     */
    init {
        startObserving()
    }

    override fun onRefresh() {
        // Every handler below casts processing.value to Data, so each one expects loading
        // to have finished.
        if ((processing.value as Data).isMerged) {
            selectionState.update { (it as Data).copy(isMerged = false) } // leaves the merged view
        } else {
            NavigationHub.launchEvent()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun selectPortion(index: Int) {
        // Does nothing when the index is already selected, so the price text is not rebuilt for an
        // unchanged choice.
        if ((processing.value as Data).rightItem != index) {
            selectionState.update(ProductSelectionUpdate(index, 0, this) as (ScreenState) -> ScreenState)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun selectVariant(index: Int) {
        if ((processing.value as Data).leftItem != index) {
            selectionState.update(ProductSelectionUpdate(index, 1, this) as (ScreenState) -> ScreenState)
        }
    }

    override fun onAddToCartClicked() {
        selectionState.update(HalveActionHandler(this, 0))
    }

    override fun onCloseClicked() {
        if (!(processing.value as Data).isMerged) {
            selectionState.update(HalveActionHandler(this, 2))
        }
    }

    override fun onBackClicked() {
        // Acts only while count is above 1.
        if ((processing.value as Data).count > 1) {
            selectionState.update(HalveActionHandler(this, 1))
        }
    }

    /**
     * Picks a random left index other than the current left item and a random right index
     * other than the current right item. If both land on the same index, picking starts again
     * when a different pair is possible.
     * The pair is applied to the state and emitted as [HalvesIntent.OnShowDetails].
     */
    override fun onShowDetails() {
        // Each side needs at least two halves, because the new index must differ from the current
        // one on that side.
        val leftState = processing.value as Data
        var leftIndex = Random.nextInt(0 until (processing.value as Data).leftHalves.size)
        while (leftState.leftItem == leftIndex) {
            leftIndex = Random.nextInt(0 until (processing.value as Data).leftHalves.size)
        }
        val rightState = processing.value as Data
        var rightIndex = Random.nextInt(0 until (processing.value as Data).rightHalves.size)
        while (rightState.rightItem == rightIndex) {
            rightIndex = Random.nextInt(0 until (processing.value as Data).rightHalves.size)
        }
        // If both sides pick the same index, the whole pick runs again. Example: with three halves
        // per side, current left 0 and current right 1, picking left 2 and right 2 is rejected and
        // retried.
        if (leftIndex == rightIndex && (leftState.leftHalves.size > 2 || rightState.rightHalves.size > 2)) {
            onShowDetails()
        } else {
            // The state is updated before the intent is emitted, so listeners see the new pair
            // already applied.
            selectionState.update(SetHalvesAction(leftIndex, rightIndex, this))
            intents.tryEmit(HalvesIntent.OnShowDetails(leftIndex, rightIndex))
        }
    }

    /**
     * Returns a formatted localized price label based on selected left and right product indices.
     *
     * @param leftIndex index of the left product
     * @param rightIndex index of the right product
     * @return formatted price string
     */
    internal fun computeResult(leftIndex: Int, rightIndex: Int): String {
        return localization.translations.slotProduct.uniteButton.replace(
            "%PRICE",
            priceFormatter.formatPriceSuffixed(
                sum(
                    leftIndex,
                    rightIndex,
                )
            )
        )
    }

    /**
     * Builds an [AddHalves] intent from the selected left and right halves and sends it to [cartStore].
     *
     * It uses:
     * - the slot product from the product store state
     * - the first and last product slots for the left and right halves
     * - the count from the current [Data]
     */
    override fun onConfirm() {
        // The product store must hold Data with a Slot product. That check happens now, but the
        // selected indices are read later inside the coroutine.
        val state = productStore.state.value
        val product = (state as ProductData).product as SlotDetailProduct
        coroutineScope.launch {
            // The first slot is always the left half and the last slot is always the right half.
            val leftSlotId = product.slots.first().id
            val leftVariantId =
                (processing.value as Data).leftHalves[(processing.value as Data).leftItem].id
            val leftHalf = Pair(leftSlotId, leftVariantId)

            val rightSlotId = product.slots.last().id
            val rightVariantId =
                (processing.value as Data).rightHalves[(processing.value as Data).rightItem].id
            val rightHalf = Pair(rightSlotId, rightVariantId)

            val count = (processing.value as Data).count

            val intent = AddHalves(
                halfLeft = leftHalf,
                halfRight = rightHalf,
                productId = product.id,
                count = count,
            )
            cartStore.process(intent)
        }
    }

    /**
     * Example: a left price of 3.5 plus a right price of 4.0 gives 7.5, which computeResult
     * formats into %PRICE.
     */
    internal fun sum(leftIndex: Int, rightIndex: Int): Double {
        val leftPrice = (processing.value as Data).leftHalves[leftIndex].priceValue
        return leftPrice + (processing.value as Data).rightHalves[rightIndex].priceValue
    }

    internal fun hasDifferentHalves(
        leftIndex: Int,
        rightIndex: Int,
    ): Boolean {
        val left = (processing.value as Data).leftHalves[leftIndex]
        // Compares the half objects for equality, so the same variant on both sides counts as not
        // different.
        return left != (processing.value as Data).rightHalves[rightIndex]
    }

    private fun startObserving() {
        coroutineScope.launch {
            // The load request is made before state collection starts, both in the same coroutine.
            productStore.load(productId, SplitMode.Half)
            productStore.state.collect { state ->
                selectionState.value = state.toHalvesScreenState(this@HalvesDetailsComponent)
            }
        }

        // Effects are collected in their own coroutine because the collect above never returns.
        coroutineScope.launch {
            cartStore.effects().collect(
                EffectCollector(
                    component = this@HalvesDetailsComponent
                )
            )
        }
    }

}
