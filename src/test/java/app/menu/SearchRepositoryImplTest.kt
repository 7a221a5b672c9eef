package app.menu

import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import feature.nomenclature.search.domain.repository.SearchRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import result.SuccessResult

/** The menu search goes to the API's menu/find with the text and maps the found products. */
class SearchRepositoryImplTest {
    private val server = ApiStandInServer().start()
    private val repository: SearchRepository = SearchRepositoryImpl(
        ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider()),
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun searchItemsFindsTheProductsByName() {
        val result = runBlocking { repository.searchItems("pep") }
        check(result is SuccessResult) { result }
        val found = result.data
        assertEquals(listOf("p2"), found.map { it.id })
        assertEquals("Pepperoni" to 520.0, found[0].name to found[0].price)
        assertEquals("g1", found[0].categoryId)
    }
}
