package testing

import apistub.ApiStandInServer
import globals.GlobalKoinState
import org.junit.After
import org.koin.core.Koin

/** The Koin that the app's MainApplication started for this test, with the API stand-in it talks to; [stop] after the test. */
class MainApplicationStandIn {
    val koin: Koin = GlobalKoinState.koin!!
    val server = startStandInServer(koin)

    /** Ends the test's activities, stops the stand-in and clears the global Koin, so the next test's application starts its own. */
    fun stop() {
        try {
            endStarted()
        } finally {
            server.stop()
            GlobalKoinState.koin = null
        }
    }
}

/** A test on the Koin that MainApplication started and the API stand-in; after each test the stand-in's stop() ends them. */
abstract class MainApplicationStandInTest {
    protected val standIn = MainApplicationStandIn()
    protected val koin: Koin = standIn.koin
    protected val server: ApiStandInServer = standIn.server

    @After
    fun stopKoin() = standIn.stop()
}
