/*
 * MenuConfiguration is decoded with ignoreUnknownKeys: given keys are read, absent keys take
 * defaults, and an unknown menuType value fails the decode.
 */
package configuration

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class MenuConfigurationTest {

    /**
     * ignoreUnknownKeys lets the extra key "other" pass, but it does not accept unknown enum
     * values.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun menuTypeIsReadFromTheDocumentAndDefaultsToSinglePage() {
        val given = json.decodeFromString(
            MenuConfiguration.serializer(),
            """{"menuType":"DEFAULT","productsPerRow":3,"enableMenuSearch":false,"other":1}"""
        )
        assertEquals(MenuType.DEFAULT, given.menuType)
        assertEquals(3, given.productsPerRow)
        assertEquals(false, given.enableMenuSearch)

        // An empty object gives every default: SINGLE_PAGE, 2 products per row, and search
        // enabled.
        val absent = json.decodeFromString(MenuConfiguration.serializer(), "{}")
        assertEquals(MenuType.SINGLE_PAGE, absent.menuType)
        assertEquals(2, absent.productsPerRow)
        assertEquals(true, absent.enableMenuSearch)
    }

    @Test(expected = SerializationException::class)
    fun unknownMenuTypeFailsTheDecode() {
        json.decodeFromString(MenuConfiguration.serializer(), """{"menuType":"GRID"}""")
    }
}
