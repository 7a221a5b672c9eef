/*
 * Builds QrRepository from the app's QrModule in a Koin application of its own, with ApiService
 * bound to a local server and shared preferences on Robolectric's application. Each test calls
 * generateQr once. With a phone signed in on the server, it expects a SuccessResult holding the
 * code the server issued. With nobody signed in, it expects an ErrorResult carrying the server's
 * message and code.
 */
package qr

import android.app.Application
import apistub.ApiStandInServer
import app.qr.di.QrModule
import core.network.api.ApiService
import core.sharedprefs.SharedPrefsRepository
import core.sharedprefs.SharedPrefsRepositoryImpl
import feature.user.qr.domain.repository.QrRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import result.ErrorResult
import result.SuccessResult
import testing.apiService

// Robolectric: the repository keeps the code in the app's shared preferences.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrRepositoryImplTest {
    /**
     * Started while the test instance is built; JUnit builds a new instance for each test, so
     * every test gets its own server, which tearDown stops.
     */
    private val server = ApiStandInServer().start()
    private val api = apiService(server)

    // The repository comes from the app's Koin module
    private val koin = koinApplication {
        modules(module {
            single<ApiService> { api }
            single<SharedPrefsRepository> { SharedPrefsRepositoryImpl(RuntimeEnvironment.getApplication()) }
        }, QrModule.qrModule)
    }.koin
    /**
     * Resolved eagerly, so a missing binding fails each test as soon as its instance is built.
     */
    private val repository: QrRepository = koin.get()

    @After
    fun tearDown() = server.stop()

    @Test
    fun loadsTheSignedInUsersQrCode() {
        server.signedIn["+79000000001"] = "auth-1"
        // Taken before the call, so the expiry can be bounded from both sides.
        val before = System.currentTimeMillis()

        val qr = (runBlocking { repository.generateQr() } as SuccessResult).data

        assertEquals(server.qrCodes.single().second, qr.code)
        // The code ends with the signed-in phone. Below, the expiry must be 300 seconds after the
        // request, floored to whole seconds: a call that starts at 1000500 ms gives a lower bound
        // of (1000 + 300) * 1000 = 1300000.
        assertTrue(qr.code.endsWith("+79000000001"))
        // The server's end date comes in seconds; the code holds it in milliseconds
        assertTrue(qr.timeStamp in (before / 1000 + 300) * 1000..(System.currentTimeMillis() / 1000 + 300) * 1000)
    }

    @Test
    fun withNoOneSignedInTheServersErrorComesBack() {
        // The cast fails if the call returns anything other than an ErrorResult.
        val result = runBlocking { repository.generateQr() } as ErrorResult

        assertEquals("not signed in", result.message)
        assertEquals(1, result.code)
    }
}
