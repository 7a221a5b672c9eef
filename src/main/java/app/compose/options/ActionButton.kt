/*
 * Shows a slot's content in a modal bottom sheet through two composable functions written against
 * the Composer API. modalBottomSheet remembers a default confirm lambda, a shown-state and an
 * effect built from the slot. Only while the shown-state is true does it build a dismiss lambda
 * and the body, then call modalSheetBody, which wraps the body in SheetContent and hands
 * everything to B1_2.a. Both functions start a restart group, fold each parameter's change bits
 * into a dirty mask, skip or compose, then register a restart lambda that calls them again with
 * the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.options

import Gh.G_2 as ScreenLambda
import J1.n_2 as StateHolder
import O.C_2
import O5.a_2 as DisposableEffectLambda
import androidx.compose.material3.B1_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import matrix.q_2
import jg.a_2 as ComposerGroups

/**
 * Hosts the content of a [StateHolder] slot in a modal bottom sheet.
 */
object ActionButton {

    /**
     * Shows [content] inside a modal bottom sheet whose container colour is taken from the
     * colour scheme with 0.99 alpha.
     *
     * @param onDismissRequest Called when the sheet is dismissed.
     * @param skipPartiallyExpanded Whether the partially expanded state is skipped.
     * @param confirmValueChange Decides whether a sheet state change is accepted.
     * @param content The composable lambda rendered inside the sheet.
     */
    @JvmStatic
    fun modalSheetBody(
        onDismissRequest: () -> Unit,
        skipPartiallyExpanded: Boolean,
        confirmValueChange: (Any) -> Boolean,
        content: W.d,
        composer: Composer,
        changed: Int,
    ) {
        // Each parameter owns a group of bits in changed and dirty; a group the caller left at
        // zero is compared here, giving 4 for a new instance and 2 for the same one.
        val composer1 = composer.startRestartGroup(1656606855)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer1.changedInstance(onDismissRequest)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer1.changed(skipPartiallyExpanded)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer1.changedInstance(confirmValueChange)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer1.changedInstance(content)) 2048 else 1024
        }
        // Skips only when every group reads unchanged and the lowest bit is clear: all four
        // unchanged give 2|16|128|1024 = 1170, while a new content instance sets 2048 instead of
        // 1024, so the body runs.
        if ((dirty and 0x493) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // Shifting dirty right by 3 moves the skipPartiallyExpanded and confirmValueChange
            // groups into the first two positions for B1_2.f; dirty and 0xe keeps only the
            // onDismissRequest group.
            B1_2.a(
                onDismissRequest,
                null,
                B1_2.f(skipPartiallyExpanded, confirmValueChange, composer1, dirty shr 3 and 0x7e, 0),
                0.0f,
                null,
                q_2.b((composer1.consume(f0_2.a) as c0_2).p, 0.99f),
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                W.e_2.d(1357433572, SheetContent(content), composer1),
                composer1,
                dirty and 0xe,
                384,
            )
        }
        // Only a non-null scope receives the restart lambda, which reruns this function with the
        // caller's flags with the lowest bit set.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: Composer, _: Int ->
                modalSheetBody(
                    onDismissRequest,
                    skipPartiallyExpanded,
                    confirmValueChange,
                    content,
                    restartComposer,
                    O.b_2.p(changed or 1),
                )
            }
        }
    }

    /**
     * Registers with [slot] and, while its shown-state is set, displays [content] in a modal
     * bottom sheet. Dismissing the sheet calls [onDismiss] and clears the shown-state.
     *
     * @param slot The slot the sheet belongs to.
     * @param onDismiss Called when the sheet is dismissed.
     * @param skipPartiallyExpanded Whether the partially expanded state is skipped.
     * @param confirmValueChange Replaced by the remembered default on composition.
     * @param content The content displayed for the slot.
     */
    @JvmStatic
    fun modalBottomSheet(
        slot: StateHolder,
        onDismiss: () -> Unit,
        skipPartiallyExpanded: Boolean,
        confirmValueChange: ((Any) -> Boolean)?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        var skip = skipPartiallyExpanded
        val composer1 = composer.startRestartGroup(-377292128)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer1.changedInstance(slot)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer1.changedInstance(onDismiss)) 32 else 16
        }
        // Bit 4 of default means skipPartiallyExpanded was omitted; its group is then set to 0x180
        // rather than compared, and skip becomes false in the body.
        val skipDefault = default and 4
        if (skipDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer1.changed(skip)) 256 else 128
        }
        // The confirmValueChange group is set without comparison because the argument is replaced
        // by a remembered lambda that accepts every change.
        var dirty1 = dirty or 0xc00
        if ((changed and 0x6000) == 0) {
            dirty1 = dirty1 or if (composer1.changedInstance(content)) 16384 else 8192
        }
        val confirm: ((Any) -> Boolean)?
        if ((dirty1 and 0x2493) == 9362 && composer1.skipping) {
            // When skipping, the passed confirmValueChange is kept so the restart lambda forwards
            // it unchanged.
            composer1.skipToGroupEnd()
            confirm = confirmValueChange
        } else {
            if (skipDefault != 0) {
                skip = false
            }
            val empty = Composer.Empty
            composer1.startReplaceGroup(1849434622)
            var confirmRemembered = composer1.rememberedValue()
            if (confirmRemembered == empty) {
                confirmRemembered = { _: Any -> true }
                composer1.updateRememberedValue(confirmRemembered)
            }
            confirm = confirmRemembered as (Any) -> Boolean
            // The shown-state sits in the same replace group as the confirm lambda; the sheet is
            // composed only while its value is true.
            var shownRemembered = ComposerGroups.i(1849434622, composer1, false)
            if (shownRemembered == empty) {
                shownRemembered = O.b_2.k(false)
                composer1.updateRememberedValue(shownRemembered)
            }
            val state = shownRemembered as MutableState<Boolean>
            composer1.endReplaceGroup()
            composer1.startReplaceGroup(-1633490746)
            // Rebuilding the effect whenever the slot instance changes keeps it tied to the
            // current slot and the shown-state.
            val slotChanged = composer1.changedInstance(slot)
            var effect = composer1.rememberedValue()
            if (slotChanged || effect == empty) {
                effect = DisposableEffectLambda(slot, state, 1)
                composer1.updateRememberedValue(effect)
            }
            val dispose = effect as (Any?) -> Any?
            composer1.endReplaceGroup()
            C_2.b(null, dispose, composer1)
            if (state.value) {
                composer1.startReplaceGroup(-1633490746)
                // The dismiss lambda is rebuilt only when the onDismiss group reads 32, the value
                // set above for a new instance.
                val dismissChanged = (dirty1 and 0x70) == 32
                var dismiss = composer1.rememberedValue()
                if (dismissChanged || dismiss == empty) {
                    // Clearing the shown-state after notifying the caller removes the sheet on the
                    // next composition.
                    dismiss = {
                        onDismiss()
                        state.value = false
                    }
                    composer1.updateRememberedValue(dismiss)
                }
                val onDismissRequest = dismiss as () -> Unit
                composer1.endReplaceGroup()
                val body = W.e_2.d(-782394095, ScreenLambda(8, slot, content), composer1)
                // The shift moves the skip group from 0x180 to 0x30 and the confirm group from
                // 0xc00 to 0x180, and leaves the onDismiss group at zero so modalSheetBody
                // compares that lambda itself; a changed skip flag, 256, arrives as 32.
                val shifted = dirty1 shr 3
                modalSheetBody(
                    onDismissRequest,
                    skip,
                    confirm,
                    body,
                    composer1,
                    shifted and 0x70 or 0xc00 or (shifted and 0x380),
                )
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            val skipFinal = skip
            scope.updateScope { restartComposer: Composer, _: Int ->
                modalBottomSheet(
                    slot,
                    onDismiss,
                    skipFinal,
                    confirm,
                    content,
                    restartComposer,
                    O.b_2.p(changed or 1),
                    default,
                )
            }
        }
    }
}
