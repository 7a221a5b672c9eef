package app.product

import coroutines.createLifecycleScope
import app.enums.SplitMode
import app.ingredient.RemovableIngredient
import app.launch.loading.LoadingComponent
import arora.multiplatform.components.application.menu.component.syroZa.SyroZaComponentImpl
import arora.multiplatform.components.application.menu.productDetails.common.ModifiersComponent
import arora.multiplatform.components.application.menu.productDetails.common.ModifiersUtils
import arora.multiplatform.components.application.menu.productDetails.common.OptionsComponent
import arora.multiplatform.components.application.menu.productDetails.product.DefaultProductDetailsComponent
import arora.multiplatform.utils.navigation.NavigationHub
import app.di9.DateParser
import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.api.Macros
import feature.nomenclature.api.Option
import feature.nomenclature.api.Product
import feature.nomenclature.api.ModifiersGroup
import feature.nomenclature.product.store.ProductData
import feature.nomenclature.product.store.isLoading
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mappers.toUiModifiersGroup
import model.modifier.UIModifier
import model.modifier.UIOption
import app.cart4.CartProduct
import mvi.store.cart.AddProductIntent
import mvi.store.cart.CartStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.restaurant.syroZa.Reload
import nomenclature.constructor.Constructor
import nomenclature.constructor.DefaultDetailProduct
import nomenclature.productscontainingproduct.ProductsContainingProductDefaultComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import dalritra.ProductStoreFactory

/**
 * Product screen state held in a Decompose value; every update casts the current state to
 * ScreenState, so the initial state must already be one.
 */
class ProductDetailsComponent(
    componentContext: ComponentContext,
    val apiType: SplitMode,
    val productId: String,
    val cartStore: CartStore,
) : DefaultProductDetailsComponent, ModifiersComponent, OptionsComponent, ComponentContext by componentContext,
    KoinComponent {

    val localizationProvider: LocalizationProvider by inject()
    private val scope = createLifecycleScope()
    private val product: Product by inject()
    private val modifierHelper: ModifierHelper by inject()
    val productStore = ProductStoreFactory.create(scope)

    // The stores the compiled pieces read, resolved on first use by DependencyResolver's markers:
    // 1 the discount store, 2 the cabinet store, 3 the configuration, 4 the favourites store.
    val modifierLazy: Lazy<Any> = lazy { DependencyResolver(1, this).resolve() }
    val cabinetStore: CabinetStore by lazy { DependencyResolver(2, this).resolve() as CabinetStore }
    val productLazy: Lazy<ConfigurationProvider> = lazy { DependencyResolver(3, this).resolve() as ConfigurationProvider }
    val favoritesHolder: Lazy<Any> = lazy { DependencyResolver(4, this).resolve() }

    /** The screen state in its compiled form (ProductData once the discount timer may tick); idle until then. */
    val stateHolder = MutableValue<SerializerHost>(IdleState)
    private val optionHelper: OptionHelper by inject()

    /**
     * Starts from initialProductDetailsState; the store collector below replaces detailProduct
     * once the product loads.
     */
    private val _state = MutableValue<ProductDetailsState>(initialProductDetailsState)
    val state: Value<ProductDetailsState> = _state

    /**
     * No replay and no buffer: emit suspends until collectors take it, and an invalid-group event
     * sent with no collector is not kept.
     */
    private val _modifierInvalidFlow = MutableSharedFlow<ModifiersGroupInvalid>()
    val modifierInvalidFlow: SharedFlow<ModifiersGroupInvalid> = _modifierInvalidFlow

    /** The invalid-group flow as ProductFlowCollector emits to it. */
    val eventChannel: MutableSharedFlow<ModifiersGroupInvalid> get() = _modifierInvalidFlow

    private val syroZa = SyroZaComponentImpl(childContext("syroZa"))

    val productContainingComponent = ProductsContainingProductDefaultComponent(
        childContext("productsContainingProduct"),
        productId
    )

    private val loadingComponent = LoadingComponent(
        childContext("loading")
    )

    private val dateParser: DateParser by inject()

    init {
        startObserving()
        // The favourites store's states while the page lives: a change reloads the product's mark.
        scope.launch { FavoritesStateSync(this@ProductDetailsComponent)(this) }
        scope.launch {
            // collectLatest keeps only the newest store state, so a fast run of loads ends with
            // the last product on screen.
            productStore.state.collectLatest { storeState ->
                // Only a loaded product changes the screen; the other states hold no data.
                if (storeState is ProductData) {
                    _state.update { (it as ScreenState).withDetailProduct(storeState.product, localizationProvider.translations) }
                }
            }
        }
        // Loads the product once the collectors above run.
        scope.launch { ProductSelectJob(this@ProductDetailsComponent)(this) }
    }

    // Checks the required modifier groups, then hands the selected modifiers and set products to the cart.
    private fun refreshSelection() {
        val screenState = state.value
        val product = screenState.product

        // When the product's maxCountModifiers is above one, an option must be chosen first;
        // without one the call returns with no message.
        if ((product.maxCountModifiers ?: 0) > 1 && screenState.activeOption == null) {
            return
        }

        val modifierGroups = product.modifiersGroups
        val activeModifiers = screenState.activeModifiers

        modifierGroups?.forEach { group ->
            val min = group.ingredientsMax ?: 0
            if (min > 0) {
                val actualCount = activeModifiers.keys
                    .filter { it.groupId == group.id }
                    .sumOf { activeModifiers[it] ?: 1 }

                // Stops at the first short group: one invalid event and at most one message are
                // sent, and nothing reaches the cart.
                if (actualCount < min) {
                    scope.launch { ProductFlowCollector(this@ProductDetailsComponent, group).collect() }
                    if (group.requiredDescription != null) {
                        ClipboardCopyTool.copy(CopyEvent("${group.name}: ${group.requiredDescription}"))
                    }
                    return
                }
            }
        }

        // Reads the state again so the cart gets the current selection.
        val finalState = state.value

        val mineProduct: MutableMap<String, Int> = finalState.activeModifiers
            .mapKeys { it.key.id }
            .toMutableMap()
        // Set products go in with count 1 and overwrite a modifier with the same id.
        mineProduct.putAll(finalState.setProducts.map { it.id }.associateWith { 1 })

        mineProduct.putAll(finalState.removedIngredientModifiers())

        scope.launch {
            cartStore.process(AddProductIntent(productId, finalState.activeOption?.id, mineProduct, count = finalState.quantity))
        }
    }

    /** Adds the loaded product to favourites, or takes it off when it is one. */
    fun onFavoriteClick(isFavorite: Boolean) {
        scope.launch {
            if (isFavorite) FavoritesSyncDispatch(this@ProductDetailsComponent)(this)
            else FavoritesLoadDispatch(this@ProductDetailsComponent)(this)
        }
    }

    override fun onBackClicked() {
        NavigationHub.launchEvent()
    }

    override fun updateModifiers(modifiers: LinkedHashMap<UIModifier, Int>) {
        _state.update {
            (it as ScreenState).copy(
                activeModifiers = modifiers,
                totalPrice = calculatePrice(overrideModifiersMap = modifiers)
            )
        }
    }

    override fun addProduct(modifier: UIModifier) {
        val screenState = state.value
        ModifiersUtils.addModifier(
            this,
            modifier,
            screenState.activeModifiers,
            state.value.product.modifiersGroups!!,
            null,
            localizationProvider.translations.productModifiers
        )
    }

    override fun removeProduct(modifier: UIModifier) {
        ModifiersUtils.removeModifier(this, modifier, state.value.activeModifiers)
    }

    override fun setOptions(option: UIOption) {
        // Worked before the state update so the new option's price is used; for example price 100,
        // option 20 and modifiers 15 give 135.
        val price = calculatePrice(overrideActiveOptionPrice = option)
        // The cast throws if the loaded product's subtype does not match apiType.
        val options = if (apiType == SplitMode.Constructor) {
            (productStore.state.value.data.product as Constructor).options
        } else {
            (productStore.state.value.data.product as DefaultDetailProduct).options
        }
        val productMacros = if (apiType == SplitMode.Constructor) {
            (productStore.state.value.data.product as Constructor).macros
        } else {
            (productStore.state.value.data.product as DefaultDetailProduct).macros
        }
        val description = if (apiType == SplitMode.Constructor) {
            (productStore.state.value.data.product as Constructor).description
        } else {
            (productStore.state.value.data.product as DefaultDetailProduct).description
        }

        // The selected option's own macros win over the product's macros.
        val macros: Macros? = options?.values?.flatMap { it as List<*> }?.map { it as Option }
            ?.firstOrNull { it.id == option.id }
            ?.macros()
            ?: productMacros

        // Groups are rebuilt for the option only when modifiers depend on it; otherwise the
        // current groups stay.
        val modifiersGroups = if (state.value.modifiersDependOnOption) {
            when (val detailProduct = productStore.state.value.data.product) {
                is Constructor -> detailProduct.modifiersGroups.mapIndexed { index, group ->
                    (group as ModifiersGroup).toUiModifiersGroup(index, localizationProvider.translations, detailProduct.id, option)
                }

                is DefaultDetailProduct -> detailProduct.modifiersGroups?.mapIndexed { index, group ->
                    group.toUiModifiersGroup(index, localizationProvider.translations, detailProduct.id, option)
                }

                else -> null
            }
        } else {
            state.value.modifiersGroups
        }

        _state.update {
            (it as ScreenState).copy(
                activeOption = option,
                description = description,
                macros = macros,
                totalPrice = price,
                modifiersGroups = modifiersGroups
            )
        }
    }

    override fun onConfirm() {
        val screenState = state.value

        // The state is read before the launch, so later edits are not sent.
        scope.launch {
            // The stepper's quantity, with the chosen option, modifiers and ingredients taken out.
            val modifiers = screenState.activeModifiers.mapKeys { it.key.id } + screenState.removedIngredientModifiers()
            cartStore.process(AddProductIntent(productId, screenState.activeOption?.id, modifiers, count = screenState.quantity))
        }
    }

    /**
     * After the cart's change is shown: the stepper starts again from one (a choice: the effect
     * collector names no more than this reset).
     */
    fun resetEffect() {
        _state.update { (it as ScreenState).copy(quantity = 1) }
    }

    /** The stepper's plus: one unit more goes to the cart. */
    fun increaseQuantity() {
        _state.update { (it as ScreenState).copy(quantity = it.quantity + 1) }
    }

    /** The stepper's minus: only steps when the quantity is above one, so one stays put. */
    fun decreaseQuantity() {
        _state.update { state -> (state as ScreenState).let { if (it.quantity > 1) it.copy(quantity = it.quantity - 1) else it } }
    }

    /** Takes a removable ingredient out of the product. */
    fun removeIngredient(ingredient: RemovableIngredient) {
        _state.update { (it as ScreenState).copy(selectedRemovableIngredients = it.selectedRemovableIngredients + ingredient) }
    }

    /** Puts a removed ingredient back. */
    fun restoreIngredient(ingredient: RemovableIngredient) {
        _state.update { (it as ScreenState).copy(selectedRemovableIngredients = it.selectedRemovableIngredients - ingredient) }
    }

    // A removable ingredient is a modifier of the product (its ModifierId): one taken out goes to
    // the cart as that modifier, picked once.
    private fun ProductDetailsState.removedIngredientModifiers(): Map<String, Int> =
        selectedRemovableIngredients.associate { it.modifierId to 1 }

    private fun startObserving() {
        scope.launch {
            // collect, not collectLatest: every cart change is handled in full, and the count sums
            // every cart line for this product.
            cartStore.state.collect { cartState ->
                val totalCount: Int =
                    cartState.data.products.map { it as CartProduct }
                        .filter { it.productId == productId }
                        .sumOf { it.count }

                _state.update { (it as ScreenState).copy(totalCount = totalCount) }
            }
        }

        scope.launch {
            syroZa.state.subscribe { discounts ->
                _state.update { (it as ScreenState).copy(discounts = discounts) }
            }
        }

        // The cart's messages while the screen lives.
        scope.launch { CartEffectSubscriber(this@ProductDetailsComponent)(this) }

        // Initial fetch
        scope.launch {
            syroZa.store().dispatch(Reload, syroZa.scope)
        }

        scope.launch {
            // A second collector on the same store only drives the loading indicator.
            productStore.state.collectLatest { storeState ->
                loadingComponent.setLoading(storeState.isLoading)
            }
        }

        scope.launch {
            val localization = localizationProvider.translations
            _state.update {
                (it as ScreenState).copy(
                    localization = Localization(localization.productDefault, localization.productMacros)
                )
            }
        }
    }

    // Product price plus the option's price plus the modifiers' price; the overrides replace the current selection.
    private fun calculatePrice(
        overrideActiveOptionPrice: UIOption? = null,
        overrideModifiersMap: Map<UIModifier, Int>? = null,
    ): Double {
        var price = state.value.product.price
        // The override lets addOption price the new option before it is stored.
        val activeOption = overrideActiveOptionPrice ?: state.value.activeOption
        if (activeOption != null) {
            price += activeOption.price
        }
        return ModifiersUtils.calculateTotalPrice(overrideModifiersMap ?: state.value.activeModifiers) + price
    }
}
