/*
 * Builds CabinetStoreImpl over repositories on an ApiStandInServer whose guest flag is off, and
 * collects its effects into a list. It checks that an email without an @ yields a
 * FormValidationError on the EMAIL field and leaves the server's profile email unchanged. Each
 * test waits for the store to reach Authorized before dispatching ChangeProfileData.
 */
package mvi.store.user.cabinet

import apistub.ApiStandInServer
import app.auth4.Authorized
import app.auth5.PasswordAuthRepositoryImpl
import app.cabinet.repository.CabinetRepositoryImpl
import cabinet2.ChangeProfileRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import module.common.domain.model.cabinet.Gender
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService
import validation.ValidationErrorCode
import java.util.concurrent.CopyOnWriteArrayList
import testing.idleUntil

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CabinetStoreImplTest {
    private val server = ApiStandInServer().apply { guest = false }.start()
    private val api = apiService(server)
    private val store = CabinetStoreImpl(CabinetRepositoryImpl(api), PasswordAuthRepositoryImpl(api))
    /**
     * CopyOnWriteArrayList because effects may be added from whichever thread resumes the
     * collector while the test thread reads the list.
     */
    private val effects = CopyOnWriteArrayList<CabinetStore.Effect>()
    /**
     * Unconfined starts collecting immediately, before any test dispatches; tearDown cancels the
     * whole scope.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined).apply { launch { store.getEffects().collect { effects += it } } }

    private val form = ChangeProfileRequest(
        receiveEmail = true, receiveSms = false, gender = Gender.GenderMale,
        name = "Ivan", surname = "Petrov", email = "ivan@example.com", bday = "02.03.1990"
    )

    @After
    fun tearDown() {
        collector.cancel()
        server.stop()
    }

    @Test
    fun aMalformedEmailIsReportedOnItsField() {
        idleUntil { store.state.value is Authorized }

        store.dispatch(ChangeProfileData(form.copy(email = "ivan-at-example")))
        idleUntil { effects.any { it is FormValidationError } }
        assertTrue(FormValidationError(ProfileField.EMAIL, ValidationErrorCode.INVALID_EMAIL) in effects)
    }

    @Test
    fun aProfileThatFailsValidationIsNotSaved() {
        idleUntil { store.state.value is Authorized }

        store.dispatch(ChangeProfileData(form.copy(email = "ivan-at-example")))
        idleUntil { effects.any { it is FormValidationError } }
        // Leaves time for any save request that would follow the validation error to reach the
        // server before its profile is checked.
        Thread.sleep(500)
        idleUntil { true }
        assertNotEquals("ivan-at-example", server.profile.email)
    }
}
