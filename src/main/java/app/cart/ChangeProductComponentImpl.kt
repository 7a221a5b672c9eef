/*
 * Drives a change-product screen: on construction it loads a category's menu items and keeps a
 * ChangeProductModel in step with the menu and cart stores, exposed through state. User actions
 * either change the cart through CartStore intents, mark the item in the model, or navigate to the
 * product screen. Add and remove actions are ignored while the cart state is LoadingState or
 * IdleState. All coroutines run in a scope tied to the component's lifecycle.
 */
package app.cart

import cart.localization.ChangeSolveLio
import app.coroutines.lifecycleScope
import app.cart4.CartProduct
import app.util.updateStateValue
import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import data.store.mutableStateHolder
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.menu.pageMenu.store.GetCategoryItems
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.store.cart.AddProductIntent
import mvi.store.cart.CartStore
import mvi.store.cart.IdleState
import mvi.store.cart.LoadingState
import mvi.store.cart.UpdateProductIntent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChangeProductComponentImpl(
  componentContext: ComponentContext,
  val categoryId: String,
  val replaceProductId: String,
) : ChangeProductComponent, ComponentContext by componentContext, KoinComponent {

  override fun dismiss() {
    // Dispatches the category load, then collects every combined menu and cart emission for as
    // long as the scope lives; the update lambda ignores the previous model, so each emission
    // replaces it whole, including ids set by the action methods below.
    scope.launch {
      pageMenuStore.dispatch(GetCategoryItems(categoryId))
      combine(pageMenuStore.state, getCartStore().state) { menuState, cartState -> menuState to cartState }
        .map { (menuState, cartState) -> menuState.toChangeProductModel(categoryId, cartState) }
        .collect { model ->
          selectionHolder.updateStateValue { model }
        }
    }
  }

  override fun selectOption(item: Product2) {
    if (getCartStore().state.value is LoadingState || getCartStore().state.value is IdleState) {
      return
    }

    // Records the chosen item in the model before any cart request is launched.
    selectionHolder.updateStateValue { it.copy(addingProductId = item.id) }
    // A count of 0 or 1 adds one unit directly; for a larger count, e.g. 3, the product's cart
    // line is first set to 0 and then one unit is added, both issued in that order within one
    // coroutine.
    when (item.count) {
      0, 1 -> {
        scope.launch {
          getCartStore().process(AddProductIntent(productId = item.id, count = 1))
        }
      }
      else -> {
        // indexOfFirst gives -1 when no cart product has this id, and that index is passed on
        // unchanged.
        val foundIndex = getCartStore().state.value.data.products.indexOfFirst { (it as CartProduct).productId == item.id }
        scope.launch {
          getCartStore().process(UpdateProductIntent(foundIndex, 0))
          getCartStore().process(AddProductIntent(productId = item.id, count = 1))
        }
      }
    }
  }

  override fun confirmChange(item: Product2) {
    NavigationHub.navigate(screen = ProductScreen(apiType = item.apiType, productId = item.id))
  }

  override fun onItemClick(item: Product2) {
    if (!item.isActive) {
      selectionHolder.updateStateValue { it.copy(dialogProduct = item) }
      // The cart store has no dialog intent (this sent CartStore.Intent.OpenDialog): the dialog is
      // the dialogProduct set above.
    } else {
      NavigationHub.navigate(screen = ProductScreen(apiType = item.apiType, productId = item.id))
    }
  }

  override fun onSizeSelected(item: Product2) {
    if (getCartStore().state.value is LoadingState || getCartStore().state.value is IdleState) {
      return
    }
    selectionHolder.updateStateValue { it.copy(removingProductId = item.id) }

    val productIndex = getCartStore().state.value.data.products.indexOfFirst { (it as CartProduct).productId == item.id }
    scope.launch {
      getCartStore().process(UpdateProductIntent(productIndex, 0))
    }
  }

  private val scope = lifecycleScope()

  private val pageMenuStore: SinglePageMenuStore by inject()

  // its JVM getter is renamed: it would clash with getCartStore() below
  @get:JvmName("cartStoreValue")
  private val cartStore by inject<CartStore>()

  /**
   * Public accessor over the lazily injected store; every cart call in this class goes through it.
   */
  fun getCartStore(): CartStore = cartStore

  private val selectionHolder: StateHolder<ChangeProductModel> = mutableStateHolder(ChangeProductDefaults.initialModel)

  override val state: StateHolder<ChangeProductModel> get() = selectionHolder

  private val localizationProvider by inject<LocalizationProvider>()

  /**
   * Read once at construction, so localizationProvider on the line above must already be declared.
   */
  private val localization = localizationProvider.translations.changeProduct

  override val options: ChangeSolveLio get() = localization

  /**
   * Kept after all property initializers because Kotlin runs initializers and init blocks in
   * declaration order, so scope, the stores and selectionHolder exist when dismiss() runs.
   */
  init { dismiss() }
}
