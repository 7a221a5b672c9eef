/*
 * Turns a MapKit suggest response into the app's SuggestItem list and resumes the suspended
 * suggest call with it, or with a failure on error. Items without a center, or with a center
 * outside the search area, are dropped. Each remaining item gets its title, subtitle, distance,
 * search text, URI, display text, an action type (SEARCH or substitute) and a newly generated id.
 */
package app.geo

import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestResponse
import com.yandex.mapkit.search.SuggestSession
import com.yandex.runtime.Error
import idgen.IdGenerator
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import maps.model.BoundingBox as GeoBounds
import mapmodel.SearchSuggestAction
import mapmodel.SubstituteSuggestAction
import maps.model.SuggestItem as SuggestItem2

class SuggestResponseListener(
  val continuation: Continuation<List<SuggestItem2>>,
  val searchArea: GeoBounds,
) : SuggestSession.SuggestListener {
  
  override fun onResponse(response: SuggestResponse) {
    try {
      continuation.resume(
        response.getItems()
          .filter { it.getCenter() != null }
          // keep only suggestions whose center lies inside the search area
          .filter { suggestItem ->
            val center = suggestItem.getCenter()!!
            // Bounds are inclusive and assume bottomLeft is south-west of topRight. For an area of
            // latitude 55.0 to 56.0 and longitude 37.0 to 38.0, a center at (55.5, 38.0) is kept
            // and one at (56.1, 37.5) is dropped.
            center
              .let { center ->
                center.latitude >= searchArea.bottomLeft.latitude && center.latitude <= searchArea.topRight.latitude &&
                center.longitude >= searchArea.bottomLeft.longitude && center.longitude <= searchArea.topRight.longitude
              }
          }
          .map { item ->
            SuggestItem2(
              title = item.getTitle().getText(),
              subtitle = item.getSubtitle()?.getText(),
              distance = item.getDistance()?.getValue(),
              distanceText = item.getDistance()?.getText(),
              searchText = item.getSearchText(),
              uri = item.getUri(),
              displayText = item.getDisplayText(),
              actionType = if (item.getAction() == SuggestItem.Action.SEARCH) SearchSuggestAction else SubstituteSuggestAction,
              id = IdGenerator.generate()
            )
          }
      )
    } catch (ex: Throwable) {
      println("exception called: " + ex.message)
    }
    
  }
  
  /**
   * The suspended suggest() call then throws a Throwable carrying the error text.
   */
  override fun onError(error: Error) {
    println("on error $error")
    continuation.resumeWith(
      kotlin.Result.failure(Throwable("Suggest callback has error: $error"))
    )
  }
}
