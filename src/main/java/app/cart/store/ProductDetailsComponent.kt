/*
 * Drives a product details screen for a constructor product. It keeps one view state, fills it
 * from the product store once a constructor product arrives, and recomputes price, images and
 * whether adding is allowed as the option or modifiers change. The view state starts as
 * InitialState, and every method that casts it with as ProductSelection throws ClassCastException
 * until something replaces it. A cart collector rewrites that state from the cart, and addToCart
 * sends the current selection to the cart, all from coroutines in one scope.
 */
package app.cart.store

import kotlinx.coroutines.launch
import app.launch.loading.LoadingComponent
import arora.multiplatform.components.application.menu.productDetails.common.ModifiersComponent
import arora.multiplatform.components.application.menu.productDetails.common.ModifiersUtils
import arora.multiplatform.utils.navigation.NavigationEvents
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.decompose.childContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.product.store.ProductStoreImpl
import kotlinx.coroutines.flow.filter
import model.modifier.UIModifier
import model.modifier.UIOption
import mvi.store.cart.CartStore
import mvi.store.cart.CartData
import nomenclature.productscontainingproduct.ProductsContainingProductDefaultComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import dalritra.ProductStoreFactory
import coroutines.createLifecycleScope
import feature.nomenclature.api.ModifiersGroup
import feature.nomenclature.product.store.ProductData
import nomenclature.constructor.Constructor
import unnamed.ViewState
import unnamed.ConstructorProductDetailsComponent
import unnamed.InitialState
import unnamed.ProductSelection
import util.unsigned.LazyMode

class ProductDetailsComponent(
    val componentContext: ComponentContext,
    val productId: String,
    val cartStore: CartStore,
) : ConstructorProductDetailsComponent, ModifiersComponent, ComponentContext by componentContext, KoinComponent {


    /**
     * Every coroutine here runs in this one scope: the collectors, the product load, the cart
     * collection and the cart write.
     */
    val coroutineScope = createLifecycleScope()
    private val localization by lazy(LazyMode.SYNCHRONIZED) { getLocalizationProvider() }

    /**
     * Built on the same scope. Its state is what the constructor collector in startCollectors
     * filters for a Constructor product.
     */
    val productStore: ProductStoreImpl = ProductStoreFactory.create(coroutineScope)

    /**
     * InitialState is not a ProductSelection, so the as ProductSelection casts below need a later
     * update first. The cart collector alone uses as? and skips instead.
     */
    val productDetailsState = StateHolder<ViewState>(InitialState)

    /**
     * This is the same holder object under a second name, so reads through either name see the
     * same value.
     */
    val stateAlias: StateHolder<ViewState> = productDetailsState
    /**
     * Builds the image list for the current choice: the option's big image first, then constructor
     * images of modifiers with a count above zero, ordered by their groups' sort index. Null
     * arguments fall back to the current ProductSelection state.
     */
    fun collectProductIds(
        option: UIOption? = null,
        modifiers: LinkedHashMap<UIModifier, Int>? = null
    ): ArrayList<String> {
        val selectedOption = option ?: (stateAlias.value as ProductSelection).activeOption
        val mods = modifiers ?: (stateAlias.value as ProductSelection).activeModifiers
        val result = ArrayList<String>()
        selectedOption?.bigImage?.let { result += it }
        // Modifiers with count 0 are dropped, and the sort is stable. Example: option image a, and
        // modifiers m1 (groupSort 2, count 1, image b), m2 (groupSort 1, count 0) and m3
        // (groupSort 0, count 2, image c) give [a, c, b].
        val activeList = mods.filterValues { it > 0 }.keys.sortedWith(compareBy { it.groupSort })
        activeList.forEach { m -> m.constructorBigImage?.let { result += it } }
        return result
    }

    override val instanceKeeper: InstanceKeeper get() = componentContext.instanceKeeper

    override val stateKeeper: StateKeeper get() = componentContext.stateKeeper

    /**
     * Hands this component and the current modifier map to ModifiersUtils. Nothing is checked or
     * changed here.
     */
    override fun removeItem(modifier: UIModifier) {
        val currentState = stateAlias.value as ProductSelection
        ModifiersUtils.removeModifier(this, modifier, currentState.activeModifiers)
    }

    /**
     * Like removeItem, but it also passes the product's modifier groups, its maxCountModifiers and
     * the productModifiers texts.
     */
    override fun addItem(modifier: UIModifier) {
        val currentState = productDetailsState.value as ProductSelection
        ModifiersUtils.addModifier(
            this,
            modifier,
            currentState.activeModifiers,
            currentState.baseProduct.modifiersGroups,
            currentState.baseProduct.maxCountModifiers,
            getLocalizationProvider().translations.productModifiers,
        )
    }

    /**
     * Resolved from Koin on first access and then cached. The methods here read it through
     * getLocalizationProvider.
     */
    private val localizationLazy: Lazy<LocalizationProvider> = lazy(LazyMode.SYNCHRONIZED) { get() }

    /**
     * Child components get their own contexts under distinct keys. Both are built during
     * construction, before the init block runs.
     */
    val productsContainingProduct = ProductsContainingProductDefaultComponent(
        childContext("productsContainingProduct"),
        productId
    )

    val loadingComponent = LoadingComponent(childContext("loading"))


    override fun updateModifiers(modifiers: LinkedHashMap<UIModifier, Int>) {
        // Applies the new modifier selection to the current state.
        productDetailsState.update { state ->
            val current = state as ProductSelection
            // The price of one product times the count; the button stays on while the product
            // has no modifiers at all or every group reaches its minimum (none counts as 0).
            val totalPrice = calculateTotalPrice(modifiers = modifiers) * current.baseProduct.count
            val groups = current.baseProduct.modifiersGroups
            // Example: group A with minimum 1 and group B with no minimum, with A's modifiers
            // summing to 0 and B's to 2, give false, because A falls short.
            val isValid = groups.flatMap { it.modifiers }.isEmpty() || groups.all { group ->
                modifiers.filter { it.key.groupId == group.id }.values.sum() >= (group.ingredientsMin ?: 0)
            }
            // Images are rebuilt from the new map and the current option, so a modifier whose
            // count drops to 0 leaves the gallery.
            current.copy(
                activeModifiers = modifiers,
                totalPrice = totalPrice,
                priceForUi = getLocalizationProvider().translations.formatPriceSuffixed(totalPrice),
                addToCartButtonEnabled = isValid,
                images = collectProductIds(modifiers = modifiers),
            )
        }
    }

    fun getLocalizationProvider(): LocalizationProvider {
        return localizationLazy.value
    }

    /**
     * Price is recomputed from the new option and the current modifiers with no count factor, and
     * the images are rebuilt from the new option.
     */
    fun selectOption(option: UIOption) {
        productDetailsState.update { state ->
            val totalPrice = calculateTotalPrice(option)
            (state as ProductSelection).copy(
                activeOption = option,
                totalPrice = totalPrice,
                priceForUi = getLocalizationProvider().translations.formatPriceSuffixed(totalPrice),
                images = collectProductIds(option),
            )
        }
    }

    fun calculateTotalPrice(
        option: UIOption? = null,
        modifiers: LinkedHashMap<UIModifier, Int>? = null
    ): Double {
        // Each null argument falls back to the value stored in the ProductSelection state.
        val currentState = stateAlias.value as ProductSelection
        val baseProduct = currentState.baseProduct
        val selectedOption = option ?: currentState.activeOption
        // A missing option adds 0.0. Example: base 100, option 20 and modifiers 30 return 150.
        val basePrice = baseProduct.price + (selectedOption?.price ?: 0.0)
        val selectedModifiersList = modifiers ?: currentState.activeModifiers
        val modifiersPrice = ModifiersUtils.calculateTotalPrice(selectedModifiersList)
        return basePrice + modifiersPrice
    }

    override val backHandler: BackHandler get() = componentContext.backHandler
    override val lifecycle: Lifecycle get() = componentContext.lifecycle

    override val componentContextFactory: ComponentContextFactory<ComponentContext>
        get() = componentContext.componentContextFactory


    /**
     * The screen's start (its compiled callbacks call it): loads the product and shows the cart's
     * messages while the screen lives.
     */
    fun startLifecycle() {
        coroutineScope.launch { LoadProductNomenclature(this@ProductDetailsComponent)() }
        coroutineScope.launch { CollectCartState(this@ProductDetailsComponent)() }
    }

    /**
     * The add button (the last case of the screen's compiled callbacks): the chosen modifiers by
     * id, each removed ingredient once, sent to the cart with the option and count.
     */
    fun addToCart() {
        val selection = stateAlias.value as ProductSelection
        // Modifier ids map to their counts, and counts of 0 are kept. If two modifiers share an
        // id, the later one in the map wins.
        val attributes = LinkedHashMap<String, Int>(selection.activeModifiers.mapKeys { it.key.id })
        // Example: modifiers {m1: 2} and removable ingredients [5, 7] give {m1: 2, 5: 1, 7: 1}. An
        // ingredient id equal to a modifier id overwrites that count with 1.
        selection.baseProduct.selectedRemovableIngredients?.let { ids -> attributes.putAll(ids.associate { it.toString() to 1 }) }
        coroutineScope.launch { PersistCartSnapshot(this@ProductDetailsComponent, selection, attributes)() }
    }

    fun navigateBack() {
        NavigationEvents.launchEvent()
    }

    /**
     * Runs after every property declared above it. startCollectors uses coroutineScope,
     * productStore, productDetailsState, cartStore and localizationLazy, so those declarations
     * must stay above this block.
     */
    init {
        startCollectors()
    }

    fun startCollectors() {
        // The view state follows the product state first (ObserveCartFlow), so the collectors
        // below find a ProductSelection once the product is loaded.
        coroutineScope.launch { ObserveCartFlow(this@ProductDetailsComponent)() }
        coroutineScope.launch {
            productStore.state.filter { (it as? ProductData)?.product is Constructor }.collect { state ->
                val nomenclature = (state as ProductData).product as Constructor
                val texts = getLocalizationProvider().translations
                // The option model keeps no active flag: the first non-default option not in the
                // stop list counts as the active one.
                val selectedOption = nomenclature.uiOptions(texts).find { it.inStopList != true && !it.isDefault }
                // Each group is cast to ModifiersGroup, which throws ClassCastException for any
                // other type.
                val activeModifiers = extractActiveModifierNamesFromProduct(
                    nomenclature.modifiersGroups.map { it as ModifiersGroup },
                    texts,
                    nomenclature.id,
                    selectedOption
                )
                // Runs before selectOption, because selectOption prices the option with the
                // activeModifiers it reads from state, so the new map must already be stored.
                updateModifiers(activeModifiers)
                selectedOption?.let { selectOption(it) }
            }
        }

        coroutineScope.launch {
            // Only CartData emissions that hold at least one product pass.
            cartStore.state
                .filter { it is CartData && it.products.isNotEmpty() }
                .collect { cart ->
                    val currentState = stateAlias.value as? ProductSelection ?: return@collect
                    val r = findSimilarRow(
                        cart = cart.data,
                        targetProduct = currentState.baseProduct,
                        currentState = currentState,
                        totalPrice = calculateTotalPrice(),
                        images = collectProductIds()
                    )

                    // The row found replaces the whole view state. Its price comes from
                    // calculateTotalPrice with no overrides, so there is no count factor.
                    productDetailsState.update { r }
                }
        }

        // productsContainingProduct loads the products containing productId itself, from its init.

    }

}
