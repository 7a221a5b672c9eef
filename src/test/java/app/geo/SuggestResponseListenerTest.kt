/*
 * Feeds a MapKit SuggestResponse to SuggestResponseListener inside suspendCancellableCoroutine and
 * checks the list it resumes with. Only items whose centre lies in the search area come back,
 * mapped with their action and distance text.
 */
package app.geo

import com.yandex.mapkit.LocalizedValue
import com.yandex.mapkit.SpannableString
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestResponse
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import mapmodel.SearchSuggestAction
import mapmodel.SubstituteSuggestAction
import maps.model.BoundingBox
import maps.model.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Test

class SuggestResponseListenerTest {
    private fun item(title: String, center: Point?, action: SuggestItem.Action) = SuggestItem(
        SpannableString(title), SpannableString("Moscow"), LocalizedValue(1200.0, "1.2 km"),
        "$title, Moscow", "ymapsbm1://$title", title, center, action
    )

    @Test
    fun onlySuggestionsCentredInTheSearchAreaComeBackMapped() = runBlocking {
        val area = BoundingBox(GeoPoint(55.0, 37.0), GeoPoint(56.0, 38.0))
        // onResponse runs inside the block, so the coroutine returns only once the listener
        // resumes the continuation.
        val items = suspendCancellableCoroutine { continuation ->
            SuggestResponseListener(continuation, area).onResponse(
                SuggestResponse(
                    listOf(
                        item("Tverskaya 1", Point(55.76, 37.6), SuggestItem.Action.SEARCH),
                        item("Nevsky 1", Point(59.93, 30.33), SuggestItem.Action.SEARCH),
                        item("Arbat", Point(56.0, 37.0), SuggestItem.Action.SUBSTITUTE),
                        item("No centre", null, SuggestItem.Action.SEARCH),
                    )
                )
            )
        }
        // Tverskaya lies inside 55 to 56 by 37 to 38 and Nevsky lies far outside. Arbat sits on
        // the corner at 56.0, 37.0 and is kept, so the edge counts as inside. The item with no
        // centre is dropped.
        assertEquals(listOf("Tverskaya 1", "Arbat"), items.map { it.title })
        assertEquals(listOf(SearchSuggestAction, SubstituteSuggestAction), items.map { it.actionType })
        assertEquals("1.2 km", items.first().distanceText)
    }
}
