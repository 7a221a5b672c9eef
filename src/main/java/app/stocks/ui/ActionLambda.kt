/*
 * Implements a no-argument function that dispatches on caseIndex to one of several unrelated
 * actions. Each case casts target and payload to the types it expects, so a mismatched pairing
 * throws ClassCastException only when the function is invoked. The meaning of index changes with
 * the case: a list position, an element count or an argument passed on. Cases 4 and 5 return a
 * value, and the rest return Unit.
 */
package app.stocks.ui

import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksData

import app.cart.actions.CartItem

import ce.k_2

import ee.w_2

import kotlin.text.m_2

import kotlinx.serialization.descriptors.SerialDescriptor

import options.OptionItem
import options.OptionState

/**
 * Shared action object; [caseIndex] selects which of the bundled actions [invoke] runs.
 */
class ActionLambda(
    private val index: Int,
    private val target: Any?,
    private val payload: Any?,
    private val caseIndex: Int
) : () -> Any? {

    /**
     * Cart shortcut: fixes caseIndex to 3, so invoke calls updateItem(index, payload) on the cart
     * component.
     */
    constructor(index: Int, payload: CartItem, target: CartItemsComponent):
            this(index, target, payload, 3)

    constructor(target: Any?, payload: Any?, index: Int, caseIndex: Int): this(index, target, payload, caseIndex)

    override fun invoke(): Any? {
        when (caseIndex) {
            // The stock is looked up when the function runs; index 2 opens the id of the third
            // entry in activeStocks.
            0 -> {
                val state = payload as StocksData
                val stockId = state.activeStocks[index].id
                (target as StocksComponent).openStock(stockId)
            }
            // An index of 0 or below makes this case a no-op.
            1 -> {
                if (index > 0) {
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = target as (OptionItem) -> Unit
                    val selected = payload as OptionItem
                    onSelect(selected)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val getCoroutinesExecutor = payload as (Int) -> Unit
                val isSelected = target as CartItem
                // Skipped while the item's isProcessing flag is set.
                if (!isSelected.isProcessing) {
                    getCoroutinesExecutor(index)
                }
            }
            3 -> {
                val action = payload as CartItem
                (target as CartItemsComponent).updateItem(index, action)
            }
            4 -> {
                // One descriptor per element, named "<serial name>.<element name>".
                val propertyName = target as String
                val descriptorSource = payload as w_2
                // Here index is a count: index 3 fills slots 0 to 2, so no slot is left null.
                val descriptors = arrayOfNulls<SerialDescriptor>(index)

                for (idx in 0 until index) {
                    val elementName = propertyName + "." + descriptorSource.e[idx]
                    descriptors[idx] = V6.d.m(
                        elementName,
                        k_2.g,
                        arrayOf<SerialDescriptor>()
                    )
                }
                return descriptors
            }
            5 -> {
                val id = payload as String
                return (target as m_2).a(id, index)
            }
            else -> {
                // Any caseIndex other than 0 to 5 lands here, and it calls back only when the
                // option is not selected.
                if ((target as OptionState).selected == false) {
                    @Suppress("UNCHECKED_CAST")
                    val getCoroutinesExecutor = payload as (Int) -> Unit
                    getCoroutinesExecutor(index)
                }
            }
        }
        return Unit
    }
}
