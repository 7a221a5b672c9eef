package app.auth5

import android.app.Application
import apistub.ApiStandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import testing.apiService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordAuthRepositoryImplTest {
    private val server = ApiStandInServer().start()
    private val repository = PasswordAuthRepositoryImpl(
        apiService(server),
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun signsInWithThePhonesPasswordAndRefusesAWrongOne() = runBlocking {
        server.password = "secret1"
        val phone = server.profile.phone

        val wrong = repository.signIn(phone, "secret2", "captcha") as ErrorResult
        assertEquals(ErrorType.INVALID_DATA, wrong.type)
        assertEquals(emptySet<String>(), server.signedIn.keys)

        assertEquals(SuccessResult(Unit), repository.signIn(phone, "secret1", "captcha"))
        assertEquals(setOf(phone), server.signedIn.keys)
    }
}
