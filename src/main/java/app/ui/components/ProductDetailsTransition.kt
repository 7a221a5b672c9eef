/*
 * Picks which product details screen to show, using a numeric kind and a flag. Kind 0 treats the
 * state and component as the halves types, and any other kind treats them as the cart types. The
 * isQuarter flag then chooses between the two screens for that kind. In each case, the component's
 * methods are passed down as click callbacks.
 */
package app.ui.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.cart.halve.HalvesDetailsComponent
import app.cart.halve.HalvesState
import cart.quarter.CartComponent
import cart.quarter.AddToCartData
import app.product.details.ProductDetails
import app.product.details.QuarterProductDetails
import app.product.halves.HalvesProductDetailsScreen

@Composable
fun AnimatedContentScope.ProductDetailsTransition(
    kind: Int,
    state: Any,
    component: Any,
    isQuarter: Boolean,
) {
    // The state and component must match the kind, or the casts below throw ClassCastException.
    when (kind) {
        0 -> {
            val halvesComponent = component as HalvesDetailsComponent
            val halvesState = state as HalvesState

            // leftItem and rightItem are used as indices, so each must be in range for its list;
            // for example, a leftItem of 2 with only two left halves throws
            // IndexOutOfBoundsException.
            if (isQuarter) {
                showCard(
                    leftItem = halvesState.leftHalves[halvesState.leftItem],
                    rightItem = halvesState.rightHalves[halvesState.rightItem],
                    costLabel = halvesState.costLabel,
                    price = halvesState.price,
                    count = halvesState.count,
                    maxCount = halvesState.maxCount,
                    addToCartLabel = halvesState.addToCartLabel,
                    onPlusClick = halvesComponent::onPlusClick,
                    onMinusClick = halvesComponent::onMinusClick,
                    onAddToCartClicked = halvesComponent::onAddToCartButtonClick,
                    onBack = halvesComponent::onBackClick
                )
            } else {
                // When the flag is off, the whole halves state and component are passed to the
                // halves screen, which reads what it needs itself.
                HalvesProductDetailsScreen(
                    halvesState,
                    halvesComponent
                )
            }
        }
        else -> {
            val cartComponent = component as CartComponent
            val addToCartData = state as AddToCartData

            // For the cart kind, a true flag shows ProductDetails built from separate fields of
            // AddToCartData, and a false flag passes the whole data object and component to
            // QuarterProductDetails.
            if (isQuarter) {
                ProductDetails(
                    slots = addToCartData.slots,
                    costLabel = addToCartData.costLabel,
                    price = addToCartData.price,
                    count = addToCartData.count,
                    maxCount = addToCartData.maxCount,
                    addToCartLabel = addToCartData.addToCartLabel,
                    onPlusClick = cartComponent::onPlusClick,
                    onMinusClick = cartComponent::onMinusClick,
                    onAddToCartClicked = cartComponent::onAddToCartClicked,
                    onBackClicked = cartComponent::onBackClicked
                )
            } else {
                QuarterProductDetails(
                    addToCartData,
                    cartComponent
                )
            }
        }
    }
}
