package app.address.selector

import kotlinx.coroutines.coroutineScope
import maps.model.YandexMapAddress

/** Находит полигон, содержащий [address], обновляет состояние и переводит камеру к адресу. */
internal class ShowAddressOnMap(private val owner: AddressSelectorComponent, private val address: YandexMapAddress) {

    suspend fun show() {
        val point = address.point
        // If no delivery zone contains the address, the state and the camera stay unchanged.
        val polygon = coroutineScope { FindPolygon(owner, point).run { find() } } ?: return
        owner.updateState { copy(abstractLocation = AddressUpdater(address, polygon, owner)(abstractLocation!!)) }
        owner.mapKitDelegate?.onZoomChanged(point, 18.0f)
    }
}
