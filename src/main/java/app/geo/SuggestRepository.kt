/*
 * Runs MapKit geo suggestions as a suspending call. Each repository creates one online search
 * manager and a single suggest session on first use; that session is reset and reused for every
 * later query. Each call gets a fresh SuggestResponseListener, which resumes the caller with the
 * filtered suggestions or with a failure.
 */
package app.geo

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.SearchType
import com.yandex.mapkit.search.Session
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestSession
import com.yandex.mapkit.search.SuggestType
import kotlinx.coroutines.suspendCancellableCoroutine
import maps.model.BoundingBox as GeoBounds
import maps.model.SuggestItem as SuggestItem2

class SuggestRepository {
  
  var suggestSession: SuggestSession? = null
  var searchSession: Session? = null
  
  companion object {
    /**
     * Shared by all instances: it asks for geo suggestions only, with strict bounds so the request
     * is limited to the given box.
     */
    val SUGGEST_OPTIONS = SuggestOptions()
      .apply {
        setSuggestTypes(SuggestType.GEO.value)
        setStrictBounds(true)
      }
    
    val SEARCH_OPTIONS = SearchOptions()
      .apply {
        setSearchTypes(SearchType.GEO.value)
        setResultPageSize(8)
      }
  }
  
  val searchManager: SearchManager =
    SearchFactory.getInstance().createSearchManager(SearchManagerType.ONLINE)
  
  suspend fun suggest(
    query: String,
    searchArea: GeoBounds,
  ): List<SuggestItem2> = suspendCancellableCoroutine { continuation ->
    
    val listener = SuggestResponseListener(continuation, searchArea)
    
    // The session is created on the first call and reset before each reuse, so every query starts
    // from a cleared session.
    if (suggestSession == null) {
      suggestSession = searchManager.createSuggestSession()
    }
    
    suggestSession?.reset()
    val session = suggestSession!!
    
    // The area's bottom-left and top-right corners become the two points of the MapKit box, the
    // same corners the listener filters against.
    session.suggest(
      query,
      BoundingBox(
        Point(searchArea.bottomLeft.latitude, searchArea.bottomLeft.longitude),
        Point(searchArea.topRight.latitude, searchArea.topRight.longitude)
      ),
      SUGGEST_OPTIONS,
      listener
    )
  }
}
