/*
 * Runs MaskVisualTransformation with a mask whose '#' marks each digit slot, checking the shown
 * text and the cursor's offset mapping.
 */
package formcontent

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** The phone and birthday fields show what is typed through the mask. */
class MaskVisualTransformationTest {
    private val transformation = MaskVisualTransformation("(###) ###", '#')

    @Test
    fun typedDigitsFillTheMaskAndTheCursorFollowsThem() {
        val shown = transformation.filter(AnnotatedString("12345"))
        assertEquals("(123) 45", shown.text.text)
        // Offset 5, after "12345", maps to 8 because "(", ")" and the space add three shown
        // characters.
        assertEquals(8, shown.offsetMapping.originalToTransformed(5))
        assertEquals(5, shown.offsetMapping.transformedToOriginal(8))
    }

    @Test
    fun digitsPastTheMaskAreCut() {
        // The mask has six slots, so the seventh digit is not shown.
        assertEquals("(123) 456", transformation.filter(AnnotatedString("1234567")).text.text)
    }
}
