/*
 * Renders the option rows of a dropdown: for each element of `items`, in list order, it builds a
 * content lambda and a remembered click action and hands both to `m_2.a`. `kind` picks the element
 * type the list is read as and which `ScreenContentLambda` and `ReferralClickAction` variants are
 * built. DropdownMenuBoxContent passes its own kind through unchanged, so kinds 0 to 3 line up
 * across both classes. In that caller, the `selected` state given to every click action is the
 * box's `expanded` state. An empty list emits nothing.
 */
package app.dropdown

import lambda.ComposableLambdaFactory


import app.referral.ReferralClickAction
import app.compose.screens.ScreenContentLambda
import app.di11.Restaurant
import app.contacts.form.Vacancy
import app.contacts.review.Theme

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Composable body called with a column scope, the composer and a change mask. The scope parameter
 * is never read; only the fields decide what is emitted.
 */
class DropdownItemsContent(
    val items: List<Any>,
    val onSelect: (Any) -> Unit,
    val selected: MutableState<Boolean>,
    val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        intValue: Int
    ) {
        // The four branches repeat the same steps. They differ only in element type, lambda key
        // and the variant numbers for ScreenContentLambda (13, 17, 19, 20) and ReferralClickAction
        // (5, 7, 8, 9). Any kind other than 0, 1 or 2 falls into the Vacancy branch.
        when (kind) {
            0 -> {
                // The body is skipped when bit 0x01 of the mask is clear, bit 0x10 is set and the
                // composer allows skipping. A mask of 16 gives 16 and 0x11 = 16, so it may skip;
                // 17 gives 17 and always renders.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Generic element types are erased, so this cast is not checked at runtime. It
                    // only fixes the static type of each item passed to ScreenContentLambda and
                    // ReferralClickAction.
                    val iterator = items.iterator() as Iterator<Restaurant>
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val content = ComposableLambdaFactory.composableLambda(
                            1031232908,
                            ScreenContentLambda(13, item),
                            composer
                        )
                        // Remembered click action, rebuilt when the callback or the item changes
                        composer.startReplaceGroup(-1746271574)
                        // `or` does not short-circuit, so both comparisons run on every pass. The
                        // composer therefore reads the same number of slots each time, which keeps
                        // the remembered value below in a fixed position.
                        val changed = composer.changed(onSelect) or composer.changedInstance(item)
                        var value = composer.rememberedValue()
                        // Composer.Empty marks a slot that was never filled, so the first pass
                        // always builds the action, even if nothing reports a change.
                        if (changed || value == Composer.Empty) {
                            value = ReferralClickAction(onSelect, item, selected, 5)
                            composer.updateRememberedValue(value)
                        }
                        val onClick = value as Function0<Unit>
                        // Closes the group opened above before the item is emitted. Each iteration
                        // opens and closes its own group with the same key, so items are told
                        // apart by their position in the list.
                        composer.endReplaceGroup()
                        // Only the content, the click action, one `false` flag and the composer
                        // with mask 6 are passed; every other argument is null.
                        m_2.a(
                            content,
                            onClick,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            6
                        )
                    }
                }
            }

            1 -> {
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val iterator = items.iterator() as Iterator<Theme>
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val content = ComposableLambdaFactory.composableLambda(
                            -1670680278,
                            ScreenContentLambda(17, item),
                            composer
                        )
                        composer.startReplaceGroup(-1746271574)
                        val changed = composer.changed(onSelect) or composer.changedInstance(item)
                        var value = composer.rememberedValue()
                        if (changed || value == Composer.Empty) {
                            value = ReferralClickAction(onSelect, item, selected, 7)
                            composer.updateRememberedValue(value)
                        }
                        val onClick = value as Function0<Unit>
                        composer.endReplaceGroup()
                        m_2.a(
                            content,
                            onClick,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            6
                        )
                    }
                }
            }

            // Kind 2 reads elements as app.contacts.form.Restaurant, a different type from the
            // app.di11.Restaurant used by kind 0, and uses variants 19 and 8.
            2 -> {
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val iterator = items.iterator() as Iterator<app.contacts.form.Restaurant>
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val content = ComposableLambdaFactory.composableLambda(
                            1393894387,
                            ScreenContentLambda(19, item),
                            composer
                        )
                        composer.startReplaceGroup(-1746271574)
                        val changed = composer.changed(onSelect) or composer.changedInstance(item)
                        var value = composer.rememberedValue()
                        if (changed || value == Composer.Empty) {
                            value = ReferralClickAction(onSelect, item, selected, 8)
                            composer.updateRememberedValue(value)
                        }
                        val onClick = value as Function0<Unit>
                        composer.endReplaceGroup()
                        m_2.a(
                            content,
                            onClick,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            6
                        )
                    }
                }
            }

            else -> {
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The fallback reads elements as Vacancy, with variants 20 and 9.
                    val iterator = items.iterator() as Iterator<Vacancy>
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val content = ComposableLambdaFactory.composableLambda(
                            449683442,
                            ScreenContentLambda(20, item),
                            composer
                        )
                        composer.startReplaceGroup(-1746271574)
                        val changed = composer.changed(onSelect) or composer.changedInstance(item)
                        var value = composer.rememberedValue()
                        if (changed || value == Composer.Empty) {
                            value = ReferralClickAction(onSelect, item, selected, 9)
                            composer.updateRememberedValue(value)
                        }
                        val onClick = value as Function0<Unit>
                        composer.endReplaceGroup()
                        m_2.a(
                            content,
                            onClick,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            6
                        )
                    }
                }
            }
        }
    }
}
