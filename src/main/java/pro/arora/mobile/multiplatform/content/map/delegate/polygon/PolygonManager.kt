package pro.arora.mobile.multiplatform.content.map.delegate.polygon

import com.yandex.mapkit.map.PolygonMapObject
import app.geo.Polygon2
import pro.arora.mobile.multiplatform.content.map.delegate.MapDataManager

/**
 * Polygon data keyed by Polygon2 and shown as PolygonMapObject.
 */
interface PolygonManager : MapDataManager<Polygon2, PolygonMapObject>
