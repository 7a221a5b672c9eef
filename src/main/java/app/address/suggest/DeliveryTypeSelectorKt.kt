/*
 * Draws a full-width column of selectable rows, one per available address type, each with a radio
 * button and a medium-weight label, and reports the chosen type through onChange. The function
 * drives the Compose runtime directly. It opens a restart group, builds a changed mask for its
 * three inputs, skips when nothing changed, and otherwise emits a column node holding one row node
 * per option. At the end it registers itself to be re-run with the same arguments. Selection is
 * derived on each pass from selectedType, and the only cached values are the remembered click
 * lambdas.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.address.suggest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.c0_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.address2.AddressType
import app.address2.AvailableAddressType
import app.arrays.ComposeNodeHelper
import com.google.crypto.tink.internal.v_2
import modifiers.ComposedModifiers
import theme.getPrimaryColor
import theme.getTertiaryColor
import ui.layout.node.ComposeNodeSetters

fun DeliveryTypeSelector(
    availableTypes: List<AvailableAddressType>,
    selectedType: AddressType?,
    onChange: (AddressType) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl: Composer = composer.startRestartGroup(246726284)
    var dirty: Int
    // Each parameter owns three bits of changed. When the caller left a parameter's bits at zero,
    // changedInstance decides, setting 4 for changed or 2 for same, shifted three bits per
    // parameter, so 32/16 for selectedType and 256/128 for onChange.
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
        // Mask 0x93 keeps the force bit and the three same bits. For example, 2|16|128 = 146
        // matches and skips. A changed list gives 4|16|128 = 148, which masks to 144, so the
        // function composes.
        composerImpl.skipToGroupEnd()
    } else {
        val emptyModifier = androidx.compose.ui.k_2.a
        val columnModifier: Modifier = v_2.O(emptyModifier).fillMaxWidth(1.0f).wrapContentHeight().background(
            (composerImpl.consume(f0_2.a) as c0_2).surface,
            RectangleShape
        )
        val columnPolicy: MeasurePolicy = androidx.compose.foundation.layout.v_2.a(
            androidx.compose.foundation.layout.l.c,
            androidx.compose.ui.b_2.m,
            composerImpl,
            0
        )
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val columnMaterialized: Modifier = ComposedModifiers.materialize(composerImpl, columnModifier)
        val columnFactory = ComposeNodeSetters.nodeFactory
        // Node emission follows a fixed order. The reusable node is started, then created on
        // insertion or reused otherwise. Measure policy, composition locals, key hash and modifier
        // are pushed in that order, and a matching endNode closes it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(columnFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodeHelper.update(composerImpl, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeNodeHelper.update(composerImpl, columnLocals, ComposeNodeSetters.setCompositionLocalMap)
        val setColumnKeyHash = ComposeNodeSetters.setCompositeKeyHash
        // The call with the key-hash setter runs only on insertion or when the remembered value
        // differs from the current compound key hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.A(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
        }
        ComposeNodeHelper.update(composerImpl, columnMaterialized, ComposeNodeSetters.setModifier)
        composerImpl.startReplaceGroup(-596810681)
        // One selectable row with a radio button and a label per available type
        for (option in availableTypes) {
            val rowSize: Modifier = i0_2.g(emptyModifier.fillMaxWidth(1.0f), 40f)
            // Selection is plain equality of option.type with selectedType, so several rows show
            // as selected if several options share that type.
            val isSelected = selectedType == option.type
            val role = Role.RadioButton
            // The replace group gives each loop iteration its own slot for the remembered lambda,
            // so every option keeps a separate cached callback.
            composerImpl.startReplaceGroup(-1633490746)
            // Bits 7–9 hold onChange's state, and 256 means the caller's callback changed, so a
            // cached lambda capturing the old callback must be rebuilt.
            val callbackDirty = dirtyWithCallback and 0x380
            // The non-short-circuit or makes changedInstance(option) run on every pass, which
            // keeps the slot reads in the same order each time.
            val invalidSelect = (callbackDirty == 256) or composerImpl.changedInstance(option)
            var selectCallback: Any? = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot that has never stored a value, so the lambda is created
            // on first composition even when nothing is reported changed.
            if (invalidSelect || selectCallback === empty) {
                selectCallback = { onChange(option.type) }
                composerImpl.updateRememberedValue(selectCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = selectCallback as () -> Unit
            composerImpl.endReplaceGroup()
            // The whole row is the selection target with the radio-button role, and activating it
            // calls onChange with this option's type.
            val rowModifier: Modifier = rowSize.selectable(isSelected, true, role, onSelect)
            val centerVertically: Alignment.Vertical = androidx.compose.ui.b_2.k
            val rowPolicy: MeasurePolicy = d0_2.a(androidx.compose.foundation.layout.l.a, centerVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized: Modifier = ComposedModifiers.materialize(composerImpl, rowModifier)
            val rowFactory = ComposeNodeSetters.nodeFactory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(rowFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeHelper.update(composerImpl, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
            ComposeNodeHelper.update(composerImpl, rowLocals, ComposeNodeSetters.setCompositionLocalMap)
            val setRowKeyHash = ComposeNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
            }
            ComposeNodeHelper.update(composerImpl, rowMaterialized, ComposeNodeSetters.setModifier)
            val radioModifier: Modifier =
                androidx.compose.foundation.layout.b_2.x(emptyModifier, 0.0f, 0.0f, 8f, 0.0f, 11)
            val radioSelected = selectedType == option.type
            val colorSchemeLocal = f0_2.a
            val radioColors: RadioButtonColors = c2_2.n(
                (composerImpl.consume(colorSchemeLocal) as c0_2).primary,
                (composerImpl.consume(colorSchemeLocal) as c0_2).getTertiaryColor(),
                composerImpl
            )
            composerImpl.startReplaceGroup(-1633490746)
            val callbackChanged = callbackDirty == 256
            // The radio button gets its own remembered lambda under the same invalidation rule,
            // kept in a second replace group after the row's.
            val invalidClick = composerImpl.changedInstance(option) or callbackChanged
            var clickCallback: Any? = composerImpl.rememberedValue()
            if (invalidClick || clickCallback === empty) {
                clickCallback = { onChange(option.type) }
                composerImpl.updateRememberedValue(clickCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickCallback as () -> Unit
            composerImpl.endReplaceGroup()
            val radio: @Composable () -> Unit = { RadioButton(radioSelected, onClick, radioModifier, colors = radioColors) }
            @Suppress("UNCHECKED_CAST")
            (radio as (Composer, Int) -> Unit).invoke(composerImpl, 384)
            val labelColor: Long = getPrimaryColor(composerImpl.consume(colorSchemeLocal) as c0_2, composerImpl).value.toLong()
            val labelStyle: TextStyle = (composerImpl.consume(N3_2.a) as L3_2).j
            val labelWeight: FontWeight = FontWeight.Medium
            w3_2.b(
                option.label, null, labelColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, labelStyle, composerImpl, 196608, 0, 65498
            )
            // Closes this option's row node, while the column node stays open until after the
            // loop.
            composerImpl.endNode()
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    }
    // Lets the group recompose itself with the same arguments
    val restartScope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    // A null scope means no restart is needed. Otherwise the lambda re-calls the function with the
    // same arguments and bit 1 set. That force bit stops the 0x93 check from equalling 146, so a
    // restart always composes.
    if (restartScope != null) {
        restartScope.updateScope { nextComposer: Composer, _: Int ->
            DeliveryTypeSelector(availableTypes, selectedType, onChange, nextComposer, changed or 1)
        }
    }
}
