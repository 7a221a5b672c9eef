package dalnozo.data

import apistub.ApiStandInServer
import app.serial.ObteRixDto
import core.configuration.ApplicationApiConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import result.SuccessResult
import java.time.LocalDate
import java.time.ZoneOffset

class DalnoZoLoaderTest {
    private val server = ApiStandInServer().start()
    private val loader = DalnoZoLoader(
        ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider())
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun presentsCanBeOrderedAroundTheBirthdayOnly() = runBlocking {
        assertFalse((loader.load() as SuccessResult<ObteRixDto>).data.giftCanBeOrdered)

        server.birthday = LocalDate.now(ZoneOffset.UTC).minusDays(2)
        val presents = (loader.load() as SuccessResult<ObteRixDto>).data

        assertTrue(presents.giftCanBeOrdered && presents.clientDataFilled)
        assertTrue(presents.canOrderFrom <= System.currentTimeMillis() / 1000 && System.currentTimeMillis() / 1000 <= presents.canOrderTo)
        assertEquals(listOf("801", "802"), presents.presents!!.map { it.product!!.id })
    }
}
