package O

import androidx.compose.runtime.ProvidableCompositionLocal

/** Short name of Compose's ProvidableCompositionLocal, of any value type. */
typealias I0_2 = ProvidableCompositionLocal<*>
