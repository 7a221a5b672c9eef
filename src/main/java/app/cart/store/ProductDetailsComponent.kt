package app.cart.store

import app.coroutines3.launch
import app.dispatch.LambdaDispatcher
import app.launch.loading.LoadingComponent
import app.ranks.details.ModifierComparator
import arora.multiplatform.components.application.menu.productDetails.common.ModifiersComponent
import arora.multiplatform.components.application.menu.productDetails.common.ModifiersUtils
import arora.multiplatform.utils.navigation.NavigationEvents
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import context.childContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.product.store.ProductStoreImpl
import kotlinx.coroutines.flow.filter
import model.modifier.UIModifier
import model.modifier.UIOption
import mvi.store.cart.CartStore
import nomenclature.productscontainingproduct.ProductsContainingProductDefaultComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import dalritra.ProductStoreFactory
import scope.createLifecycleScope
import state.CartItemRow
import unnamed.ConstructorProductDetailsComponent
import unnamed.InitialState
import unnamed.ProductSelection
import util.unsigned.LazyMode
import utils.createLazy
import utils.pushState

internal class ProductDetailsComponent(
    val componentContext: ComponentContext,
    val productId: String,
    val cartStore: CartStore,
) : ConstructorProductDetailsComponent, ModifiersComponent, ComponentContext by componentContext, KoinComponent {


    val coroutineScope = createLifecycleScope()
    private val localization by createLazy(LazyMode.SYNCHRONIZED) { getLocalizationProvider() }

    val productStore: ProductStoreImpl = ProductStoreFactory.create(coroutineScope)

    private val productDetailsState = CartItemRow.createState(InitialState)

    val stateAlias: StateHolder = productDetailsState
    /**
     * Builds the image list for the current choice: the option's big image first, then constructor
     * images of modifiers with a count above zero, ordered by ModifierComparator(6). Null
     * arguments fall back to the current ProductSelection state.
     */
    fun collectProductIds(
        option: UIOption? = null,
        modifiers: LinkedHashMap<UIModifier, Int>? = null
    ): ArrayList<String> {
        // Throws a ClassCastException if the state is not yet a ProductSelection, for example
        // while it is still InitialState.
        val selectedOption = option ?: (stateAlias.value as ProductSelection).activeOption
        val mods = modifiers ?: (stateAlias.value as ProductSelection).activeModifiers
        val result = ArrayList<String>()
        selectedOption?.bigImage?.let { result += it }
        // Modifiers with a count of zero or less are dropped, so they add no image.
        val activeList = mods.filterValues { it > 0 }.keys.sortedWith(ModifierComparator(6))
        activeList.forEach { m -> m.constructorBigImage?.let { result += it } }
        return result
    }

    override val instanceKeeper: InstanceKeeper get() = componentContext.instanceKeeper

    override val stateKeeper: StateKeeper get() = componentContext.stateKeeper

    /**
     * addItem forwards to ModifiersUtils.removeModifier and removeItem forwards to addModifier;
     * keep this pairing in mind before changing either side.
     */
    override fun addItem(modifier: UIModifier) {
        val currentState = stateAlias.value as ProductSelection
        ModifiersUtils.removeModifier(this, modifier, currentState.activeModifiers)
    }

    override fun removeItem(modifier: UIModifier) {
        val currentState = productDetailsState.value as ProductSelection
        // Group rules, the maximum modifier count and localized modifier strings are passed in so
        // the utility can enforce limits against the base product.
        ModifiersUtils.addModifier(
            this,
            modifier,
            currentState.activeModifiers,
            currentState.baseProduct.modifiersGroups,
            currentState.baseProduct.maxCountModifiers,
            getLocalizationProvider().currentStrings().productModifiers,
        )
    }

    /**
     * Resolved through Koin on first access; SYNCHRONIZED makes every thread see the same
     * instance.
     */
    private val localizationLazy: Lazy<LocalizationProvider> = createLazy(LazyMode.SYNCHRONIZED) { get() }

    val productsContainingProduct = ProductsContainingProductDefaultComponent(
        childContext("productsContainingProduct"),
        productId
    )

    val loadingComponent = LoadingComponent(childContext("loading"))


    override fun updateModifiers(modifiers: LinkedHashMap<UIModifier, Int>) {
        // Applies the new modifier selection to the current state.
        productDetailsState.pushState(
            LambdaDispatcher(
                10,
                this,
                modifiers
            )
        )
    }

    fun getLocalizationProvider(): LocalizationProvider {
        return localizationLazy.value
    }

    fun selectOption(option: UIOption) {
        productDetailsState.pushState(LambdaDispatcher(11, option, this))
    }

    /**
     * Total = base product price + selected option price (0.0 when there is no option) + modifier
     * total. For example, 5.0 + 1.5 + 2.0 gives 8.5.
     */
    fun calculateTotalPrice(
        option: UIOption? = null,
        modifiers: LinkedHashMap<UIModifier, Int>? = null
    ): Double {
        val currentState = stateAlias.value as ProductSelection
        val baseProduct = currentState.baseProduct
        val selectedOption = option ?: currentState.activeOption
        val basePrice = baseProduct.price + (selectedOption?.price ?: 0.0)
        val selectedModifiersList = modifiers ?: currentState.activeModifiers
        val modifiersPrice = ModifiersUtils.calculateTotalPrice(selectedModifiersList)
        return basePrice + modifiersPrice
    }

    override val backHandler: BackHandler get() = componentContext.backHandler
    override val lifecycle: Lifecycle get() = componentContext.lifecycle

    override val componentContextFactory: ComponentContextFactory
        get() = componentContext.componentContextFactory


    fun navigateBack() {
        NavigationEvents.launchEvent()
    }

    /**
     * Collectors start during construction, so every property they touch must be declared above
     * this block.
     */
    init {
        startCollectors()
    }

    fun startCollectors() {
        coroutineScope.launch {
            // Nomenclature is filtered to non-null first, which makes the !! below unable to fail.
            productStore.stateFlow.filter { it.nomenclature != null }.collect { state ->
                val nomenclature = state.nomenclature!!
                val activeModifiers = extractActiveModifierNamesFromProduct(
                    nomenclature.modifiers,
                    nomenclature.optionModifiers
                )
                val selectedOption = nomenclature.options.find { it.isActive }
                // Modifiers are pushed before the option so the option change is applied on top of
                // the restored modifier selection.
                updateModifiers(activeModifiers)
                selectedOption?.let { selectOption(it) }
            }
        }

        coroutineScope.launch {
            cartStore.stateFlow
                .filter { it.cartRowItems.isNotEmpty() }
                .collect {
                    // Cart updates that arrive before a product selection exists are skipped.
                    val currentState = stateAlias.value as? ProductSelection ?: return@collect
                    val r = findSimilarRow(
                        targetProduct = currentState.baseProduct,
                        currentState = currentState,
                        totalPrice = calculateTotalPrice(),
                        images = collectProductIds()
                    )

                    // Replaces the state with the matching cart row, using the price and images
                    // computed from the state as it is right now.
                    productDetailsState.pushState { r }
                }
        }

        coroutineScope.launch {
            productsContainingProduct.collectProductListBound(productId)
        }

    }

}
