package arora.multiplatform.components.application.cabinet.lotteryTickets

import android.app.Application
import apistub.ApiStandInServer
import app.lottery.LotteryTicket
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest

/**
 * The cabinet's tickets section asks the tickets store to load (from the API stand-in, as the app
 * wires it) and shows each ticket by its number and creation date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultTicketsComponentTest : StandInModulesTest() {
    init {
        server.apply {
            firstTicketNumber = 1207
            // A small order draws no ticket; the second one does
            orders += ApiStandInServer.Order("o0", 1000, 1_700_000_000_000L, 1, "t1", 0, 1, emptyMap(), 300.0, 10)
            orders += ApiStandInServer.Order("o1", 1001, 1_700_049_600_000L, 1, "t1", 0, 1, emptyMap(), 1500.0, 10)
        }
    }

    @Test
    fun showsTheLoadedTicketsByNumberAndDate() {
        val component = DefaultTicketsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.state.value is TicketsShowData }

        // Noon UTC on 15.11.2023: the same day at any restaurant offset under twelve hours
        assertEquals(listOf(LotteryTicket("1207", "15.11.2023")), (component.state.value as TicketsShowData).lotteryTickets)
    }
}
