/*
 * Seeds seventeen reviews through the Koin repository and blocks until every send returns. It then
 * builds the component on an already resumed lifecycle and polls its model until sixteen reviews
 * show. After selectTab(10) it polls again until all seventeen show, then checks the total, the
 * loading flag and the order of the last review.
 */
package reviews

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.StandInModulesTest

/** The reviews screen on the app's Koin modules: it shows the first page and adds the next as the list nears its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewsComponentImplTest : StandInModulesTest() {
    @Test
    fun showsTheFirstPageAndAddsTheNextNearItsEnd() {
        loadSiteConfiguration(koin)
        // Seventeen published reviews: one more than a page.
        val repository = koin.get<FeedbacksRepository>()
        // runBlocking makes all seventeen sends finish before the component is built, so its first
        // load already sees every review.
        runBlocking {
            repeat(17) { repository.sendFeedback("Guest $it", "", "", "", "", "1", "Review $it", "5", "Title $it", "captcha", "r1") }
        }
        val component = ReviewsComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // Seventeen sent with sixteen shown means one review is left for the next page.
        idleUntil { (component.model.value as? ReviewsData)?.reviews?.size == 16 }

        component.selectTab(10)
        // Only the one remaining review can raise the count from 16 to 17, so this wait shows that
        // the next page was appended.
        idleUntil { (component.model.value as? ReviewsData)?.reviews?.size == 17 }
        val data = component.model.value as ReviewsData
        assertEquals(17, data.totalCount)
        assertEquals(false, data.loading)
        // The last review is the seventeenth one sent (index 16), which shows that sending order
        // is kept. Its placeholder is the first letter of "Guest 16".
        assertEquals("Title 16" to "G", data.reviews.last().let { it.title to it.userPlaceholder })
    }
}
