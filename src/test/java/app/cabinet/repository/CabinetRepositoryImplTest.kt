/*
 * Runs CabinetRepositoryImpl against an ApiStandInServer started per test object, reached through
 * apiService; tearDown stops the server. One test reads a non-guest profile, updates it, and
 * reloads it expecting an equal UserProfile. The same test then sees a second birthday change come
 * back as ErrorResult. The other test signs up through AccountRepository; afterwards the server
 * reports the account deleted, and getCabinet returns ErrorResult.
 */
package app.cabinet.repository

import android.app.Application
import apistub.ApiStandInServer
import cabinet2.ChangeProfileRequest
import kotlinx.coroutines.runBlocking
import module.common.domain.model.cabinet.Gender
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.UserProfile
import result.ErrorResult
import result.SuccessResult
import testing.apiService
import user.auth.AccountRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CabinetRepositoryImplTest {
    private val server = ApiStandInServer().start()
    private val api = apiService(server)
    private val repository = CabinetRepositoryImpl(api)

    @After
    fun tearDown() = server.stop()

    @Test
    fun changingTheProfileIsLoadedBack() = runBlocking {
        // A non-guest account has a profile to load; before any change it has an unknown gender
        // and an empty name.
        server.guest = false
        val before = (repository.getCabinet() as SuccessResult).data as UserProfile
        assertEquals(Gender.GenderUnknown, before.gender)
        assertEquals("", before.name)

        val request = ChangeProfileRequest(
            receiveEmail = true, receiveSms = false, gender = Gender.GenderMale,
            name = "Ivan", surname = "Petrov", email = "ivan@example.com", bday = "02.03.1990"
        )
        // The profile returned by the update must equal the one loaded afterwards, so the update's
        // response reflects what the server stored.
        val changed = (repository.updateCabinet(request) as SuccessResult).data as UserProfile
        val loaded = (repository.getCabinet() as SuccessResult).data as UserProfile
        assertEquals(changed, loaded)
        assertEquals("Ivan", loaded.name)
        assertEquals(Gender.GenderMale, loaded.gender)
        assertTrue(loaded.birthDayHasBeenChanged)
        // The birthday comes back as epoch seconds for the sent bday string, not as the string
        // itself, and birthDayHasBeenChanged is set.
        assertEquals(636336000L, loaded.birthday)

        // The server's refusal (a second birthday change) comes back as an error
        assertTrue(repository.updateCabinet(request.copy(bday = "01.01.1991")) is ErrorResult)
    }

    @Test
    fun aDeletedAccountHasNoProfile() = runBlocking {
        assertTrue(AccountRepository(api).signUp() is SuccessResult)
        // After signUp on this server, the account is marked deleted, which is the state
        // getCabinet is checked against.
        assertTrue(server.accountDeleted)
        assertTrue(repository.getCabinet() is ErrorResult)
    }
}
