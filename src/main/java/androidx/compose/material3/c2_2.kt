package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Short-named MaterialTheme reads: o is the colour scheme, q the typography, in the composable
 * form and in the compiled form that passes the composer.
 */
object c2_2 {
    private val colorSchemeRead: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }
    private val typographyRead: @Composable () -> Typography = { MaterialTheme.typography }

    @Composable
    @ReadOnlyComposable
    fun o(): ColorScheme = MaterialTheme.colorScheme

    @Composable
    @ReadOnlyComposable
    fun q(): Typography = MaterialTheme.typography

    /**
     * CardDefaults.cardElevation in its compiled form with the composer: the mask 62 leaves all but
     * the resting elevation ([elevation] dp) to their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(mask: Int, elevation: Int, composer: Composer): CardElevation {
        val read: @Composable () -> CardElevation = {
            if (mask and 1 != 0) CardDefaults.cardElevation() else CardDefaults.cardElevation(defaultElevation = elevation.dp)
        }
        return (read as (Composer, Int) -> CardElevation).invoke(composer, 0)
    }

    /** The colour scheme, read through the given composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(composer: Composer): ColorScheme =
        (colorSchemeRead as (Composer, Int) -> ColorScheme).invoke(composer, 0)

    /** The typography, read through the given composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(composer: Composer): Typography =
        (typographyRead as (Composer, Int) -> Typography).invoke(composer, 0)

    /** The radio buttons' colours (RadioButtonDefaults.colors) for the selected and unselected state. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(selectedColor: Color, unselectedColor: Color, composer: Composer): RadioButtonColors {
        val read: @Composable () -> RadioButtonColors =
            { RadioButtonDefaults.colors(selectedColor = selectedColor, unselectedColor = unselectedColor) }
        return (read as (Composer, Int) -> RadioButtonColors).invoke(composer, 0)
    }
}
