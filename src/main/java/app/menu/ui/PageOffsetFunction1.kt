/*
 * One function object with two roles chosen by kind. Kinds 0 and 1 come from the first constructor
 * and act as position callbacks. Given LayoutCoordinates, they mark index as selected once the
 * node's window y is at most half of stateRef, and they call reload only when the selection
 * actually changes. Kind 2 comes from the second constructor. It replaces one product in a
 * ShowState with a copy carrying the new count, its formatted label and inCart = true, keeps its
 * list position, and returns the new state. The fields are typed Any so both roles can share them,
 * and each branch casts them back.
 */
package app.menu.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import app.cart.additionalproduct.AdditionalProduct
import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.ShowState
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import kotlin.jvm.functions.Function1

class PageOffsetFunction1 : Function1<Any?, Any?> {
    val kind: Int
    val index: Int
    val target: Any
    val stateRef: Any
    val selectedRef: Any

    constructor(
        index: Int,
        target: SinglePageMenuComponent,
        stateRef: MutableIntState,
        selectedRef: MutableIntState,
        kind: Int
    ) {
        this.kind = kind
        this.index = index
        this.target = target
        this.stateRef = stateRef
        this.selectedRef = selectedRef
    }

    /**
     * newCount goes into index, the state into target, the product into stateRef and the component
     * into selectedRef, and kind 2 reads them back from those fields.
     */
    constructor(
        state: ShowState,
        component: AdditionalProduct,
        newCount: Int,
        localeInfo: DefaultAdditionalProductComponent
    ) {
        kind = 2
        index = newCount
        target = state
        stateRef = component
        selectedRef = localeInfo
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val layoutCoordinates = p1 as LayoutCoordinates
                        // E.g. with stateRef 1000 the threshold is 500, so y 480 selects and y 520
                        // does not; odd heights round down through integer division.
                        if (layoutCoordinates.localToWindow(Offset.Zero).y
                    <= (stateRef as MutableIntState).intValue / 2
                ) {
                    val mutableIntState = selectedRef as MutableIntState
                    // Since this runs on every positioning pass, the equality check keeps reload
                    // from firing when the index is already selected.
                    if (index != mutableIntState.intValue) {
                        mutableIntState.intValue = index
                        (target as SinglePageMenuComponent).reload()
                    }
                }
            }

            // This uses the same test and update as kind 0.
            1 -> {
                val layoutCoordinates2 = p1 as LayoutCoordinates
                if (layoutCoordinates2.localToWindow(Offset.Zero).y
                    <= (stateRef as MutableIntState).intValue / 2
                ) {
                    val mutableIntState2 = selectedRef as MutableIntState
                    if (index != mutableIntState2.intValue) {
                        mutableIntState2.intValue = index
                        (target as SinglePageMenuComponent).reload()
                    }
                }
            }

            else -> {
                val state = target as ShowState
                val products = state.products
                val product = stateRef as AdditionalProduct
                // Products are matched by id; if none matches, indexOfFirst gives -1 and removeAt
                // throws.
                val listIndexOfFirst = products.indexOfFirst { (it as AdditionalProduct).id == product.id }
                val list = products.toMutableList()
                // Removing and re-inserting at the same index keeps the order, e.g. updating b in
                // [a, b, c] gives [a, b', c].
                list.removeAt(listIndexOfFirst)
                val countLabel = (selectedRef as DefaultAdditionalProductComponent)
                    .localization.translations.cart
                val addition = product.copy(
                    count = index,
                    countString = countLabel.formatCount(index),
                    inCart = true
                )
                list.add(listIndexOfFirst, addition)
                // toMutableList already copied the products, and that copy is passed on as a new
                // ArrayList, so the state's own list is not modified.
                return state.withProducts(ArrayList(list))
            }
        }
        // Kinds 0 and 1 end here with Unit, while kind 2 returns the rebuilt state.
        return Unit
    }
}
