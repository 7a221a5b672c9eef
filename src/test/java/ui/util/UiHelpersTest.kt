/*
 * Checks that createRadiiOrNull yields null when given zeros and nulls.
 */
package ui.util

import org.junit.Assert.assertNull
import org.junit.Test

class UiHelpersTest {

    @Test
    fun aProductWithoutSomeMacrosHasNone() {
        assertNull(UiHelpers.createRadiiOrNull(0.0, null, null, 0.0))
    }
}
