package app.product

import mvi.store.restaurant.syroZa.SyroZaStore
import mvi.store.restaurant.syroZa.OnTimerTick

class DiscountEffectMapper(
    private val effect: SyroZaStore.Effect,
) : (SerializerHost) -> SerializerHost {
    /**
     * Throws if the state is not ProductData or the effect is not OnTimerTick.
     */
    override fun invoke(state: SerializerHost): SerializerHost {
        val productData = state as ProductData
        return productData.copy(
            // The tick's countdown text goes to the timer; timerLabel is the fixed label above it.
            timer = (effect as OnTimerTick).timersMap[productData.discountProductId] as String?,
        )
    }
}
