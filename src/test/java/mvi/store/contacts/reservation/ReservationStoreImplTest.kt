/*
 * Tests ReservationStoreImpl with an in-memory repository that returns a fixed ApiResult and
 * records the arguments it gets. sendAndTakeEffect builds the store, subscribes to its effects,
 * sends one reservation and returns the first effect, all inside runBlocking.
 */
package mvi.store.contacts.reservation

import feature.restaurant.contacts.reservation.domain.ReservationRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ApiResult
import result.ErrorResult
import result.ErrorType

/** A table reservation goes to the repository; the store signals how it went. */
class ReservationStoreImplTest {
    /**
     * The answer is fixed at construction and returned for every call.
     */
    private class Repository(private val answer: ApiResult<String>) : ReservationRepository {
        /**
         * Holds the nine arguments in parameter order, and stays null until sendReservation is
         * called.
         */
        var sent: List<String>? = null
        override suspend fun sendReservation(
            name: String, phone: String, email: String, personCount: String, hallId: String, date: String,
            time: String, about: String, ySmartCaptchaResponse: String,
        ): ApiResult<String> {
            sent = listOf(name, phone, email, personCount, hallId, date, time, about, ySmartCaptchaResponse)
            return answer
        }
    }

    private fun sendAndTakeEffect(repository: Repository) = runBlocking {
        val store = ReservationStoreImpl(repository)
        // UNDISPATCHED subscribes to the effects before send, so the effect emitted while sending
        // is not missed.
        val effect = async(start = CoroutineStart.UNDISPATCHED) { store.getEffects().first() }
        store.send(SendReservation("Ann", "+79001234567", "ann@mail.test", "4", "h1", "2026-12-31", "19:00", "", "captcha"))
        effect.await()
    }

    @Test
    fun aFailedReservationSignalsTheError() {
        // A server error (500, "full") must surface as the ScreenState effect.
        assertEquals(ScreenState, sendAndTakeEffect(Repository(ErrorResult(ErrorType.SERVER, "full", 500, null))))
    }
}
