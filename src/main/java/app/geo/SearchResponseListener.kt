/*
 * Converts a geo search response into a list of YandexMapAddress values and hands it to a waiting
 * coroutine. For each result it reads the toponym metadata and walks the address components,
 * keeping a name for each tracked kind. It then builds one address from those names and the
 * balloon point.
 */
package app.geo

import com.yandex.mapkit.search.Address
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.Session
import com.yandex.mapkit.search.ToponymObjectMetadata
import com.yandex.runtime.Error
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import maps.model.GeoPoint
import maps.model.YandexMapAddress

class SearchResponseListener(
  val continuation: Continuation<List<YandexMapAddress>>
) : Session.SearchListener {
  override fun onSearchResponse(response: Response) {
    val list = mutableListOf<YandexMapAddress>()
    
    // Children without an object are dropped, so the list can be shorter than the response.
    response.getCollection().getChildren()
      .mapNotNull { it.getObj() }
      .forEach { obj ->
        val topMeta = obj.getMetadataContainer().getItem(ToponymObjectMetadata::class.java)
        var region: String? = null
        var city: String? = null
        var district: String? = null
        var street: String? = null
        // read, but not part of the resulting address
        var other: String? = null
        var entrance: String? = null
        var house: String? = null
        
        // A component may have several kinds, and each matching kind takes its name. A later
        // component overwrites an earlier one of the same kind, so with two LOCALITY components
        // the second name is kept.
        topMeta.getAddress().getComponents()
          .forEach { component ->
            component.getKinds().forEach { kind ->
              when(kind) {
                Address.Component.Kind.LOCALITY -> city = component.getName()
                Address.Component.Kind.PROVINCE -> region = component.getName()
                Address.Component.Kind.OTHER -> other = component.getName()
                Address.Component.Kind.STREET -> street = component.getName()
                Address.Component.Kind.HOUSE -> house = component.getName()
                // read, but not part of the resulting address
                Address.Component.Kind.ENTRANCE -> entrance = component.getName()
                Address.Component.Kind.AREA -> district = component.getName()
                else -> {}
              }
            }
          }
  
        list.add(
          YandexMapAddress(
            point = GeoPoint(topMeta.getBalloonPoint().latitude, topMeta.getBalloonPoint().longitude),
            area = region,
            locality = city,
            district = district,
            street = street,
            house = house,
          )
        )
        
        println(list)
      }
    
    // An empty response resumes with an empty list. A continuation can be resumed only once, so
    // each listener serves a single request.
    continuation.resume(list)
  }
  
  override fun onSearchError(error: Error) {
    return
  }
}
