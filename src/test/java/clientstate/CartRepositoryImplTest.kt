/*
 * CartRepositoryImpl runs against a started ApiStandInServer through apiService, inside
 * runBlocking because its calls suspend. Selecting the callback succeeds, unselecting it is
 * refused with INVALID_DATA, and a later client-state read shows the selection kept.
 */
package clientstate

import apistub.ApiStandInServer
import kotlinx.coroutines.runBlocking
import order.CallbackStateNotSelected
import order.CallbackStateSelected
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import testing.apiService

class CartRepositoryImplTest {
    /**
     * The server starts with each test instance and is stopped after each test.
     */
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aCallbackCanBeAskedForButNotUnselected() = runBlocking {
        val repository = CartRepositoryImpl(
            apiService(server)
        )

        assertEquals(SuccessResult(true), repository.setCallbackState(CallbackStateSelected))
        // The cast throws if the server accepted the unselect.
        val refused = repository.setCallbackState(CallbackStateNotSelected) as ErrorResult
        assertEquals(ErrorType.INVALID_DATA, refused.type)

        val state = (repository.getClientState() as SuccessResult).data
        assertEquals(CallbackStateSelected, state.isUserOrderedCallback)
    }
}
