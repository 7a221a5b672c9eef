/*
 * Packs one of several zero-argument UI actions into a single function object, with mode choosing
 * the branch, target the receiver and argument the value. Mode 0 selects a menu category. Mode 1
 * toggles a quarter item in the cart's slots, then sends the rebuilt slots, products and button
 * text to the component's store. Every other mode looks up an AuthStore for a phone auth presenter
 * and returns it. LazyItemContentLambda creates modes 0 and 1 as click handlers and keeps them in
 * composition memory.
 */
package app.screen.state

import app.auth.components.AuthPhonePresenter
import app.categories.model.Category
import app.compose.content.ComposeLambdaDispatcher
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import cart.quarter.AddToCartData
import cart.quarter.CartComponent
import cart.quarter.QuarterItem
import cart.quarter.SlotQuarter
import mvi.store.user.auth.v2.common.AuthStore
import org.koin.core.component.KoinScopeComponent
import store.dispatch

/**
 * Callers must pair mode with matching target and argument types. The casts are not checked
 * against mode, so a wrong pairing fails with ClassCastException when invoked, not at
 * construction.
 */
class ActionLambda(
    val mode: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {
    /**
     * Modes 0 and 1 act only through side effects and return Unit; only the fallback branch
     * returns a real value.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val component = target as MenuCategoriesComponent
                val category = argument as Category
                component.selectCategory(category.id)
                return Unit
            }
            1 -> {
                val component = target as CartComponent
                val quarter = argument as QuarterItem
                val holder = component.holder
                val data = holder.value as AddToCartData
                val updatedSlots = data.slots.toMutableList()
                // Toggle the item: free its slot if it is placed, otherwise put it into the first empty slot.
                val slotIndex = updatedSlots.indexOfFirst { it.quarterItem?.itemId == quarter.itemId }
                // Worked example: with slots [A, empty, empty], tapping B finds no slot holding B,
                // so slot 1 receives B; tapping A instead clears slot 0. When every slot is full
                // and the item is not placed, the slots stay as they are, but prices, text and
                // products are still rebuilt and dispatched.
                if (slotIndex == -1) {
                    val emptyIndex = updatedSlots.indexOfFirst { it.quarterItem == null }
                    if (emptyIndex != -1) {
                        updatedSlots[emptyIndex] = SlotQuarter(updatedSlots[emptyIndex].slotId, quarter)
                    }
                } else {
                    updatedSlots[slotIndex] = SlotQuarter(updatedSlots[slotIndex].slotId, null)
                }
                val hasSelection = updatedSlots.isNotEmpty() && updatedSlots.any { it.quarterItem != null }
                val localization = component.localizationRepository().current()
                // Items priced 150.0 and 200.0 in the slots give a total of 350.0, which is
                // formatted and substituted for %PRICE. With nothing placed, the empty-state label
                // is used and the total is not shown.
                val totalPrice = updatedSlots.sumOf { it.quarterItem?.priceValue ?: 0.0 }
                val continueText = if (hasSelection) {
                    localization.slotProduct.buttonWithPrice.replace("%PRICE", localization.formatPriceSuffixed(totalPrice))
                } else {
                    localization.slotProduct.buttonEmpty
                }
                val currentHolder = holder.value as AddToCartData
                // Only the tapped product is rebuilt, with isSelected set by whether any slot now
                // holds it. Other products keep their instances, so their selected flags are not
                // recalculated here.
                val updatedProducts = currentHolder.products.map { product ->
                    if (product == quarter) {
                        val isSelected = updatedSlots.any { it.quarterItem == quarter }
                        QuarterItem(
                            itemId = product.itemId,
                            image = product.image,
                            name = product.name,
                            composition = product.composition,
                            price = product.price,
                            priceValue = product.priceValue,
                            isSelected = isSelected
                        )
                    } else {
                        product
                    }
                }
                // Slots, products and button text go to the store in one dispatch rather than
                // being written to holder here.
                component.store.dispatch(ComposeLambdaDispatcher(updatedSlots, updatedProducts, continueText, 6))
                return Unit
            }
            else -> {
                // Any mode other than 0 and 1 lands here. The lookup result is returned untouched,
                // so the caller receives Any? and must cast it.
                val component = target as AuthPhonePresenter
                val parameters = argument as Yf.a_2
                // Resolve from the component's own scope when it has one, otherwise from the root scope.
                return (if (component is KoinScopeComponent) {
                    component.scope
                } else {
                    (wd.a_2.G().b as Zf.a_2).b
                }).a(null, AuthStore::class, parameters)
            }
        }
    }
}
