package runtime

import androidx.compose.runtime.Composer

/** The composer's constants as compiled code reads them. */
object ComposerConstants {
    /** Composer.Empty: the value of a remembered slot not yet written. */
    @JvmField
    val empty: Any = Composer.Empty
}
