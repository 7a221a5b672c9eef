package mvi.store.cart.points

/** The cart's points state from the repository, as [loadPoints] reads it. */
suspend fun loadPointsResult(store: CartPointsStoreImpl) = store.repository.getPartialPay()

/** Spends [count] points on the cart through the repository, as [applyPoints] sends it. */
suspend fun applyPointsResult(store: CartPointsStoreImpl, count: Double) = store.repository.sendPartialPay(count)
