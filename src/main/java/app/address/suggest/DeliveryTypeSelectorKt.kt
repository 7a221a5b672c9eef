@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.address.suggest

import O.I0_2
import O.U_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.Y1_2
import androidx.compose.material3.a2_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.p_2
import androidx.compose.ui.text.T_2
import app.address2.AddressType
import app.address2.AvailableAddressType
import app.delivery4.getPrimaryColor
import app.delivery4.getTertiaryColor
import com.google.crypto.tink.internal.v_2
import h0.C_2
import z0.s_2

/**
 * Draws a vertical list of radio rows, one for each available address type, and reports the type
 * the user picks through onChange.
 */
fun DeliveryTypeSelector(
    availableTypes: List<AvailableAddressType>,
    selectedType: AddressType?,
    onChange: (AddressType) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl: Composer = composer.startRestartGroup(246726284)
    var dirty: Int
    // Each argument's change state is packed into the flags. It uses bits 0x6 for availableTypes,
    // 0x30 for selectedType and 0x180 for onChange. A part is recomputed only when the caller left
    // those bits at zero.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(availableTypes)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(selectedType)) 32 else 16)
    }
    val dirtyWithCallback =
        if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(onChange)) 256 else 128) else dirty
    // Skip when none of the inputs changed
    if ((dirtyWithCallback and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val emptyModifier = androidx.compose.ui.k_2.a
        val columnModifier: Modifier = androidx.compose.foundation.a_2.b(
            i0_2.s(i0_2.e(v_2.O(emptyModifier), 1.0f)),
            (composerImpl.consume(f0_2.a) as c0_2).p,
            C_2.a_3
        )
        val columnPolicy: x_2 = androidx.compose.foundation.layout.v_2.a(
            androidx.compose.foundation.layout.l.c,
            androidx.compose.ui.b_2.m,
            composerImpl,
            0
        )
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val columnMaterialized: Modifier = a0.f_2.d(composerImpl, columnModifier)
        val columnFactory: s_2 = z0.h.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(columnFactory)
        } else {
            composerImpl.useNode()
        }
        O.b_2.m(composerImpl, columnPolicy, z0.h.e)
        O.b_2.m(composerImpl, columnLocals, z0.h.d)
        val setColumnKeyHash: z0.g_2 = z0.h.f
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            jg.a_2.w(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
        }
        O.b_2.m(composerImpl, columnMaterialized, z0.h.c)
        composerImpl.startReplaceGroup(-596810681)
        // One selectable row with a radio button and a label per available type
        for (option in availableTypes) {
            val rowSize: Modifier = i0_2.g(i0_2.e(emptyModifier, 1.0f), 40f)
            val isSelected = selectedType == option.type
            val role = G0.g_2(3)
            composerImpl.startReplaceGroup(-1633490746)
            // A masked value of 256 means onChange is known to have changed. In that case the
            // cached lambda is rebuilt even if the option itself compared equal.
            val callbackDirty = dirtyWithCallback and 0x380
            val invalidSelect = (callbackDirty == 256) or composerImpl.changedInstance(option)
            var selectCallback: Any? = composerImpl.rememberedValue()
            val empty: U_2 = O.j_2.a
            // The cached lambda is reused across recompositions unless it is invalid or the slot
            // is still empty. Without this, a new click handler would be allocated on every pass.
            if (invalidSelect || selectCallback === empty) {
                selectCallback = { onChange(option.type) }
                composerImpl.updateRememberedValue(selectCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = selectCallback as () -> Unit
            composerImpl.endReplaceGroup()
            // The whole 40-high row is selectable with the radio role, so tapping the label
            // selects the option just as the radio does.
            val rowModifier: Modifier = a0.f_2.b(rowSize, p_2.j, C.b_2(isSelected, true, role, onSelect))
            val centerVertically: androidx.compose.ui.e_2 = androidx.compose.ui.b_2.k
            val rowPolicy: e0_2 = d0_2.a(androidx.compose.foundation.layout.l.a, centerVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized: Modifier = a0.f_2.d(composerImpl, rowModifier)
            val rowFactory: s_2 = z0.h.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(rowFactory)
            } else {
                composerImpl.useNode()
            }
            O.b_2.m(composerImpl, rowPolicy, z0.h.e)
            O.b_2.m(composerImpl, rowLocals, z0.h.d)
            val setRowKeyHash: z0.g_2 = z0.h.f
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                jg.a_2.w(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
            }
            O.b_2.m(composerImpl, rowMaterialized, z0.h.c)
            val radioModifier: Modifier =
                androidx.compose.foundation.layout.b_2.x(emptyModifier, 0.0f, 0.0f, 8f, 0.0f, 11)
            val radioSelected = selectedType == option.type
            val colorSchemeLocal: I0_2 = f0_2.a
            val radioColors: Y1_2 = c2_2.n(
                (composerImpl.consume(colorSchemeLocal) as c0_2).a,
                getTertiaryColor(composerImpl.consume(colorSchemeLocal) as c0_2, composerImpl),
                composerImpl
            )
            composerImpl.startReplaceGroup(-1633490746)
            val callbackChanged = callbackDirty == 256
            val invalidClick = composerImpl.changedInstance(option) or callbackChanged
            var clickCallback: Any? = composerImpl.rememberedValue()
            // This works the same way as the row callback. Both the radio and the row call
            // onChange with the same type.
            if (invalidClick || clickCallback === empty) {
                clickCallback = { onChange(option.type) }
                composerImpl.updateRememberedValue(clickCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickCallback as () -> Unit
            composerImpl.endReplaceGroup()
            a2_2.a(radioSelected, onClick, radioModifier, false, radioColors, null, composerImpl, 384, 40)
            val labelColor: Long = getPrimaryColor(composerImpl.consume(colorSchemeLocal) as c0_2, composerImpl)
            val labelStyle: T_2 = (composerImpl.consume(N3_2.a) as L3_2).j
            val labelWeight: L0.i_2 = L0.i_2.e
            w3_2.b(
                option.label, null, labelColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, labelStyle, composerImpl, 196608, 0, 65498
            )
            // This closes the group of each row, while the two calls after the loop close the loop
            // group and then the column.
            composerImpl.endNode()
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    }
    // Lets the group recompose itself with the same arguments
    val restartScope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { nextComposer: Composer, _: Int ->
            DeliveryTypeSelector(availableTypes, selectedType, onChange, nextComposer, changed or 1)
        }
    }
}
