/*
 * Turns the selector's current location state into a copy holding a new address, its zone polygon
 * and the button caption. A null address clears the polygon and the caption. Otherwise the caption
 * comes from the owner's resolveSubtitle, or is empty when that returns null.
 */
package app.address.selector

import app.geo.Polygon2
import maps.model.YandexMapAddress

/** Применяет к [AddressSelection] новый [address] и пересчитанную подпись её значения. */
class AddressUpdater(
    private val address: YandexMapAddress?,
    private val addressPolygon: Polygon2?,
    private val owner: AddressSelectorComponent,
) : Function1<AbstractLocationBase, AddressSelection?> {

    override fun invoke(base: AbstractLocationBase): AddressSelection {
        // The base must be an AddressSelection; any other state, such as ErrorState, makes this
        // cast throw ClassCastException.
        val selection = base as AddressSelection
        val newAddress = address
        return selection.copy(
            address = newAddress,
            addressPolygon = if (newAddress != null) addressPolygon else null,
            buttonText =
                if (newAddress == null) ""
                else owner.resolveSubtitle(addressPolygon, newAddress) ?: "",
        )
    }
}
