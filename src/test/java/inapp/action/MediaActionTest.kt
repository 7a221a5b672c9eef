/*
 * Checks the result MediaAction gives for a host object that overrides nothing, along with its
 * image URL helper.
 */
package inapp.action

import cloud.galvenor.mobile_sdk.inapp.presentation.actions.SymeDor
import inapp.host.InAppActionHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MediaActionTest {

    /**
     * An InAppActionHost with only its default members.
     */
    private val host = object : InAppActionHost {}

    @Test
    fun clickedInAppCarriesDomainAndPathAndDismissesOnlyWhenOneIsSet() {
        val action: SymeDor = MediaAction("https://cdn.test", "/promo.png")
        val result = action.a(host)
        assertEquals("https://cdn.test", result.redirectUrl)
        assertEquals("/promo.png", result.payload)
        assertNull(result.onCompleted)
        assertTrue(result.shouldDismiss)

        // A blank domain with an empty path leaves shouldDismiss false.
        assertFalse(MediaAction(" ", "").a(host).shouldDismiss)
    }

    @Test
    fun imageUrlIsTheWebpUrlForImagePathsOnly() {
        // The extension check ignores case, so .JPG counts as an image; the URL is the domain,
        // then the path, then "?webp".
        assertEquals("https://cdn.test/a/B.JPG?webp", MediaAction("https://cdn.test", "/a/B.JPG").imageUrlOrNull())
        assertNull(MediaAction("https://cdn.test", "/a/doc.pdf").imageUrlOrNull())
    }
}
