/*
 * Returns a copy of the state with one ingredient added or removed. Kinds 0 and 1 treat the state
 * as a CartItem and edit its base product's selectedRemovableIngredients. Kind 2 and any other
 * kind treat it as a ConstructorState and edit selectedIngredients. A state of the wrong type
 * fails the cast.
 */
package app.cart.store

import ingredient.Ingredient
import productconstructor.ConstructorState
import productstate.CartItem

class CartItemUpdater(
    private val ingredient: Ingredient,
    private val kind: Int,
) : (Any) -> Any {

    override fun invoke(state: Any): Any {
        return when (kind) {
            0 -> {
                val item = state as CartItem
                val product = item.baseProduct
                // When the list is null, a new list holding the ingredient is stored.
                val currentList = product.selectedRemovableIngredients?.toMutableList() ?: mutableListOf()
                currentList?.add(ingredient)
                item.copy(baseProduct = product.copy(selectedRemovableIngredients = currentList ?: emptyList()))
            }
            1 -> {
                val item = state as CartItem
                val product = item.baseProduct
                val currentList = product.selectedRemovableIngredients?.toMutableList()
                // remove drops only the first equal entry, so [a, a] becomes [a]. A null list is
                // stored as empty.
                currentList?.remove(ingredient)
                item.copy(baseProduct = product.copy(selectedRemovableIngredients = currentList ?: emptyList()))
            }
            2 -> {
                val constructorState = state as ConstructorState
                // Unlike kind 1, filter drops every equal entry, so [a, b, a] becomes [b].
                val updatedList = constructorState.selectedIngredients.filter { it != ingredient }
                constructorState.copy(selectedIngredients = updatedList)
            }
            else -> {
                val constructorState = state as ConstructorState
                val updatedList = constructorState.selectedIngredients.toMutableList()
                // There is no duplicate check, so an ingredient already present is stored twice.
                updatedList.add(ingredient)
                constructorState.copy(selectedIngredients = updatedList)
            }
        }
    }
}
