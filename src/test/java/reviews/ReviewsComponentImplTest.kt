package reviews

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.di.ServiceContainer
import app.settings.BuildImagesConfig
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import modules.KoinSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult
import testing.idleUntil

/** The reviews screen on the app's Koin modules: it shows the first page and adds the next as the list nears its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewsComponentImplTest {
    private val koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(KoinSetup.appModules)
    }.koin
    private val server = ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun showsTheFirstPageAndAddsTheNextNearItsEnd() {
        @Suppress("UNCHECKED_CAST")
        (koin.get<ConfigurationProvider>().config as MutableStateFlow<Any?>).value = runBlocking {
            (BuildImagesConfig(this, ServiceContainer(koin.get<ApiService>()))() as SuccessResult).data
        }
        // Seventeen published reviews: one more than a page.
        val repository = koin.get<FeedbacksRepository>()
        runBlocking {
            repeat(17) { repository.sendFeedback("Guest $it", "", "", "", "", "1", "Review $it", "5", "Title $it", "captcha", "r1") }
        }
        val component = ReviewsComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { (component.model.value as? ReviewsData)?.reviews?.size == 16 }

        component.selectTab(10)
        idleUntil { (component.model.value as? ReviewsData)?.reviews?.size == 17 }
        val data = component.model.value as ReviewsData
        assertEquals(17, data.totalCount)
        assertEquals(false, data.loading)
        assertEquals("Title 16" to "G", data.reviews.last().let { it.title to it.userPlaceholder })
    }
}
