package arora.multiplatform.components.application.cabinet.components.braviLin

import app.cabinet.points.BraviLinItem
import app.cart4.CartProduct
import app.dishes.BraviLin
import app.localization.Localization
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.user.braviLin.BraviLinErrorState
import mvi.store.user.braviLin.BraviLinIdleState
import mvi.store.user.braviLin.BraviLinLoadedState
import mvi.store.user.braviLin.ZenroVio
import mvi.store.user.userPoints.UserPointsStore

/**
 * The dishes-for-points tab's model from the dishes store, the cart and the user's points: each
 * dish with its price in points, whether the points reach it (and how many are missing) and its
 * count in the cart; the points are null while the points store has no data.
 */
internal fun toBraviLinModel(
    dishesState: ZenroVio.State,
    cartState: CartStore.State,
    pointsState: UserPointsStore.State,
    strings: Localization,
): BraviLinComponent.Model = when (dishesState) {
    // Idle is before the first load and while a load runs
    BraviLinIdleState -> LoadingModel
    is BraviLinErrorState -> BraviLinError(dishesState.message)
    is BraviLinLoadedState -> {
        val points = pointsState.data?.points
        // Only a loaded cart has lines (its other states hold no data)
        val lines = (cartState as? CartData)?.products.orEmpty().filterIsInstance<CartProduct>()
        BraviLinData(
            dishes = dishesState.braviLin.filterIsInstance<BraviLin>().map { dish ->
                val line = lines.firstOrNull { it.productId == dish.id }
                // Without a known balance no dish counts as reachable
                val missing = dish.priceInPoints - (points ?: 0.0)
                BraviLinItem(
                    id = dish.id,
                    name = dish.name,
                    image = (dish.normalImage ?: dish.thumbnailImage)?.webpUrl().orEmpty(),
                    composition = dish.description,
                    price = dish.priceInPoints,
                    pricePoints = strings.formatPricePrefixed(dish.priceInPoints),
                    notEnoughPoints = strings.braviLin.notEnoughPoints.replace("%POINTS", strings.formatPricePrefixed(missing)),
                    isEnoughPoints = points != null && missing <= 0,
                    count = line?.count ?: 0,
                    removed = line?.removed ?: false,
                )
            },
            points = points?.let { strings.formatPricePrefixed(it) },
            pointsPlaceholder = strings.braviLin.yourPoints,
        )
    }
    else -> LoadingModel
}
