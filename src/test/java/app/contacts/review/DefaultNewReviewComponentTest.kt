/*
 * Drives DefaultNewReviewComponent on the app modules, with RestaurantStore replaced by a chosen
 * restaurant whose settings carry a captcha client key. A shared helper loads the site
 * configuration and waits for FeedbackData with cities and themes. It then fills in the reviewer's
 * details. One test submits a full review and reads it back from FeedbacksRepository. The other
 * submits without rating, title or text and expects the error child.
 */
package app.contacts.review

import android.app.Application
import app.feedback2.FeedbackList
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import kotlinx.coroutines.runBlocking
import modules.KoinSetup
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings
import testing.loadSiteConfiguration
import testing.StandInModulesTest

/**
 * The new review form on the app's Koin modules: filled in and submitted, its review reaches the
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultNewReviewComponentTest : StandInModulesTest(KoinSetup.appModules + module {
    /**
     * The copy keeps the default restaurant settings and sets only the captcha client key.
     */
    single<RestaurantStore> { chosenRestaurantStore(restaurantSettings().copy(yandexCaptchaClientKey = "site-key")) }
}) {
    /** The loaded form with Ann's name, phone and e-mail, the first city and the first theme. */
    private fun formWithTheReviewersDetails(): DefaultNewReviewComponent {
        loadSiteConfiguration(koin)
        val component = DefaultNewReviewComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // Until cities and themes have loaded, the model is not a filled FeedbackData, so the form
        // cannot pick the first of each.
        idleUntil { (component.model.value as? FeedbackData)?.let { it.cities.isNotEmpty() && it.themes.isNotEmpty() } == true }

        val form = component.model.value as FeedbackData
        component.updateName("Ann")
        component.updatePhone("+70000000001")
        component.updateEmail("ann@example.com")
        component.updateCity(form.cities.first().cityId)
        // selectPhoto is given the first theme from the loaded data.
        component.selectPhoto(form.themes.first())
        return component
    }

    @Test
    fun aSubmittedReviewReachesTheServer() {
        val component = formWithTheReviewersDetails()
        component.setRating(5)
        component.updateTitle("Dinner")
        component.updateText("Tasty soup")
        component.submit("captcha")

        val repository = koin.get<FeedbacksRepository>()
        // This reads the first page with arguments "10" and "0" and returns null on anything but
        // success, so the wait keeps polling.
        fun sent() = (runBlocking { repository.getFeedbacks("10", "0") } as? SuccessResult<FeedbackList>)?.data?.count
        idleUntil { sent() == 1 }
        assertEquals(1, sent())
        // The sent review shows the success alert
        idleUntil { component.errors.value.child != null }
        // The errors slot is also used to show the success alert.
        assertEquals(true, component.errors.value.child?.instance is DefaultNewReviewSuccessComponent)
    }

    @Test
    fun aReviewWithoutItsTextShowsTheErrorAlert() {
        val component = formWithTheReviewersDetails()
        component.submit("captcha")

        // No wait is needed: with the text missing, submit sets the error child at once.
        assertEquals(true, component.errors.value.child?.instance is DefaultNewReviewErrorComponent)
    }
}
