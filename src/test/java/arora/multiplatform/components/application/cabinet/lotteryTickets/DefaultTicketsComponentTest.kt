package arora.multiplatform.components.application.cabinet.lotteryTickets

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.lottery.LotteryTicket
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.configuration.ApplicationApiConfiguration
import feature.user.tickets.domain.repository.TicketsRepository
import modules.KoinSetup
import mvi.store.user.tickets.TicketsStore
import mvi.store.user.tickets.TicketsStoreImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult
import testing.idleUntil

/**
 * The cabinet's tickets section asks the tickets store to load and shows each ticket by its number
 * and creation date. No file names the tickets' API call, so the repository here answers in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultTicketsComponentTest {
    private val tickets = object : TicketsRepository {
        override suspend fun getTickets() = SuccessResult(
            listOf(app.lottery.model.LotteryTicket(ticketNumber = 1207, orderId = "o1", created = 1_700_049_600_000L)),
        )
    }
    private val koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(KoinSetup.appModules + module { single<TicketsStore> { TicketsStoreImpl(tickets, get()) } })
    }.koin
    private val server = ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun showsTheLoadedTicketsByNumberAndDate() {
        val component = DefaultTicketsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.state.value is TicketsShowData }

        // Noon UTC on 15.11.2023: the same day at any restaurant offset under twelve hours
        assertEquals(listOf(LotteryTicket("1207", "15.11.2023")), (component.state.value as TicketsShowData).lotteryTickets)
    }
}
