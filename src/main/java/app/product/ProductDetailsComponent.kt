package app.product

import app.coroutines3.CoroutineBuilders
import app.enums.SplitMode
import app.launch.loading.LoadingComponent
import arora.multiplatform.components.application.menu.component.syroZa.SyroZaComponentImpl
import arora.multiplatform.components.application.menu.productDetails.common.ModifiersComponent
import arora.multiplatform.components.application.menu.productDetails.common.OptionsComponent
import arora.multiplatform.components.application.menu.productDetails.common.handleModifierAdd
import arora.multiplatform.components.application.menu.productDetails.common.handleModifierRemove
import arora.multiplatform.components.application.menu.productDetails.common.modifiersPrice
import arora.multiplatform.components.application.menu.productDetails.product.DefaultProductDetailsComponent
import arora.multiplatform.utils.navigation.Navigator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.api.Macros
import feature.nomenclature.product.domain.model.DetailProduct
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mappers.toUiModifiersGroup
import model.modifier.UIModifier
import model.modifier.UIOption
import mvi.store.cart.CartStore
import nomenclature.productscontainingproduct.ProductsContainingProductDefaultComponent
import notification.MessageNotifier
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import dalritra.ProductStoreFactory

/**
 * Product screen state held in a Decompose value; every update casts the current state to
 * ScreenState, so the initial state must already be one.
 */
class ProductDetailsComponent(
    componentContext: ComponentContext,
    private val apiType: SplitMode,
    private val productId: String,
    private val cartStore: CartStore,
) : DefaultProductDetailsComponent, ModifiersComponent, OptionsComponent, ComponentContext by componentContext,
    KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()
    private val scope = CoroutineBuilders.scope(this)
    private val product: Product by inject()
    private val modifierHelper: ModifierHelper by inject()
    private val productStore = ProductStoreFactory.create(scope)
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
        scope.launch {
            // collectLatest keeps only the newest store state, so a fast run of loads ends with
            // the last product on screen.
            productStore.state.collectLatest { storeState ->
                _state.update { (it as ScreenState).copy(detailProduct = storeState.data.product) }
            }
        }
    }

    // Checks the required modifier groups, then hands the selected modifiers and set products to the cart.
    private fun refreshSelection() {
        val screenState = state.value
        val product = screenState.product

        // When the product has more than one maxCountModifiers entry, an option must be chosen
        // first; without one the call returns with no message.
        if ((product.maxCountModifiers?.size ?: 0) > 1 && screenState.activeOption == null) {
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
                    scope.launch {
                        _modifierInvalidFlow.emit(
                            ModifiersGroupInvalid(group.id)
                        )
                    }
                    if (group.requiredDescription != null) {
                        MessageNotifier.show("${group.name}: ${group.requiredDescription}")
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

        scope.launch {
            cartStore.addProduct(productId, finalState, mineProduct)
        }
    }

    override fun onBackClicked() {
        Navigator.pop()
    }

    override fun updateActiveModifiers(modifiers: LinkedHashMap<UIModifier, Int>) {
        _state.update {
            (it as ScreenState).copy(
                activeModifiers = modifiers,
                totalPrice = calculatePrice(overrideModifiersMap = modifiers)
            )
        }
    }

    override fun addModifier(modifier: UIModifier) {
        val screenState = state.value
        handleModifierAdd(
            this,
            modifier,
            screenState.activeModifiers,
            state.value.product.modifiersGroups!!,
            null,
            localizationProvider.translations.productModifiers
        )
    }

    override fun removeModifier(modifier: UIModifier) {
        handleModifierRemove(this, modifier, state.value.activeModifiers)
    }

    override fun addOption(option: UIOption) {
        // Worked before the state update so the new option's price is used; for example price 100,
        // option 20 and modifiers 15 give 135.
        val price = calculatePrice(overrideActiveOptionPrice = option)
        // The cast throws if the loaded product's subtype does not match apiType.
        val options = if (apiType == SplitMode.Constructor) {
            (productStore.state.value.data.product as DetailProduct.Constructor).options
        } else {
            (productStore.state.value.data.product as DetailProduct.Default).options
        }
        val productMacros = if (apiType == SplitMode.Constructor) {
            (productStore.state.value.data.product as DetailProduct.Constructor).macros
        } else {
            (productStore.state.value.data.product as DetailProduct.Default).macros
        }
        val description = if (apiType == SplitMode.Constructor) {
            (productStore.state.value.data.product as DetailProduct.Constructor).description
        } else {
            (productStore.state.value.data.product as DetailProduct.Default).description
        }

        // The selected option's own macros win over the product's macros.
        val macros: Macros = options?.values?.toList()
            ?.firstOrNull { it.id == option.id }
            ?.macros
            ?: productMacros

        // Groups are rebuilt for the option only when modifiers depend on it; otherwise the
        // current groups stay.
        val modifiersGroups = if (state.value.modifiersDependOnOption) {
            when (val detailProduct = productStore.state.value.data.product) {
                is DetailProduct.Constructor -> detailProduct.modifiersGroups.mapIndexed { index, group ->
                    group.toUiModifiersGroup(index, localizationProvider.translations, detailProduct.id, option)
                }

                is DetailProduct.Default -> detailProduct.modifiersGroups?.mapIndexed { index, group ->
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

    override fun confirm() {
        val screenState = state.value

        // The state is read before the launch, so later edits are not sent.
        scope.launch {
            cartStore.addProduct(productId, screenState)
        }
    }

    private fun startObserving() {
        scope.launch {
            // collect, not collectLatest: every cart change is handled in full, and the count sums
            // every cart line for this product.
            cartStore.state.collect { cartState ->
                val totalCount: Int =
                    cartState.data.products
                        .filter { it.id == productId }
                        .sumOf { it.count.value }

                _state.update { (it as ScreenState).copy(totalCount = totalCount) }
            }
        }

        scope.launch {
            syroZa.state.collectLatest { discounts ->
                _state.update { (it as ScreenState).copy(discounts = discounts) }
            }
        }

        // Initial fetch
        scope.launch {
            syroZa.refresh(productId = productId)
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
        return modifiersPrice(overrideModifiersMap ?: state.value.activeModifiers) + price
    }
}
