/*
 * Composable functions written directly against the Composer. Each one opens a restart group and
 * folds per-parameter change flags into a dirty mask. It skips its body when every parameter
 * reports unchanged, fills omitted arguments inside a defaults group, and calls Material and
 * layout functions with repacked flags. On exit each registers a recomposer object holding the
 * resolved arguments, so the function can rerun alone. RestartScreen hosts a layout and an
 * ActionButton wired to onRestart, and checkScrollConstraints reports an unbounded size along the
 * scroll axis.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui2

import O.I0_2
import actions.DefaultActions
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.F1_2
import androidx.compose.material3.M1_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.k3_2
import androidx.compose.material3.q2_2
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.f
import androidx.compose.material3.n
import androidx.compose.material3.p
import androidx.compose.material3.q
import androidx.compose.material3.j
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import jalvito.CabinetScreenContent
import app.referral.CallbackAdapter
import app.nutrition.ui.CardContent
import app.menu.ui.ContentWrapper
import app.delivery4.DeliveryUtilsKt
import fields.LabeledTextFieldRecomposer
import app.localization.ErrorScreenLocalization
import app.order.layout.BadgeAnchorMeasurePolicy
import app.order.layout.SemanticsApplier
import app.order.layout.ToggleExpandedAction
import outlines.ComposeOutlines
import restart.ComposableRecomposer
import surface.SurfaceContainerRecomposer
import app.ui.composables.ButtonLabelContent
import app.referral.TextLambda
import app.ui.composables.ActionButtonRecomposer
import app.ui.composables.ButtonContent
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Each parameter has a three-bit slot in dirty: modifier at bits 1-3, onClick 4-6, text 7-9,
 * enabled 10-12, selected 13-15, elevation 16-18, contentPadding 19-21, colors 22-24, content
 * 25-27. In a slot, 2 means unchanged, 4 changed and 6 static. Bits of defaults mark omitted
 * arguments: 1 modifier, 4 text, 8 enabled, 0x10 selected, 0x40 contentPadding, 0x80 colors, 0x100
 * content.
 */
fun ActionButton(
    modifier: Modifier?,
    onClick: () -> Unit,
    text: String?,
    enabled: Boolean,
    selected: Boolean,
    elevation: Float,
    contentPadding: PaddingValues?,
    colors: androidx.compose.material3.F_2?,
    content: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var isEnabled = enabled
    var isSelected = selected
    var elevationValue = elevation
    val group: Composer = composer.startRestartGroup(375649812)
    val modifierDefault = defaults and 1
    // An omitted modifier is reported static (6). Otherwise the slot is only computed when the
    // caller left it at 0, by comparing the value with the one stored in the group's slot.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (group.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (group.changedInstance(onClick)) 32 else 16
    }
    val textDefault = defaults and 4
    if (textDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (group.changed(text)) 256 else 128
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (group.changed(enabled)) 2048 else 1024
    }
    val selectedDefault = defaults and 0x10
    if (selectedDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (group.changed(selected)) 16384 else 8192
    }
    // The elevation argument is always treated as unchanged
    dirty = dirty or 0x30000
    var padding = contentPadding
    if ((changed and 0x180000) == 0) {
        // An omitted contentPadding or colors counts as unchanged even though a default is
        // computed below; those bits are cleared again once the default is set.
        dirty = dirty or if ((defaults and 0x40) == 0 && group.changed(contentPadding)) 1048576 else 524288
    }
    var buttonColors = colors
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or if ((defaults and 0x80) == 0 && group.changed(colors)) 8388608 else 4194304
    }
    val contentDefault = defaults and 0x100
    if (contentDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or if (group.changedInstance(content)) 67108864 else 33554432
    }
    val finalModifier: Modifier?
    val finalText: String?
    val finalContent: Function2<*, *, *>?
    if ((dirty and 0x2492493) == 38347922 && group.skipping) {
        // Reached only when every slot carries the unchanged bit and bit 0 is clear. For example,
        // a changed onClick puts 32 instead of 16 into dirty, so the masked value no longer equals
        // 0x2492492 and the body runs.
        group.skipToGroupEnd()
        finalModifier = modifier
        finalText = text
        finalContent = content
    } else {
        // Defaults are computed between startDefaults and endDefaults, so the composer can skip
        // this part when the caller forces a rerun while the defaults are still valid.
        group.startDefaults()
        val baseModifier = androidx.compose.ui.k_2.a
        // Bit 0 of changed together with valid defaults means the values passed in already hold
        // computed defaults. They are used as given, and the defaults group is skipped.
        if ((changed and 1) != 0 && !group.defaultsInvalid) {
            group.skipToGroupEnd()
            if ((defaults and 0x40) != 0) {
                // Clearing a slot to 0 marks the parameter as uncertain, so the callee compares
                // the value itself instead of trusting the earlier unchanged flag.
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            finalModifier = modifier
            finalText = text
            finalContent = content
        } else {
            // Omitted arguments get their defaults here: k_2.a for modifier, null for text and
            // content, false for enabled and true for selected.
            finalModifier = if (modifierDefault != 0) baseModifier else modifier
            finalText = if (textDefault != 0) null else text
            if (enabledDefault != 0) {
                isEnabled = false
            }
            if (selectedDefault != 0) {
                isSelected = true
            }
            // On this path elevation becomes 12f whatever was passed; RestartScreen passes 0.0f
            // and ActionButton still ends with 12f.
            elevationValue = 12f
            if ((defaults and 0x40) != 0) {
                padding = androidx.compose.material3.G_2.a
                dirty = dirty and 0x380000.inv()
            }
            // The default container color is field f of the c0_2 read from f0_2.a when enabled and
            // field a when not. The two branches use different replace-group keys, so toggling
            // enabled swaps groups. The other three colors come from fields b and n and from
            // DeliveryUtilsKt.mutedContentColor.
            if ((defaults and 0x80) != 0) {
                val containerColor: Long
                if (isEnabled) {
                    group.startReplaceGroup(222228637)
                    containerColor = (group.consume(androidx.compose.material3.f0_2.a) as androidx.compose.material3.c0_2).f
                } else {
                    group.startReplaceGroup(222229947)
                    containerColor = (group.consume(androidx.compose.material3.f0_2.a) as androidx.compose.material3.c0_2).a
                }
                group.endReplaceGroup()
                val colorSchemeLocal: I0_2 = androidx.compose.material3.f0_2.a
                val contentColor = (group.consume(colorSchemeLocal) as androidx.compose.material3.c0_2).b
                val disabledContainerColor = (group.consume(colorSchemeLocal) as androidx.compose.material3.c0_2).n
                val disabledContentColor = DeliveryUtilsKt.mutedContentColor(
                    group.consume(colorSchemeLocal) as androidx.compose.material3.c0_2,
                    group
                )
                buttonColors = androidx.compose.material3.F_2(
                    containerColor,
                    contentColor,
                    disabledContainerColor,
                    disabledContentColor
                )
                dirty = dirty and 0x1c00000.inv()
            }
            finalContent = if (contentDefault != 0) null else content
        }
        group.endDefaults()
        val backgroundColor: Long
        if (isEnabled) {
            group.startReplaceGroup(222243837)
            backgroundColor = (group.consume(androidx.compose.material3.f0_2.a) as androidx.compose.material3.c0_2).f
        } else {
            group.startReplaceGroup(222245147)
            backgroundColor = (group.consume(androidx.compose.material3.f0_2.a) as androidx.compose.material3.c0_2).a
        }
        group.endReplaceGroup()
        androidx.compose.foundation.layout.i0_2.g(
            androidx.compose.foundation.layout.i0_2.i(
                androidx.compose.foundation.a_2.b(baseModifier, backgroundColor, h0.C_2.a_3),
                28f,
                0.0f,
                2
            ),
            48f
        )
        // Dirty slots are repacked for c2_2.b: onClick moves from bits 4-6 to 1-3, selected from
        // 13-15 to 7-9, colors from 22-24 to 13-15 and padding from 19-21 to 22-24. 0x30000000
        // marks the content lambda in slot 9 as static, and 352 marks slots 5, 6 and 8, which are
        // passed as null, as defaulted.
        c2_2.b(
            onClick,
            finalModifier,
            isSelected,
            D.e_2.b(elevationValue),
            buttonColors,
            null,
            null,
            padding,
            null,
            W.e_2.d(-1477264348, ButtonContent(finalText, isSelected, finalContent, 0), group),
            group,
            ((dirty shr 3) and 0xe) or 0x30000000 or ((dirty shr 6) and 0x380) or ((dirty shr 9) and 0xe000) or
                (0x1c00000 and (dirty shl 3)),
            352
        )
    }
    // endRestartGroup returns null when nothing in the body can trigger a rerun. Otherwise the
    // scope gets an object that reruns ActionButton with the resolved values and the original
    // changed and defaults.
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionButtonRecomposer(
            finalModifier,
            onClick,
            finalText,
            isEnabled,
            isSelected,
            elevationValue,
            padding,
            buttonColors,
            finalContent,
            changed,
            defaults
        ))
    }
}

/**
 * Slots: modifier at bits 1-3, indication 4-6, onTap 7-9, content 10-12; defaults bit 4 marks
 * onTap omitted. The indication argument is always flagged static. It is handed to the restart
 * object only when the body is skipped; otherwise k_2.a takes its place.
 */
fun SurfaceContainer(
    modifier: Modifier?,
    indication: Modifier?,
    onTap: (() -> Unit)?,
    content: Function3<*, *, *, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val group: Composer = composer.startRestartGroup(-1724752044)
    val base = if ((changed and 6) == 0) {
        (if (group.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var dirty = base or 0x30
    val onTapDefault = defaults and 4
    var action = onTap
    if (onTapDefault != 0) {
        // An omitted onTap is reported static (0x180) on top of the static indication flag 0x30,
        // which gives 0x1b0 over base.
        dirty = base or 0x1b0
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (group.changedInstance(onTap)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (group.changedInstance(content)) 2048 else 1024
    }
    val innerModifier: Modifier?
    if ((dirty and 0x493) == 1170 && group.skipping) {
        // Skipped when modifier, indication, onTap and content all carry the unchanged bit and bit
        // 0 is clear, so that the masked value is 0x492.
        group.skipToGroupEnd()
        innerModifier = indication
    } else {
        val baseModifier = androidx.compose.ui.k_2.a
        if (onTapDefault != 0) {
            group.startReplaceGroup(1849434622)
            var remembered = group.rememberedValue()
            // The default action is created once as DefaultActions(6) and kept in the slot, so
            // recompositions pass the same instance and the callee sees no change.
            if (remembered == O.j_2.a) {
                remembered = DefaultActions(6)
                group.updateRememberedValue(remembered)
            }
            action = remembered as () -> Unit
            group.endReplaceGroup()
        }
        val colorSchemeLocal: I0_2 = androidx.compose.material3.f0_2.a
        // c2_2.k receives fields p and q of the c0_2 from f0_2.a, plus two 0L colors; 12 is passed
        // as its defaults mask.
        val surfaceColors: androidx.compose.material3.O_2 = c2_2.k(
            (group.consume(colorSchemeLocal) as androidx.compose.material3.c0_2).p,
            (group.consume(colorSchemeLocal) as androidx.compose.material3.c0_2).q,
            0L,
            0L,
            group,
            0,
            12
        )
        // ((dirty shr 6) and 0xe) moves onTap's slot into the callee's first slot. modifier
        // carries no flags, so the callee compares it itself, and 0x6000000 marks the content
        // lambda in slot 8 as static.
        c2_2.c(
            action,
            modifier,
            false,
            q2_2.a(N.h.a, group),
            surfaceColors,
            null,
            null,
            null,
            W.e_2.d(-715575681, CardContent(baseModifier, content), group),
            group,
            ((dirty shr 6) and 0xe) or 0x6000000,
            228
        )
        innerModifier = baseModifier
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        // action is the remembered default when onTap was omitted; defaults still carries bit 4,
        // so the rerun reads that same slot again.
        scope.updateScope(SurfaceContainerRecomposer(modifier, innerModifier, action, content, changed, defaults))
    }
}

/**
 * Draws a background from field n of the colors, hosts a layout built from remembered a1 objects
 * that shows the localized content, and places an ActionButton whose click runs onRestart.
 */
fun RestartScreen(
    localization: ErrorScreenLocalization,
    onRestart: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val group: Composer = composer.startRestartGroup(492160533)
    val base = if ((changed and 6) == 0) {
        (if (group.changedInstance(localization)) 4 else 2) or changed
    } else {
        changed
    }
    // onRestart occupies bits 4-6. A value of 32 there later causes the remembered callback to be
    // rebuilt.
    val dirty = if ((changed and 0x30) == 0) base or (if (group.changedInstance(onRestart)) 32 else 16) else base
    // Skips when both slots carry the unchanged bit (masked value 0x12) and bit 0 is clear.
    if ((dirty and 0x13) == 18 && group.skipping) {
        group.skipToGroupEnd()
    } else {
        val baseModifier = androidx.compose.ui.k_2.a
        val fillModifier = androidx.compose.foundation.layout.i0_2.c(baseModifier, 1.0f)
        val colorSchemeLocal: I0_2 = androidx.compose.material3.f0_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            fillModifier,
            (group.consume(colorSchemeLocal) as androidx.compose.material3.c0_2).n,
            h0.C_2.a_3
        )
        val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, false)
        val keyHash = group.compoundKeyHash
        val localMap: CompositionLocalMap = group.currentCompositionLocalMap
        val materializedModifier = a0.f_2.d(group, backgroundModifier)
        val nodeFactory: z0.s_2 = z0.h.b
        // The node is created on first insertion and reused afterwards. It must exist before the
        // setters below run on it, and startReusableNode is balanced by endNode at the end of the
        // body.
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(nodeFactory)
        } else {
            group.useNode()
        }
        O.b_2.m(group, boxPolicy, z0.h.e)
        O.b_2.m(group, localMap, z0.h.d)
        val keyHashSetter: z0.g_2 = z0.h.f
        // The compound key hash is written only when inserting or when the slot value differs from
        // the current hash, so most passes skip the write.
        if (group.inserting || group.rememberedValue() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, group, keyHash, keyHashSetter)
        }
        O.b_2.m(group, materializedModifier, z0.h.c)
        val boxScope = androidx.compose.foundation.layout.t_2.a
        val layoutModifier = androidx.compose.foundation.layout.i0_2.c(baseModifier, 1.0f)
        group.startReplaceGroup(-1003410150)
        group.startReplaceGroup(212064437)
        group.endReplaceGroup()
        val density = group.consume(androidx.compose.ui.platform.x0_2.h) as Density
        // These remembered values come from consecutive slots, so their order must stay the same
        // on every composition; adding or moving one shifts every later read.
        var measurerValue = group.rememberedValue()
        val emptyMarker: O.U_2 = O.j_2.a
        if (measurerValue == emptyMarker) {
            measurerValue = a1.m_2(density)
            group.updateRememberedValue(measurerValue)
        }
        val measurer = measurerValue as a1.m_2
        var constraintSetValue = group.rememberedValue()
        if (constraintSetValue == emptyMarker) {
            constraintSetValue = a1.h()
            group.updateRememberedValue(constraintSetValue)
        }
        val constraintSet = constraintSetValue as a1.h
        var flagValue = group.rememberedValue()
        if (flagValue == emptyMarker) {
            flagValue = O.b_2.k(false)
            group.updateRememberedValue(flagValue)
        }
        val flagState = flagValue as MutableState<*>
        var scopeValue = group.rememberedValue()
        if (scopeValue == emptyMarker) {
            scopeValue = a1.j_2(constraintSet)
            group.updateRememberedValue(scopeValue)
        }
        val layoutScope = scopeValue as a1.j_2
        var contentValue = group.rememberedValue()
        if (contentValue == emptyMarker) {
            val unit = hd.y_2.a
            val policy = O.U_2.b
            val state = O.b0_2(unit, policy)
            group.updateRememberedValue(state)
            contentValue = state
        }
        val contentState = contentValue as MutableState<*>
        // changed(257) compares a constant with its slot, so after the first pass only a new
        // measurer instance rebuilds the measure policy.
        val policyChanged = group.changedInstance(measurer) or group.changed(257)
        var policyValue = group.rememberedValue()
        if (policyChanged || policyValue == emptyMarker) {
            policyValue = BadgeAnchorMeasurePolicy(contentState, measurer, layoutScope, flagState, 4)
            group.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicy
        var toggleValue = group.rememberedValue()
        if (toggleValue == emptyMarker) {
            // Built once; it shares flagState and layoutScope with the measure policy, so both
            // work on the same state objects.
            toggleValue = ToggleExpandedAction(flagState, layoutScope, 4)
            group.updateRememberedValue(toggleValue)
        }
        val onHelpersChanged = toggleValue as Function0<*>
        val measurerChanged = group.changedInstance(measurer)
        var semanticsValue = group.rememberedValue()
        if (measurerChanged || semanticsValue == emptyMarker) {
            semanticsValue = SemanticsApplier(measurer, 4)
            group.updateRememberedValue(semanticsValue)
        }
        // The layout receives a semantics modifier from the remembered SemanticsApplier, a content
        // lambda carrying contentState, constraintSet, the toggle action and localization, and the
        // measure policy. 48 flags the content lambda as static.
        x0.V_2.a(
            G0.k_2.a(layoutModifier, false, semanticsValue as Function1<*, *>),
            W.e_2.d(1200550679, ContentWrapper(contentState, constraintSet, onHelpersChanged, localization, 2), group),
            measurePolicy,
            group,
            48
        )
        group.endReplaceGroup()
        // The button modifier is built from 16f via b_2.t, 48f via i0_2.g and 1.0f via i0_2.e,
        // then aligned in the box scope with b_2.h.
        val buttonModifier = boxScope.a(
            androidx.compose.foundation.layout.i0_2.e(
                androidx.compose.foundation.layout.i0_2.g(
                    androidx.compose.foundation.layout.b_2.t(baseModifier, 16f),
                    48f
                ),
                1.0f
            ),
            androidx.compose.ui.b_2.h
        )
        val defaultPadding: androidx.compose.foundation.layout.a0_2 = androidx.compose.material3.G_2.a
        // The button colors take field a of the c0_2 from f0_2.a; 14 is passed as the defaults
        // mask.
        val buttonColors: androidx.compose.material3.F_2 = androidx.compose.material3.G_2.a(
            (group.consume(colorSchemeLocal) as androidx.compose.material3.c0_2).a,
            0L,
            group,
            14
        )
        group.startReplaceGroup(5004770)
        // True only when onRestart is reported changed (slot value 4, shifted to 32). A static or
        // unchanged onRestart keeps the stored CallbackAdapter instance.
        val onRestartChanged = (dirty and 0x70) == 32
        var restartValue = group.rememberedValue()
        if (onRestartChanged || restartValue == emptyMarker) {
            restartValue = CallbackAdapter(3, onRestart)
            group.updateRememberedValue(restartValue)
        }
        val restartAction = restartValue as () -> Unit
        group.endReplaceGroup()
        // defaults 124 marks text, enabled, selected, elevation and padding as omitted. The
        // literal null, false, false, 0.0f and null are therefore replaced inside ActionButton, so
        // selected ends up true, enabled false and elevation 12f. 100663296 flags the content
        // lambda as static.
        ActionButton(
            buttonModifier,
            restartAction,
            null,
            false,
            false,
            0.0f,
            null,
            buttonColors,
            W.e_2.d(1987492185, CabinetScreenContent(2, localization), group),
            group,
            100663296,
            124
        )
        // Closes the node started before the layout and must pair with startReusableNode.
        group.endNode()
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableRecomposer(localization, onRestart, changed, 29))
    }
}

/**
 * Slots: modifier at bits 1-3, value 4-6, onValueChange 7-9, label 10-12, enabled 13-15, size
 * 16-18. Defaults bit 0x20 marks size omitted.
 */
fun LabeledTextField(
    modifier: Modifier?,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    enabled: Boolean,
    size: MutableInteractionSource?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val group: Composer = composer.startRestartGroup(1855827399)
    var dirty = if ((changed and 6) == 0) {
        (if (group.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (group.changed(value)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (group.changedInstance(onValueChange)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (group.changed(label)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (group.changed(enabled)) 16384 else 8192
    }
    var source = size
    if ((changed and 0x30000) == 0) {
        // An omitted size counts as unchanged, because its value comes from the remembered source
        // below.
        dirty = dirty or if ((defaults and 0x20) == 0 && group.changed(size)) 131072 else 65536
    }
    // A masked value of 0x12492 means every slot reports unchanged and bit 0 is clear.
    if ((dirty and 0x12493) == 74898 && group.skipping) {
        group.skipToGroupEnd()
    } else {
        group.startDefaults()
        if ((changed and 1) != 0 && !group.defaultsInvalid) {
            group.skipToGroupEnd()
            // With valid defaults, the source passed in is the one remembered earlier, and its
            // slot is cleared to uncertain for the callee.
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else if ((defaults and 0x20) != 0) {
            // With no interaction source passed, one is created on first composition and
            // remembered for later passes.
            group.startReplaceGroup(1849434622)
            var remembered = group.rememberedValue()
            if (remembered == O.j_2.a) {
                remembered = u.i_2()
                group.updateRememberedValue(remembered)
            }
            source = remembered as MutableInteractionSource
            group.endReplaceGroup()
            dirty = dirty and 0x70000.inv()
        }
        group.endDefaults()
        val fillModifier = androidx.compose.foundation.layout.i0_2.e(modifier, 1.0f)
        val textStyle: androidx.compose.ui.text.T_2 = c2_2.q(group).j
        val textFieldDefaults = F1_2.a
        // Text colors come from DeliveryUtilsKt.textColor and container colors from field p, each
        // using the object c2_2.o returns for this composer.
        val focusedTextColor = DeliveryUtilsKt.textColor(c2_2.o(group), group)
        val unfocusedTextColor = DeliveryUtilsKt.textColor(c2_2.o(group), group)
        val disabledTextColor = DeliveryUtilsKt.textColor(c2_2.o(group), group)
        val focusedContainerColor = c2_2.o(group).p
        val unfocusedContainerColor = c2_2.o(group).p
        val disabledContainerColor = c2_2.o(group).p
        val primaryColor = c2_2.o(group).f
        val accentColor = DeliveryUtilsKt.accentColor(c2_2.o(group), group)
        // The arguments are positional, so reordering them changes which color fills which role;
        // slots not taken from the values above receive 0L.
        val fieldColors: k3_2 = F1_2.c(
            focusedTextColor,
            disabledTextColor,
            unfocusedTextColor,
            0L,
            unfocusedContainerColor,
            disabledContainerColor,
            focusedContainerColor,
            0L,
            c2_2.o(group).f,
            DeliveryUtilsKt.accentColor(c2_2.o(group), group),
            DeliveryUtilsKt.accentColor(c2_2.o(group), group),
            0L,
            0L,
            0L,
            0L,
            0L,
            primaryColor,
            accentColor,
            DeliveryUtilsKt.accentColor(c2_2.o(group), group),
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            group,
            2088748936,
            4095
        )
        val shape: D.d = D.e_2.b(8f)
        val keyboardOptions = E.s0_2(3, 1, 0, 122)
        group.startReplaceGroup(5004770)
        // onValueChange sits in bits 7-9. Only a value of 256 there (changed), or an empty slot,
        // stores a new TextLambda wrapper.
        val onValueChangeChanged = (dirty and 0x380) == 256
        var handlerValue = group.rememberedValue()
        if (onValueChangeChanged || handlerValue == O.j_2.a) {
            handlerValue = TextLambda(14, onValueChange)
            group.updateRememberedValue(handlerValue)
        }
        val valueChangeHandler = handlerValue as Function1<*, *>
        group.endReplaceGroup()
        // Flags are repacked: value moves to the callee's slot 0, and 0x180000 marks the label
        // lambda in slot 6 as static. enabled moves from bits 13-15 to bits 22-24 of the second
        // word (slot 17). size moves from bits 16-18 to bits 1-3 of the third word (slot 20).
        M1_2.b(
            value,
            valueChangeHandler,
            fillModifier,
            false,
            false,
            textStyle,
            W.e_2.d(-156706591, ButtonLabelContent(label, 23), group),
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            keyboardOptions,
            null,
            enabled,
            0,
            0,
            source,
            shape,
            fieldColors,
            group,
            ((dirty shr 3) and 0xe) or 0x180000,
            (dirty shl 9) and 0x1c00000,
            (dirty shr 15) and 0xe,
            884632
        )
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        // source is the remembered interaction source when size was omitted, so the rerun receives
        // that same object.
        scope.updateScope(LabeledTextFieldRecomposer(modifier, value, onValueChange, label, enabled, source, changed, defaults))
    }
}

/**
 * Calls v.a_2.c with an explanatory message when the constraint value on the scroll axis equals
 * Integer.MAX_VALUE; any other value returns without a call.
 */
fun checkScrollConstraints(
    constraints: Long,
    orientation: t.o0_2,
) {
    // Only t.o0_2.Vertical checks U0.a_2.g; every other orientation checks U0.a_2.h.
    if (orientation == t.o0_2.Vertical) {
        if (U0.a_2.g(constraints) == Integer.MAX_VALUE) {
            v.a_2.c(
                "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
            )
        }
    } else {
        if (U0.a_2.h(constraints) == Integer.MAX_VALUE) {
            v.a_2.c(
                "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
            )
        }
    }
}

/**
 * Returns true only when the two ints are equal.
 */
fun isSameInt(
    targetIndex: Int,
    i: Int
): Boolean {
    return targetIndex == i
}
