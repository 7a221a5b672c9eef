package galvonix.ui

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class ObserveCartState(
	private val component: GalvoNixComponentImpl
) {
	/**
	 * Suspends while both store states keep emitting; each combined pair becomes the screen's model.
	 */
	suspend operator fun invoke() {
		combine(
			component.galvoNixStore.state,
			component.cartStore.state
		) { giftState, cartState ->
				giftState to cartState
			}.collect { (giftState, cartState) ->
				component._models.value =
					rangedGiftModel(giftState, cartState, component.localizationProvider.translations)
			}
	}
}
