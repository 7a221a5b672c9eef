/*
 * Drives the change-password form with a hand-written CabinetStore that records dispatched intents
 * and exposes a shared flow into which the test emits effects. The form is built on an unresumed
 * lifecycle that is resumed right after. The test then enters current and new passwords: submit is
 * enabled only when the two match and pass the rule. Submitting dispatches ChangePassword and sets
 * loading. A ChangePasswordSuccess effect calls the close callback and clears loading. Koin holds
 * only this store, so the form resolves nothing else from it.
 */
package app.cabinet.changepassword

import app.auth4.AuthState
import app.auth4.Unauthorized
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import localization.ChangePasswordLocalization
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.ChangePassword
import mvi.store.user.cabinet.ChangePasswordSuccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The form enables submit only for matching passwords that pass the rule, and closes on success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangePasswordComponentImplTest {
    private val sent = mutableListOf<CabinetStore.Intent>()
    /**
     * extraBufferCapacity = 1 lets tryEmit return without suspending while a collector has not yet
     * taken the previous effect. With no replay, an effect emitted before the form subscribes is
     * lost.
     */
    private val effects = MutableSharedFlow<CabinetStore.Effect>(extraBufferCapacity = 1)
    private val store = object : CabinetStore {
        override val state = MutableStateFlow<AuthState>(Unauthorized)
        override fun getEffects() = effects
        override fun dispatch(intent: CabinetStore.Intent) { sent += intent }
    }

    init {
        startKoin { modules(module { single<CabinetStore> { store } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun submitSendsTheMatchingPasswordsAndSuccessClosesTheForm() {
        var closed = false
        val lifecycle = LifecycleRegistry()
        // The rule text contains "%COUNT", which the form replaces with the minimum length; the
        // assertion below expects "At least 6 signs".
        val texts = ChangePasswordLocalization("Password", "At least %COUNT signs", "New", "Again", "Save", "Cancel")
        val form = ChangePasswordComponentImpl(DefaultComponentContext(lifecycle), texts) { closed = true }
        // The lifecycle is resumed only after the form is built, unlike the other tests, which
        // resume before they construct the component.
        lifecycle.resume()
        assertEquals("At least 6 signs", form.stateFlow.value.passwordRules)

        form.setCurrentPassword("abc123")
        form.setNewPassword("abc123")
        // The two fields match as "abc123" yet submit stays disabled, so the rule rejects this
        // all-lowercase six-character password while it accepts "Abc123".
        assertFalse(form.stateFlow.value.successButtonEnabled)
        form.setCurrentPassword("Abc123")
        // Here "Abc123" passes the rule but differs from the new "abc123", so submit stays
        // disabled on the mismatch alone.
        assertFalse(form.stateFlow.value.successButtonEnabled)
        form.setNewPassword("Abc123")
        assertTrue(form.stateFlow.value.successButtonEnabled)

        form.submit()
        assertEquals(listOf<CabinetStore.Intent>(ChangePassword("Abc123", "Abc123")), sent)
        // The form shows loading from submit until the success effect arrives.
        assertTrue(form.stateFlow.value.loading)

        // The effect is emitted again every 20 ms for up to 5 s. An emission made before the
        // form's collector subscribes is dropped, since the shared flow has no replay.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 5_000
        while (!closed && System.currentTimeMillis() < deadline) {
            effects.tryEmit(ChangePasswordSuccess)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(closed)
        // Success both closes the form and clears loading.
        assertFalse(form.stateFlow.value.loading)
    }
}
