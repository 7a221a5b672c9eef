package app.address.selector

import app.geo.Polygon2
import maps.model.YandexMapAddress

/**
 * The address editor's state: the restaurant's zones with the chosen address ([AddressSelection]),
 * an [ErrorState], or null before the restaurant is known.
 */
data class ScreenState(val abstractLocation: AbstractLocationBase?) {
    val address: YandexMapAddress? get() = (abstractLocation as? AddressSelection)?.address
    val polygon: Polygon2? get() = (abstractLocation as? AddressSelection)?.addressPolygon

    companion object {
        val Initial = ScreenState(null)
    }
}
