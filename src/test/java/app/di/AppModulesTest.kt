package app.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import core.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.runBlocking
import modules.KoinSetup
import mvi.utils.Configurator
import org.junit.Assert.assertEquals
import org.junit.Test
import mvi.store.contacts.review.feedbacks.FeedbacksStore
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStore
import mvi.store.order.inHall.simple.InHallSimpleStore
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.orderInfo.orderHistoryCounter.OrderHistoryCounterStore
import mvi.store.user.auth.password.PasswordLoginStore
import feature.user.auth.sms.domain.repository.SMSAuthRepository
import mvi.store.user.cabinet.legalInformation.LegalInformationStore
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModulesTest {

    @Test
    fun theAppsModulesStartASessionOverTheApiAndKeepIt() = runBlocking {
        val koin = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinSetup.appModules)
        }.koin
        val configuration = koin.get<ApplicationApiConfiguration>()
        val server = ApiStandInServer(configuration.apiKey).start()
        try {
            configuration.state.value = server.siteConfig

            assertEquals(SuccessResult(Unit), koin.get<Configurator>().configure())
            assertEquals(server.sessions, listOf(koin.get<SharedPrefsRepository>().getString("userSession")))
            assertEquals(server.sessions.single(), configuration.state.value.session)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theAppsModulesBuildWhatTheAppsDefinitionsRegister() {
        // Started globally, as the app does: some stores are Koin components themselves
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinSetup.appModules)
        }.koin
        val types = listOf(
            OrderTypeSelectStore::class, OrderDestinationStore::class, InHallSimpleStore::class,
            OrderHistoryCounterStore::class, PasswordLoginStore::class, LegalInformationStore::class,
            FeedbacksStore::class, FeedbacksSubjectsStore::class, SMSAuthRepository::class,
        )
        val unresolved = types.filter { type ->
            runCatching { type.isInstance(koin.get<Any>(type)) }.getOrDefault(false).not()
        }
        stopKoin()
        assertEquals(emptyList<Any>(), unresolved)
    }
}
