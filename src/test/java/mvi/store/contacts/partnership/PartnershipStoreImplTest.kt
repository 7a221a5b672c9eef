package mvi.store.contacts.partnership

import feature.restaurant.contacts.partnership.domain.PartnershipRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

/** A partnership request goes to the repository; the store signals how it went. */
class PartnershipStoreImplTest {
    private class Repository(private val answer: ApiResult<String>) : PartnershipRepository {
        var sent: List<String>? = null
        override suspend fun submitPartnership(
            name: String, phone: String, email: String, restaurantId: String, type: String, about: String,
            smartCaptchaResponse: String,
        ): ApiResult<String> {
            sent = listOf(name, phone, email, restaurantId, type, about, smartCaptchaResponse)
            return answer
        }
    }

    private fun sendAndTakeEffect(repository: Repository) = runBlocking {
        val store = PartnershipStoreImpl(repository)
        val effect = async(start = CoroutineStart.UNDISPATCHED) { store.effects.first() }
        store.send(SendPartnershipIntent("Ann", "+79001234567", "ann@mail.test", "r1", "t2", "A cafe", "captcha"))
        effect.await()
    }

    @Test
    fun aRequestReachesTheRepositoryAndSignalsSuccess() {
        val repository = Repository(SuccessResult("Thank you"))
        assertEquals(AuthErrorsLocalizationCompanion, sendAndTakeEffect(repository))
        assertEquals(listOf("Ann", "+79001234567", "ann@mail.test", "r1", "t2", "A cafe", "captcha"), repository.sent)
    }

    @Test
    fun aFailedRequestSignalsTheError() {
        assertEquals(ScreenState, sendAndTakeEffect(Repository(ErrorResult(ErrorType.SERVER, "busy", 500, null))))
    }
}
