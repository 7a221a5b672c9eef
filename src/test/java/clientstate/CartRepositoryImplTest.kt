package clientstate

import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import order.CallbackStateNotSelected
import order.CallbackStateSelected
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

class CartRepositoryImplTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aCallbackCanBeAskedForButNotUnselected() = runBlocking {
        val repository = CartRepositoryImpl(
            ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider())
        )

        assertEquals(SuccessResult(true), repository.setCallbackState(CallbackStateSelected))
        val refused = repository.setCallbackState(CallbackStateNotSelected) as ErrorResult
        assertEquals(ErrorType.INVALID_DATA, refused.type)

        val state = (repository.getClientState() as SuccessResult).data
        assertEquals(CallbackStateSelected, state.isUserOrderedCallback)
    }
}
