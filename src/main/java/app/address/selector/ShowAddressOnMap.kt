package app.address.selector

import kotlinx.coroutines.coroutineScope
import maps.model.YandexMapAddress

/** Находит полигон, содержащий [address], обновляет состояние и переводит камеру к адресу. */
internal class ShowAddressOnMap(private val owner: AddressSelectorComponent, private val address: YandexMapAddress) {

    suspend fun show() {
        val point = address.point
        // If no delivery zone contains the address, the state and the camera stay unchanged.
        val polygon = coroutineScope { FindPolygon(owner, point).run { find() } } ?: return
        // The picked address, not the state's own (ScreenState.address) inside the reducer
        owner.updateState { copy(abstractLocation = AddressUpdater(this@ShowAddressOnMap.address, polygon, owner)(abstractLocation!!)) }
        owner.mapKitDelegate?.onZoomChanged(point, 18.0f)
    }
}
