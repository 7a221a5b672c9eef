/*
 * A koinApplication built from SitesModule, appModule and registry backs both
 * BirthdayGiftRepository and the started server. With no birthday set, the gift cannot be ordered.
 * With the birthday two days back, the gift can be ordered, the order window contains the current
 * time, and the presents are products 801 and 802.
 */
package dalnozo.data

import app.di.appModule
import app.serial.ObteRixDto
import app.sites.SitesModule
import feature.user.birthdayGift.domain.repository.BirthdayGiftRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import pelroVio.registry
import result.SuccessResult
import java.time.LocalDate
import java.time.ZoneOffset
import testing.startStandInServer

class ObteRixRepositoryImplTest {
    /**
     * koinApplication builds a Koin instance without starting the global context, so nothing
     * global needs stopping.
     */
    private val koin = koinApplication { modules(SitesModule.module, appModule, registry) }.koin
    private val server = startStandInServer(koin)

    @After
    fun tearDown() = server.stop()

    @Test
    fun presentsCanBeOrderedAroundTheBirthdayOnly() = runBlocking {
        val repository = koin.get<BirthdayGiftRepository>()
        // Before any birthday is set, giftCanBeOrdered is false.
        assertFalse((repository.getObteRix() as SuccessResult<ObteRixDto>).data.giftCanBeOrdered)

        // The date is taken in UTC, two days before today.
        server.birthday = LocalDate.now(ZoneOffset.UTC).minusDays(2)
        val presents = (repository.getObteRix() as SuccessResult<ObteRixDto>).data

        // canOrderFrom and canOrderTo are compared in seconds, so the current time in milliseconds
        // is divided by 1000.
        val now = System.currentTimeMillis() / 1000
        assertTrue(presents.giftCanBeOrdered && presents.clientDataFilled)
        assertTrue(presents.canOrderFrom <= now && now <= presents.canOrderTo)
        assertEquals(listOf("801", "802"), presents.presents!!.map { it.product!!.id })
    }
}
