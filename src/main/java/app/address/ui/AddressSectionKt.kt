/*
 * Composes an address section as one column holding a city/restaurant slot from
 * cityRestaurantSlot, a header row with the yourAddresses title and a tinted addAddress chip with
 * an icon, and a bordered row with an icon box and the addDeliveryAddress text. The chip and the
 * bordered row each get a click lambda built from onAddAddress, and the slot gets one built from
 * onOpenRestaurantSlot. Each parameter's change state is folded into a dirty bit mask that decides
 * skipping, when remembered lambdas are rebuilt and which flags reach children. Nodes open and
 * close in strict nesting, and a restart scope at the end lets the function be re-run with the
 * same arguments.
 */
package app.address.ui

import actions.ActionLambda
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.T_2
import app.model.Restaurant
import border.BorderModifiers
import clipping.ClipModifiers
import font.FontWeights
import graphics.ColorAlphaUtils
import graphics.ColorFactory
import keyhash.KeyHashUpdater
import modifiers.ModifierUtils
import node.ComposeNodeSetters
import resources.ImageResources
import app.arrays.ComposeNodeHelper
import shape.RoundedShapes
import theme.ThemeColors
import units.TextUnits

/**
 * Callers pass per-parameter change flags in changed, three bits per parameter in declaration
 * order; inRestaurantSlot reaches the slot only negated, as its enabled value.
 */
fun AddressSection(
    yourAddresses: String,
    addAddress: String,
    restaurant: Restaurant?,
    city: String,
    inRestaurantSlot: Boolean,
    onOpenRestaurantSlot: () -> Unit,
    addDeliveryAddress: String,
    onAddAddress: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // Everything up to endRestartGroup must stay inside this restart group.
    val restartComposer = composer.startRestartGroup(-304990815)

    // Collect which parameters changed since the last composition
    var dirty: Int = if (changed and 6 == 0) {
        (if (restartComposer.changed(yourAddresses)) 4 else 2) or changed
    } else {
        changed
    }

    // Fields sit three bits apart: yourAddresses under mask 6, addAddress under 0x30, up to
    // onAddAddress under 0xC00000. A zero field is filled here with the high value for changed or
    // the low value for same, e.g. addAddress adds 32 or 16.
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (restartComposer.changed(addAddress)) 32 else 16)
    }

    // Restaurant and both callbacks use changedInstance, which compares by identity rather than
    // equality.
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(restaurant)) 256 else 128)
    }

    if (changed and 0xC00 == 0) {
        dirty = dirty or (if (restartComposer.changed(city)) 2048 else 1024)
    }

    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (restartComposer.changed(inRestaurantSlot)) 0x4000 else 0x2000)
    }

    if (changed and 0x30000 == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onOpenRestaurantSlot)) 0x20000 else 0x10000)
    }

    if (changed and 0x180000 == 0) {
        dirty = dirty or (if (restartComposer.changed(addDeliveryAddress)) 0x10_0000 else 0x8_0000)
    }

    if (changed and 0xC00000 == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onAddAddress)) 0x80_0000 else 0x40_0000)
    }

    // 0x492493 picks bit 0 and each field's low bit; it equals 0x492492 only when bit 0 is clear
    // and all eight read same: 2+16+128+1024+0x2000+0x10000+0x80000+0x400000 = 0x492492. Any
    // changed parameter sets its high bit instead, so the body runs.
    if ((dirty and 0x49_2493) == 0x49_2492 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val companion = androidx.compose.ui.k_2.a

        // Column background is color field p from c2_2.o, with a rectangle shape.
        val columnModifier = androidx.compose.foundation.a_2.b(
            i0_2.e(companion, 1.0f),
            c2_2.o(restartComposer).p,
            ColorFactory.rectangleShape
        )

        val columnPolicy = v_2.a(
            androidx.compose.foundation.layout.l.c,
            androidx.compose.ui.b_2.m,
            restartComposer,
            0
        )

        // This capture, then start, create or reuse, then update sequence repeats for every node
        // below.
        val columnKeyHash = restartComposer.currentKeyHash
        val columnLocals = restartComposer.currentLocalMap()
        val columnMaterialized = ModifierUtils.materialize(restartComposer, columnModifier)
        val nodeFactory = ComposeNodeSetters.nodeFactory

        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }

        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        ComposeNodeHelper.update(restartComposer, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeSetters.setLocalMap
        ComposeNodeHelper.update(restartComposer, columnLocals, setLocalMap)
        val setKeyHash = ComposeNodeSetters.setKeyHash
        // Key hash is re-sent only on insert or when the remembered value differs.
        if (restartComposer.inserting || restartComposer.rememberedValue() != columnKeyHash) {
            KeyHashUpdater.update(columnKeyHash, restartComposer, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodeSetters.setModifier
        ComposeNodeHelper.update(restartComposer, columnMaterialized, setModifier)

        // Slot is enabled only when inRestaurantSlot is false.
        val slotEnabled = !inRestaurantSlot

        restartComposer.startReplaceGroup(5004770)
        // onOpenRestaurantSlot's field is bits 16-18; it equals 0x20000 only when that callback
        // changed, which forces a new lambda, so otherwise the slot receives the same instance.
        val openSlotChanged = (dirty and 0x70000) == 0x20000
        var openSlot = restartComposer.rememberedValue()
        val empty = Composer.Empty
        if (openSlotChanged || openSlot == empty) {
            openSlot = ActionLambda(26, onOpenRestaurantSlot)
            restartComposer.updateRememberedValue(openSlot)
        }
        val onOpenSlot = openSlot as () -> Unit
        restartComposer.endGroup(false)

        // Shifting dirty by 6 moves restaurant's field (bits 7-9) and city's field (bits 10-12)
        // down to bits 1-6, and 0x7e keeps just those, telling the child whether its first two
        // arguments changed.
        cityRestaurantSlot(
            restaurant,
            city,
            onOpenSlot,
            slotEnabled,
            restartComposer,
            (dirty shr 6) and 0x7e
        )

        // 16f pads two sides of the header row and all four sides of the add row.
        val horizontalPadding = 16f
        val headerModifier = i0_2.e(
            androidx.compose.foundation.layout.b_2.x(
                companion,
                horizontalPadding,
                0.0f,
                horizontalPadding,
                0.0f,
                10
            ),
            1.0f
        )

        // centerVertically is reused by the header policy, the chip policy and both alignment
        // modifiers in the add row.
        val headerArrangement = androidx.compose.foundation.layout.l.g
        val centerVertically = androidx.compose.ui.b_2.k

        val headerPolicy = d0_2.a(headerArrangement, centerVertically, restartComposer, 54)
        val headerKeyHash = restartComposer.currentKeyHash
        val headerLocals = restartComposer.currentLocalMap()
        val headerMaterialized = ModifierUtils.materialize(restartComposer, headerModifier)

        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        ComposeNodeHelper.update(restartComposer, headerPolicy, setMeasurePolicy)
        ComposeNodeHelper.update(restartComposer, headerLocals, setLocalMap)
        if (restartComposer.inserting || restartComposer.rememberedValue() != headerKeyHash) {
            KeyHashUpdater.update(headerKeyHash, restartComposer, headerKeyHash, setKeyHash)
        }
        ComposeNodeHelper.update(restartComposer, headerMaterialized, setModifier)

        val headerColor = ThemeColors.textColor(c2_2.o(restartComposer), restartComposer)
        // Header style takes style j from c2_2.q and sets its size to 20 sp.
        val headerStyle = T_2.a(
            c2_2.q(restartComposer).j,
            0L,
            TextUnits.sp(20),
            null,
            null,
            0L,
            null,
            0,
            0L,
            null,
            null,
            16777213
        )
        val headerWeight = FontWeights.strongWeight

        // dirty and 0xE passes yourAddresses's field through unchanged, since it is the text's
        // first argument.
        w3_2.b(
            yourAddresses,
            null,
            headerColor,
            0L,
            null,
            headerWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            headerStyle,
            restartComposer,
            (dirty and 0xE) or 0x30000,
            0,
            65498
        )

        // 6f is both the chip's corner radius and two of the icon box's padding values.
        val smallCorner = 6f
        val chipShape = RoundedShapes.rounded(smallCorner)
        // Chip background is color field f at 0.1 alpha, clipped to the same 6f rounded shape.
        val chipBackground = ClipModifiers.clip(
            androidx.compose.foundation.a_2.b(
                companion,
                ColorAlphaUtils.withAlpha(c2_2.o(restartComposer).f, 0.1f),
                chipShape
            ),
            RoundedShapes.rounded(smallCorner)
        )

        restartComposer.startReplaceGroup(5004770)
        // onAddAddress owns bits 22-24; 0x800000 there means it changed. The masked value is read
        // again for the add row's handler, so both lambdas rebuild together.
        val onAddAddressBits = dirty and 0x1c00000
        val chipClickChanged = onAddAddressBits == 0x80_0000
        var chipClickSlot = restartComposer.rememberedValue()
        if (chipClickChanged || chipClickSlot == empty) {
            chipClickSlot = ActionLambda(27, onAddAddress)
            restartComposer.updateRememberedValue(chipClickSlot)
        }
        val onChipClick = chipClickSlot as () -> Unit
        restartComposer.endGroup(false)

        val chipClickable = androidx.compose.foundation.a_2.f(7, chipBackground, null, onChipClick, false)
        // 24f also sizes the icon box in the add row.
        val iconBoxSize = 24f
        val chipModifier = i0_2.q(i0_2.g(chipClickable, iconBoxSize), 116f)
        val chipSpacing = 4f

        val chipPolicy = d0_2.a(
            androidx.compose.foundation.layout.l.g(chipSpacing),
            centerVertically,
            restartComposer,
            54
        )
        val chipKeyHash = restartComposer.currentKeyHash
        val chipLocals = restartComposer.currentLocalMap()
        val chipMaterialized = ModifierUtils.materialize(restartComposer, chipModifier)

        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        ComposeNodeHelper.update(restartComposer, chipPolicy, setMeasurePolicy)
        ComposeNodeHelper.update(restartComposer, chipLocals, setLocalMap)
        if (restartComposer.inserting || restartComposer.rememberedValue() != chipKeyHash) {
            KeyHashUpdater.update(chipKeyHash, restartComposer, chipKeyHash, setKeyHash)
        }
        ComposeNodeHelper.update(restartComposer, chipMaterialized, setModifier)

        // Label and icon share color field f with the chip tint.
        val chipTextColor = c2_2.o(restartComposer).f
        val chipTextStyle = c2_2.q(restartComposer).n

        // Shifting dirty by 3 brings addAddress's field (bits 4-6) down to bits 1-3 for the text's
        // first argument.
        w3_2.b(
            addAddress,
            androidx.compose.foundation.layout.b_2.x(companion, 10f, 0.0f, 0.0f, 0.0f, 14),
            chipTextColor,
            0L,
            null,
            headerWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            chipTextStyle,
            restartComposer,
            ((dirty shr 3) and 0xE) or 0x30030,
            0,
            65496
        )

        val chipIconModifier = androidx.compose.foundation.layout.b_2.x(
            i0_2.m(companion, 20f),
            0.0f,
            0.0f,
            chipSpacing,
            0.0f,
            11
        )

        // Icon has an empty content description and is tinted with color field f.
        K0_2.a(
            ImageResources.painter(2131230814, 0, restartComposer),
            "",
            chipIconModifier,
            c2_2.o(restartComposer).f,
            restartComposer,
            432,
            0
        )

        // Closes the chip row, then the header row.
        restartComposer.endGroup(true)
        restartComposer.endGroup(true)

        // Add row gets a 1f border in color field f with the 8f rounded shape, clipped to the same
        // radius.
        val addRowOuter = i0_2.e(
            androidx.compose.foundation.layout.b_2.w(
                companion,
                horizontalPadding,
                horizontalPadding,
                horizontalPadding,
                horizontalPadding
            ),
            1.0f
        )

        val mediumCorner = 8f
        val addRowShape = RoundedShapes.rounded(mediumCorner)
        val addRowBordered = ClipModifiers.clip(
            BorderModifiers.border(addRowOuter, 1f, c2_2.o(restartComposer).f, addRowShape),
            RoundedShapes.rounded(mediumCorner)
        )

        // Separate slot from the chip's, so each clickable keeps its own remembered lambda.
        restartComposer.startReplaceGroup(5004770)
        val addRowClickChanged = onAddAddressBits == 0x80_0000
        var addRowClickSlot = restartComposer.rememberedValue()
        if (addRowClickChanged || addRowClickSlot == empty) {
            addRowClickSlot = ActionLambda(28, onAddAddress)
            restartComposer.updateRememberedValue(addRowClickSlot)
        }
        val onAddRowClick = addRowClickSlot as () -> Unit
        restartComposer.endGroup(false)

        val addRowModifier = androidx.compose.foundation.a_2.f(7, addRowBordered, null, onAddRowClick, false)

        val addRowPolicy = d0_2.a(
            androidx.compose.foundation.layout.l.a,
            androidx.compose.ui.b_2.j,
            restartComposer,
            0
        )
        val addRowKeyHash = restartComposer.currentKeyHash
        val addRowLocals = restartComposer.currentLocalMap()
        val addRowMaterialized = ModifierUtils.materialize(restartComposer, addRowModifier)

        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        ComposeNodeHelper.update(restartComposer, addRowPolicy, setMeasurePolicy)
        ComposeNodeHelper.update(restartComposer, addRowLocals, setLocalMap)
        if (restartComposer.inserting || restartComposer.rememberedValue() != addRowKeyHash) {
            KeyHashUpdater.update(addRowKeyHash, restartComposer, addRowKeyHash, setKeyHash)
        }
        ComposeNodeHelper.update(restartComposer, addRowMaterialized, setModifier)

        // 8f is reused as the first padding value here and in the text's padding below.
        val iconBoxModifier = i0_2.m(
            androidx.compose.foundation.layout.b_2.x(companion, mediumCorner, smallCorner, 0.0f, smallCorner, 4)
                .r(VerticalAlignElement(centerVertically)),
            iconBoxSize
        )

        val iconBoxPolicy = p_2.d(androidx.compose.ui.b_2.a, false)
        val iconBoxKeyHash = restartComposer.currentKeyHash
        val iconBoxLocals = restartComposer.currentLocalMap()
        val iconBoxMaterialized = ModifierUtils.materialize(restartComposer, iconBoxModifier)

        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        ComposeNodeHelper.update(restartComposer, iconBoxPolicy, setMeasurePolicy)
        ComposeNodeHelper.update(restartComposer, iconBoxLocals, setLocalMap)
        if (restartComposer.inserting || restartComposer.rememberedValue() != iconBoxKeyHash) {
            KeyHashUpdater.update(iconBoxKeyHash, restartComposer, iconBoxKeyHash, setKeyHash)
        }
        ComposeNodeHelper.update(restartComposer, iconBoxMaterialized, setModifier)

        val iconModifier = i0_2.c(companion, 1.0f)
        K0_2.a(
            ImageResources.painter(2131230867, 0, restartComposer),
            "",
            iconModifier,
            c2_2.o(restartComposer).f,
            restartComposer,
            432,
            0
        )

        // Closes the icon box so the text joins the same row.
        restartComposer.endGroup(true)

        val addRowTextColor = ThemeColors.textColor(c2_2.o(restartComposer), restartComposer)
        val addRowTextStyle = c2_2.q(restartComposer).k
        val addRowWeight = FontWeights.emphasisWeight

        // Shifting dirty by 18 brings addDeliveryAddress's field (bits 19-21) down to bits 1-3.
        w3_2.b(
            addDeliveryAddress,
            androidx.compose.foundation.layout.b_2.x(companion, mediumCorner, 0.0f, 0.0f, 0.0f, 14)
                .r(VerticalAlignElement(centerVertically)),
            addRowTextColor,
            0L,
            null,
            addRowWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            addRowTextStyle,
            restartComposer,
            ((dirty shr 18) and 0xE) or 0x30000,
            0,
            65496
        )

        // Closes the add row, then the outer column.
        restartComposer.endGroup(true)
        restartComposer.endGroup(true)
    }

    // Restart this function with the same arguments on recomposition
    val restartScope = restartComposer.endRestartGroup()

    // Only a non-null scope gets the restarter, which receives all eight arguments and the
    // original changed, not dirty, so a restarted call repeats the comparisons.
    if (restartScope != null) {
        restartScope.updateScope(AddressSectionRestarter(
            yourAddresses,
            addAddress,
            restaurant,
            city,
            inRestaurantSlot,
            onOpenRestaurantSlot,
            addDeliveryAddress,
            onAddAddress,
            changed
        ))
    }
}
