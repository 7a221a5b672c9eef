/*
 * Stores the arguments of a composable call so the call can be run again later, with the stored
 * values cast back to their real types in invoke according to id. Ids 0 and 1 both pass a long
 * value, a T_2 style, a content function and adjusted changed flags, the first to StyleProviders
 * and the second to TextStyleProviders. Id 2, and any id not matched, sends an OffsetProvider, a
 * Modifier and the long value to SelectionHandles.selectionHandle. The second constructor always
 * fixes id at 2, while the first takes id from its caller.
 */
package components

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.T_2
import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import selection.SelectionHandles
import style.StyleProviders

/**
 * Composable restart lambda; [id] selects which composable is invoked again.
 */
class ComposeLambdaWrapper private constructor(
    @JvmField val id: Int,
    @JvmField val longValue: Long,
    @JvmField val styleOrProvider: Any?,
    @JvmField val contentOrModifier: Any?,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The caller chooses id here; anything other than 0 or 1 reaches the else branch, which casts
     * the stored style and content to OffsetProvider and Modifier.
     */
    constructor(
        longValue: Long,
        textStyle: T_2,
        content: Function2<Composer, Int, Unit>,
        changed: Int,
        id: Int,
    ) : this(id, longValue, textStyle, content, changed)

    constructor(
        provider: OffsetProvider,
        modifier: Modifier,
        longValue: Long,
        changed: Int,
    ) : this(2, longValue, provider, modifier, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                val composer = p1 as Composer
                // ORing in 1 sets the lowest bit of the stored changed mask before
                // updateChangedFlags, the bit Compose's restart convention uses to force the rerun
                // instead of letting it skip.
                val flags = ComposeRuntime.updateChangedFlags(changed or 1)
                val textStyle = styleOrProvider as T_2
                val content = contentOrModifier as Function2<Composer, Int, Unit>
                StyleProviders.provideContentColorTextStyle(longValue, textStyle, content, composer, flags)
            }
            1 -> {
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(changed or 1)
                val textStyle = styleOrProvider as T_2
                val content = contentOrModifier as Function2<Composer, Int, Unit>
                TextStyleProviders.provideContentColorTextStyle(longValue, textStyle, content, composer, flags)
            }
            else -> {
                // Fallback for id 2 and every unmatched id: the provider and modifier travel in
                // the two Any? slots, and the long value is passed through unchanged.
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(changed or 1)
                val value = longValue
                SelectionHandles.selectionHandle(
                    styleOrProvider as OffsetProvider,
                    contentOrModifier as Modifier,
                    value,
                    composer,
                    flags,
                )
            }
        }
    }
}
