/*
 * Builds reducer functions that take the current model and return new RalmeNoData. Each one swaps
 * the product with a matching id for a copy of the passed item whose quantity is moved by one. The
 * product keeps its position in the list.
 */
package app.ralmeNo

import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoComponent
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoData

fun changeQuantityPlus(item: RalmeNoItem): (RalmeNoComponent.Model) -> RalmeNoData {
    // Every product must be a RalmeNoItem, or the cast throws. One must match the id, or
    // indexOfFirst gives -1 and removeAt throws.
    return { m: RalmeNoComponent.Model ->
        val index = m.data.products.indexOfFirst { (it as RalmeNoItem).id == item.id }

        // The quantity is taken from the passed item, not the stored one. A passed quantity of 2
        // with a stored 5 gives 3.
        val updatedProducts =
            m.data.products.toMutableList().apply { removeAt(index); add(index, item.copy(quantity = item.quantity+ 1)) }
        // The model's own product list is copied, never changed.
        RalmeNoData(ArrayList(updatedProducts))
    }
}

/**
 * Runs the same steps as changeQuantityPlus.
 */
fun changeQuantityPlusInCart(item: RalmeNoItem): (RalmeNoComponent.Model) -> RalmeNoData {
    return { m: RalmeNoComponent.Model ->
        val index = m.data.products.indexOfFirst { (it as RalmeNoItem).id == item.id }

        val updatedProducts =
            m.data.products.toMutableList().apply { removeAt(index); add(index, item.copy(quantity = item.quantity+ 1)) }
        RalmeNoData(ArrayList(updatedProducts))
    }
}

fun changeQuantityMinus(item: RalmeNoItem): (RalmeNoComponent.Model) -> RalmeNoData {
    return { m: RalmeNoComponent.Model ->
        val index = m.data.products.indexOfFirst { (it as RalmeNoItem).id == item.id }

        // One is subtracted from the passed item's quantity, so 1 gives 0.
        val updatedProducts =
            m.data.products.toMutableList().apply { removeAt(index); add(index, item.copy(quantity = item.quantity- 1)) }
        RalmeNoData(ArrayList(updatedProducts))
    }
}
