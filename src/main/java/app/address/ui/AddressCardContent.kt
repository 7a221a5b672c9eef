/*
 * Renders one address card as a composable function object: invoking it with a Composer emits a
 * single column node whose modifiers add spacing, a shadow and a clip that share one 12f rounded
 * shape, plus a background tinted from the consumed color local. Inside the column come a
 * clickable title with a lambda built from onClick and a clickable subtitle whose lambda is built
 * over a remembered Boolean state. While that state is true, a confirmation dialog is composed,
 * and its two actions pair onDelete and onSelect with that same state. Remembered lambdas and the
 * state live in composer slots, so the start and end calls must stay paired and in this order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.address.ui

import actions.ActionLambda
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import callbacks.CallbackStateLambda
import clipping.ClipModifiers
import dialog.ConfirmationDialog
import font.FontWeights
import graphics.ColorAlphaUtils
import graphics.ColorFactory
import modifiers.ModifierUtils
import node.ComposeNodeSetters
import runtime.ComposeNodeHelper
import app.ui.common.ComposeHelpers
import shape.RoundedShapes
import theme.ThemeColors
import toggles.StateUpdateLambda

/**
 * Holds the card's texts and callbacks as read-only constructor values and serves as a body taking
 * (Composer, changed flags); every invoke reads these fields, so new values need a new instance.
 */
class AddressCardContent(
    val onClick: () -> Unit,
    val title: String,
    val subtitle: String,
    val label: String,
    val hint: String,
    val supportingText: String,
    val onDelete: () -> Unit,
    val onSelect: (Any?) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean the caller reported no change; only then, and only if the
        // composer allows skipping, is the previous output kept with nothing below running.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.k_2.a
            val startPadding = 16f
            val baseModifier = i0_2.s(
                i0_2.u(
                    androidx.compose.foundation.layout.b_2.r(
                        androidx.compose.foundation.layout.b_2.x(
                            companion,
                            startPadding,
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        ),
                        -16f,
                        0.0f,
                        2
                    )
                )
            )
            // One radius feeds both the shadow shape and the clip, so the shadow outline matches
            // the clipped edge.
            val cornerRadius = 12f

            val cardModifier = ClipModifiers.clip(
                ComposeHelpers.shadowModifier(
                    baseModifier,
                    4f,
                    RoundedShapes.rounded(cornerRadius),
                    0L,
                    0L,
                    28
                ),
                RoundedShapes.rounded(cornerRadius)
            )

            // The color local is consumed for the background, the title color and the subtitle
            // color, each time cast to c0_2.
            val colorLocal = f0_2.a

            // Color field p at 0.99 alpha with a rectangle shape is layered onto cardModifier, and
            // the 20f value is applied to that result.
            val columnModifier = androidx.compose.foundation.layout.b_2.t(
                androidx.compose.foundation.a_2.b(
                    cardModifier,
                    ColorAlphaUtils.withAlpha((composer.consume(colorLocal) as c0_2).p, 0.99f),
                    ColorFactory.rectangleShape
                ),
                20f
            )

            val columnPolicy = v_2.a(
                androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.b_2.m,
                composer,
                0
            )

            // Key hash, locals and materialized modifier are read before startReusableNode because
            // they describe the node about to be emitted.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ModifierUtils.materialize(composer, columnModifier)
            val nodeFactory = ComposeNodeSetters.nodeFactory

            // Emitting a node needs an applier; without one, invalidApplier is called before any
            // node work.
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
            }
            composer.startReusableNode()

            // First composition creates the node from nodeFactory; later passes reuse the node
            // already at this slot.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            // Setters go through update on the node just created or reused, so they must come
            // after createNode or useNode.
            ComposeNodeHelper.update(composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
            ComposeNodeHelper.update(composer, localMap, ComposeNodeSetters.setLocalMap)

            val setKeyHash = ComposeNodeSetters.setKeyHash
            // Key hash is only written on insert or when the remembered value no longer matches
            // it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(
                    keyHash,
                    composer,
                    keyHash,
                    setKeyHash
                )
            }

            ComposeNodeHelper.update(composer, materializedModifier, ComposeNodeSetters.setModifier)

            val titleColor = ThemeColors.textColor(composer.consume(colorLocal) as c0_2, composer)
            val typographyLocal = N3_2.a
            val titleStyle = (composer.consume(typographyLocal) as L3_2).k
            val fontWeight = FontWeights.emphasisWeight

            // Click handler is cached until onClick changes
            composer.startReplaceGroup(5004770)
            // Slot is also filled when it still holds Composer.Empty on first composition;
            // otherwise the earlier lambda is reused, so the title's modifier gets the same
            // instance.
            val onClickAction = onClick
            val onClickChanged = composer.changed(onClickAction)
            var onClickSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (onClickChanged || onClickSlot == empty) {
                onClickSlot = ActionLambda(25, onClickAction)
                composer.updateRememberedValue(onClickSlot)
            }
            val onClickLambda = onClickSlot as () -> Unit
            composer.endReplaceGroup()

            val titleModifier = androidx.compose.foundation.a_2.f(
                7,
                companion,
                null,
                onClickLambda,
                false
            )

            // Title uses the computed theme text color, the emphasis weight and style k from the
            // typography local.
            w3_2.b(
                this.title,
                titleModifier,
                titleColor,
                0L,
                null,
                fontWeight,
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
                titleStyle,
                composer,
                0x30000,
                0,
                65496
            )

            // Expanded flag is remembered with no key: created false once and kept for the life of
            // this slot, it gates the dialog and is captured by the dialog callbacks.
            composer.startReplaceGroup(1849434622)
            var expandedSlot = composer.rememberedValue()
            if (expandedSlot == empty) {
                expandedSlot = ComposeNodeHelper.stateOf(false)
                composer.updateRememberedValue(expandedSlot)
            }
            val expandedState = expandedSlot as MutableState<Boolean>
            composer.endReplaceGroup()

            // Subtitle color is field w of the color local, unlike the title's computed color;
            // both share style k and the emphasis weight.
            val subtitleColor = (composer.consume(colorLocal) as c0_2).w
            val subtitleStyle = (composer.consume(typographyLocal) as L3_2).k
            val subtitlePadding = androidx.compose.foundation.layout.b_2.x(
                companion,
                0.0f,
                startPadding,
                0.0f,
                0.0f,
                13
            )

            // No key is checked because expandedState is the same object for the life of the slot,
            // so building this lambda once is enough.
            composer.startReplaceGroup(5004770)
            var expandSlot = composer.rememberedValue()
            if (expandSlot == empty) {
                expandSlot = StateUpdateLambda(expandedState, 26)
                composer.updateRememberedValue(expandSlot)
            }
            val onSubtitleClick = expandSlot as () -> Unit
            composer.endReplaceGroup()

            val subtitleModifier = androidx.compose.foundation.a_2.f(
                7,
                subtitlePadding,
                null,
                onSubtitleClick,
                false
            )
            val subtitleText = this.subtitle

            w3_2.b(
                subtitleText,
                subtitleModifier,
                subtitleColor,
                0L,
                null,
                fontWeight,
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
                subtitleStyle,
                composer,
                0x30000,
                0,
                65496
            )

            // Conditional content sits in its own replace group so its slots come and go as one
            // unit when expandedState changes.
            composer.startReplaceGroup(1366264932)

            // Dialog is shown while the state is set
            if (expandedState.value) {
                // Delete action pairs onDelete with expandedState and is rebuilt only when
                // onDelete changes or the slot is empty.
                composer.startReplaceGroup(-1633490746)
                val onDeleteAction = onDelete
                val onDeleteChanged = composer.changed(onDeleteAction)
                var onDeleteSlot = composer.rememberedValue()
                if (onDeleteChanged || onDeleteSlot == empty) {
                    onDeleteSlot = CallbackStateLambda(onDeleteAction, expandedState, 3)
                    composer.updateRememberedValue(onDeleteSlot)
                }
                val onDeleteLambda = onDeleteSlot as () -> Unit
                composer.endReplaceGroup()

                // Both action groups use one key but stay distinct because they occupy successive
                // slot positions.
                composer.startReplaceGroup(-1633490746)
                val onSelectFunction = onSelect
                val onSelectChanged = composer.changed(onSelectFunction)
                var onSelectSlot = composer.rememberedValue()
                if (onSelectChanged || onSelectSlot == empty) {
                    onSelectSlot = com.arkivanov.decompose.router.children.d(17, onSelectFunction, expandedState)
                    composer.updateRememberedValue(onSelectSlot)
                }
                val onSelectLambda = onSelectSlot as () -> Unit
                composer.endReplaceGroup()

                // Dialog gets label, subtitle, hint and supportingText in that order, then the two
                // wrapped actions and a fixed true flag.
                ConfirmationDialog.show(
                    this.label,
                    subtitleText,
                    this.hint,
                    this.supportingText,
                    onDeleteLambda,
                    onSelectLambda,
                    null,
                    true,
                    composer,
                    0xC00000,
                    64
                )
            }

            // Closes the conditional group, then the column node opened before the title,
            // reversing the start calls.
            composer.endReplaceGroup()
            composer.endNode()
        }
    }
}
