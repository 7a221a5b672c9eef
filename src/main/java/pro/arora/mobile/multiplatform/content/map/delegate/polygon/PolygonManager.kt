package pro.arora.mobile.multiplatform.content.map.delegate.polygon

import com.yandex.mapkit.map.PolygonMapObject
import geo.Polygon
import pro.arora.mobile.multiplatform.content.map.delegate.MapDataManager

/**
 * Polygon data keyed by geo.Polygon and shown as PolygonMapObject.
 */
interface PolygonManager : MapDataManager<Polygon, PolygonMapObject>
