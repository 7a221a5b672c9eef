package app.address.selector

import app.geo.Polygon2
import maps.model.YandexMapAddress

/** Состояние с данными ресторана, его зонами доставки и выбранным адресом. */
data class AddressSelection(
    override val city: String,
    override val restaurantId: String,
    override val polygons: List<Polygon2>,
    override val address: YandexMapAddress?,
    override val addressPolygon: Polygon2?,
    override val buttonText: String,
) : AbstractLocationBase()
