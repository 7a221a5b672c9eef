package app.address.selector

import app.geo.Polygon2
import maps.model.YandexMapAddress

/** Состояние с данными ресторана, его зонами доставки и выбранным адресом. */
data class AddressSelection(
    val city: String,
    val restaurantId: String,
    val polygons: List<Polygon2>,
    val address: YandexMapAddress?,
    val addressPolygon: Polygon2?,
    val buttonText: String,
) : AbstractLocationBase()
