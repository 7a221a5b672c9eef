/*
 * Builds a selection control inside a box scope. It shows the chosen item's name as text with a
 * kind-specific label lambda and trailing lambda, then passes the options to DropdownItemsContent
 * for rendering inside `boxScopeInstance.a`. `kind` decides how `item` is read (0:
 * app.di11.Restaurant, 1: Theme, 2: app.contacts.form.Restaurant, any other value: Vacancy). It
 * also picks the label class and the StateMapper, DeliveryAreaDtoCompanion and ToggleStateAction
 * variants, and is forwarded unchanged to DropdownItemsContent. The `expanded` state is shared
 * three ways: the trailing lambda, the remembered toggle and the option rows all receive it, and
 * its value is read during composition. Colors and the text style are read through the composer on
 * every pass.
 */
package app.dropdown

import lambda.ComposableLambdaFactory

import runtime.EmptyMarker

import shape.ShapeDefaults

import app.di11.Restaurant
import app.di11.StateMapper
import app.contacts.review.Theme
import app.contacts.form.Vacancy
import app.ordering.ui.ToggleStateAction
import app.rating.LabelContent
import ui.card.LabelWithAsterisk
import ui.card.StarLabel

import theme.getPrimaryColor
import theme.getTertiaryColor

import graphics.ColorFactory

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.a_2
import androidx.compose.material3.B0_2
import androidx.compose.material3.F1_2
import androidx.compose.material3.M1_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.f
import androidx.compose.material3.p
import androidx.compose.material3.w
import androidx.compose.material3.j
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.k_2

/**
 * Composable body run with a box scope, the composer and a change mask. The branches share the
 * locals read at the top of invoke and differ in how `item` becomes text and which helper variants
 * they build.
 */
class DropdownMenuBoxContent(
    val item: Any?,
    val hint: String,
    val expanded: MutableState<Boolean>,
    val options: List<Any>,
    val onOptionSelected: (Any) -> Unit,
    val kind: Int,
) : Function3<B0_2, Composer, Int, Unit> {

    override fun invoke(boxScopeInstance: B0_2, composer: Composer, intValue: Int) {
        // `label` stays empty unless the fallback branch finds a non-null Vacancy name; the other
        // branches derive their text directly.
        var label = ""
        val onOptionSelected1 = onOptionSelected
        val options1 = options
        val stroke = ColorFactory.defaultStroke
        val expanded1 = expanded
        val hint1 = hint
        // Sentinel that the remember blocks compare against, to tell a never-filled slot from a
        // stored value.
        val empty: EmptyMarker = Composer.Empty
        val base = k_2.a
        val item1 = item
        // Every branch runs the same sequence: resolve the scope bits, maybe skip, read the text,
        // build colors, remember the change handler, emit the text call, remember the toggle, then
        // emit the options container.
        when (kind) {
            0 -> {
                var intValue = intValue
                // When bits 0x06 carry nothing about the scope, it is compared now. Bit 0x08
                // chooses changedInstance over changed, and the result adds 4 if changed or 2 if
                // not. For example, 16 with an unchanged scope becomes 18.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((intValue and 8) == 0) composer.changed(boxScopeInstance) else composer.changedInstance(
                        boxScopeInstance
                    )).let { if (it) 4 else 2 }
                }
                // Skips only when masking with 0x13 gives exactly 18 and the composer allows
                // skipping. A mask of 18 qualifies; 20 (scope changed) masks to 16 and recomposes.
                if ((0x13 and intValue) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null item shows an empty string; a non-null item of another type fails the
                    // cast.
                    val text = (item1 as Restaurant?)?.name ?: ""
                    val modifier = B0_2.b(boxScopeInstance, i0_2.e(base, 1.0F))
                    val shape = ShapeDefaults.rounded(8)
                    val defaults = F1_2.a
                    // outline and outlineVariant both read the `p` property of c2_2.o(composer),
                    // and surface and surfaceVariant both read its `f`, so each pair comes from
                    // the same source.
                    val primary = getPrimaryColor(c2_2.o(composer), composer)
                    val surface = c2_2.o(composer).f
                    val tertiary = getTertiaryColor(c2_2.o(composer), composer)
                    val outline = c2_2.o(composer).p
                    val outlineVariant = c2_2.o(composer).p
                    val surfaceVariant = c2_2.o(composer).f
                    val secondaryVariant = getTertiaryColor(c2_2.o(composer), composer)
                    val onSurface = c2_2.o(composer).w
                    // Colors fill positions 1, 5, 6, 9, 10, 13, 14, 17, 18 and 20 of the color
                    // arguments; every other color position receives 0L.
                    val colors = F1_2.c(
                        primary, 0L, 0L, 0L, outline, outlineVariant, 0L, 0L, surface, tertiary,
                        0L, 0L, c2_2.o(composer).f, getTertiaryColor(c2_2.o(composer), composer),
                        0L, 0L, surfaceVariant, secondaryVariant, 0L, onSurface, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, composer, 2053629902, 4095
                    )
                    val textStyle = c2_2.q(composer).j
                    composer.startReplaceGroup(1849434622)
                    var value = composer.rememberedValue()
                    // Built once per position with no key, so later passes reuse the same
                    // StateMapper instance. The variant differs per kind: 1, 14, 18 and 19.
                    if (value == empty) {
                        value = StateMapper(1)
                        composer.updateRememberedValue(value)
                    }
                    val function = value as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val state = expanded1
                    // Receives the item text, the remembered handler, the scope-derived modifier,
                    // two fixed flags and the text style. It also gets a label lambda built from
                    // `hint`, a DeliveryAreaDtoCompanion lambda holding the shared state, and the
                    // rounded shape and colors built above.
                    M1_2.b(
                        text, function, modifier, false, true, textStyle,
                        ComposableLambdaFactory.composableLambda(57365084, RequiredLabel(hint1), composer),
                        null, null,
                        ComposableLambdaFactory.composableLambda(1401711839, DeliveryAreaDtoCompanion(state, 0), composer),
                        null, null, null, false, null, null, null, true, 0, 0, null, shape, colors,
                        composer, 806903856, 12582912, 0, 1965448
                    )
                    // Reading state.value during composition ties this body to the expanded flag,
                    // so a change to it recomposes the body with the new value.
                    val booleanValue = state.value
                    composer.startReplaceGroup(5004770)
                    var o4 = composer.rememberedValue()
                    // Remembered without keys, so the toggle stays bound to the state object seen
                    // on the first pass, even if a different MutableState arrives later.
                    if (o4 == empty) {
                        o4 = ToggleStateAction(state, 10)
                        composer.updateRememberedValue(o4)
                    }
                    val function1 = o4 as Function0<Unit>
                    composer.endReplaceGroup()
                    // Passes the current expanded value, the toggle, a modifier built from `base`
                    // with the `p` color and the default stroke, and the option rows, which get
                    // the same options, callback, state and kind 0. The last mask is 6 OR the
                    // resolved bits 0x0E shifted into 0x70; for 18 that is 6 or 16 = 22.
                    boxScopeInstance.a(
                        booleanValue, function1,
                        a_2.b(i0_2.e(base, 1.0F), c2_2.o(composer).p, stroke),
                        null, false, null, 0L, 0.0F, 0.0F, null,
                        ComposableLambdaFactory.composableLambda(1052457784, DropdownItemsContent(options1, onOptionSelected1, state, 0), composer),
                        composer, 48, 6 or ((intValue shl 3) and 0x70)
                    )
                }
            }
            // Kind 1 uses LabelContent for the label and variant 14 for both StateMapper and
            // ToggleStateAction.
            1 -> {
                var intValue = intValue
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((intValue and 8) == 0) composer.changed(boxScopeInstance) else composer.changedInstance(
                        boxScopeInstance
                    )).let { if (it) 4 else 2 }
                }
                if ((0x13 and intValue) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This cast has no `?`, so unlike the other kinds a null item fails here
                    // instead of showing an empty string.
                    val text = (item1 as Theme).title
                    val modifier = B0_2.b(boxScopeInstance, i0_2.e(base, 1.0F))
                    val shape = ShapeDefaults.rounded(8)
                    val defaults = F1_2.a
                    val primary = getPrimaryColor(c2_2.o(composer), composer)
                    val surface = c2_2.o(composer).f
                    val tertiary = getTertiaryColor(c2_2.o(composer), composer)
                    val outline = c2_2.o(composer).p
                    val outlineVariant = c2_2.o(composer).p
                    val surfaceVariant = c2_2.o(composer).f
                    val secondaryVariant = getTertiaryColor(c2_2.o(composer), composer)
                    val onSurface = c2_2.o(composer).w
                    val colors = F1_2.c(
                        primary, 0L, 0L, 0L, outline, outlineVariant, 0L, 0L, surface, tertiary,
                        0L, 0L, c2_2.o(composer).f, getTertiaryColor(c2_2.o(composer), composer),
                        0L, 0L, surfaceVariant, secondaryVariant, 0L, onSurface, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, composer, 2053629902, 4095
                    )
                    val textStyle = c2_2.q(composer).j
                    composer.startReplaceGroup(1849434622)
                    var value = composer.rememberedValue()
                    if (value == empty) {
                        value = StateMapper(14)
                        composer.updateRememberedValue(value)
                    }
                    val function = value as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val state = expanded1
                    M1_2.b(
                        text, function, modifier, false, true, textStyle,
                        ComposableLambdaFactory.composableLambda(120434320, LabelContent(hint1), composer),
                        null, null,
                        ComposableLambdaFactory.composableLambda(1313086035, DeliveryAreaDtoCompanion(state, 1), composer),
                        null, null, null, false, null, null, null, true, 0, 0, null, shape, colors,
                        composer, 806903856, 12582912, 0, 1965448
                    )
                    val booleanValue = state.value
                    composer.startReplaceGroup(5004770)
                    var o4 = composer.rememberedValue()
                    if (o4 == empty) {
                        o4 = ToggleStateAction(state, 14)
                        composer.updateRememberedValue(o4)
                    }
                    val function1 = o4 as Function0<Unit>
                    composer.endReplaceGroup()
                    boxScopeInstance.a(
                        booleanValue, function1,
                        a_2.b(i0_2.e(base, 1.0F), c2_2.o(composer).p, stroke),
                        null, false, null, 0L, 0.0F, 0.0F, null,
                        ComposableLambdaFactory.composableLambda(-302118804, DropdownItemsContent(options1, onOptionSelected1, state, 1), composer),
                        composer, 48, 6 or ((intValue shl 3) and 0x70)
                    )
                }
            }
            // Kind 2 reads the item as app.contacts.form.Restaurant and uses StarLabel,
            // StateMapper 18 and ToggleStateAction 17.
            2 -> {
                var intValue = intValue
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((intValue and 8) == 0) composer.changed(boxScopeInstance) else composer.changedInstance(
                        boxScopeInstance
                    )).let { if (it) 4 else 2 }
                }
                if ((0x13 and intValue) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null item shows an empty string, as in kind 0.
                    val vacancyName = (item1 as app.contacts.form.Restaurant?)?.name ?: ""
                    val modifier = B0_2.b(boxScopeInstance, i0_2.e(base, 1.0F))
                    val shape = ShapeDefaults.rounded(8)
                    val defaults = F1_2.a
                    val primary = getPrimaryColor(c2_2.o(composer), composer)
                    val surface = c2_2.o(composer).f
                    val tertiary = getTertiaryColor(c2_2.o(composer), composer)
                    val outline = c2_2.o(composer).p
                    val outlineVariant = c2_2.o(composer).p
                    val surfaceVariant = c2_2.o(composer).f
                    val secondaryVariant = getTertiaryColor(c2_2.o(composer), composer)
                    val onSurface = c2_2.o(composer).w
                    val colors = F1_2.c(
                        primary, 0L, 0L, 0L, outline, outlineVariant, 0L, 0L, surface, tertiary,
                        0L, 0L, c2_2.o(composer).f, getTertiaryColor(c2_2.o(composer), composer),
                        0L, 0L, surfaceVariant, secondaryVariant, 0L, onSurface, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, composer, 2053629902, 4095
                    )
                    val textStyle = c2_2.q(composer).j
                    composer.startReplaceGroup(1849434622)
                    var value = composer.rememberedValue()
                    if (value == empty) {
                        value = StateMapper(18)
                        composer.updateRememberedValue(value)
                    }
                    val function = value as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val state = expanded1
                    M1_2.b(
                        vacancyName, function, modifier, false, true, textStyle,
                        ComposableLambdaFactory.composableLambda(1898995907, StarLabel(hint1), composer),
                        null, null,
                        ComposableLambdaFactory.composableLambda(-209269050, DeliveryAreaDtoCompanion(state, 2), composer),
                        null, null, null, false, null, null, null, true, 0, 0, null, shape, colors,
                        composer, 806903856, 12582912, 0, 1965448
                    )
                    val booleanValue = state.value
                    composer.startReplaceGroup(5004770)
                    var o4 = composer.rememberedValue()
                    if (o4 == empty) {
                        o4 = ToggleStateAction(state, 17)
                        composer.updateRememberedValue(o4)
                    }
                    val function1 = o4 as Function0<Unit>
                    composer.endReplaceGroup()
                    boxScopeInstance.a(
                        booleanValue, function1,
                        a_2.b(i0_2.e(base, 1.0F), c2_2.o(composer).p, stroke),
                        null, false, null, 0L, 0.0F, 0.0F, null,
                        ComposableLambdaFactory.composableLambda(-461512801, DropdownItemsContent(options1, onOptionSelected1, state, 2), composer),
                        composer, 48, 6 or ((intValue shl 3) and 0x70)
                    )
                }
            }
            else -> {
                // The fallback stores the resolved bits in a new value `i` instead of reassigning
                // the parameter. The arithmetic matches the other branches, and `i` is also the
                // value the final mask is shifted from.
                val i = if ((intValue and 6) == 0) {
                    intValue or (if ((intValue and 8) == 0) composer.changed(boxScopeInstance) else composer.changedInstance(
                        boxScopeInstance
                    )).let { if (it) 4 else 2 }
                } else {
                    intValue
                }
                if ((i and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text stays empty when the item or its name is null; a non-null item of
                    // another type fails the cast.
                    val vacancy = item1 as Vacancy?
                    if (vacancy != null) {
                        val name = vacancy.name
                        if (name != null) {
                            label = name
                        }
                    }
                    val modifier = B0_2.b(boxScopeInstance, i0_2.e(base, 1.0F))
                    val shape = ShapeDefaults.rounded(8)
                    val defaults = F1_2.a
                    val primary = getPrimaryColor(c2_2.o(composer), composer)
                    val surface = c2_2.o(composer).f
                    val tertiary = getTertiaryColor(c2_2.o(composer), composer)
                    val outline = c2_2.o(composer).p
                    val outlineVariant = c2_2.o(composer).p
                    val surfaceVariant = c2_2.o(composer).f
                    val secondaryVariant = getTertiaryColor(c2_2.o(composer), composer)
                    val onSurface = c2_2.o(composer).w
                    val colors = F1_2.c(
                        primary, 0L, 0L, 0L, outline, outlineVariant, 0L, 0L, surface, tertiary,
                        0L, 0L, c2_2.o(composer).f, getTertiaryColor(c2_2.o(composer), composer),
                        0L, 0L, surfaceVariant, secondaryVariant, 0L, onSurface, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, composer, 2053629902, 4095
                    )
                    val textStyle = c2_2.q(composer).j
                    composer.startReplaceGroup(1849434622)
                    var value = composer.rememberedValue()
                    if (value == empty) {
                        value = StateMapper(19)
                        composer.updateRememberedValue(value)
                    }
                    val function = value as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val state = expanded1
                    // Shows `label` from above, with LabelWithAsterisk for the label lambda and
                    // variant 3 of DeliveryAreaDtoCompanion.
                    M1_2.b(
                        label, function, modifier, false, true, textStyle,
                        ComposableLambdaFactory.composableLambda(1663567450, LabelWithAsterisk(hint1), composer),
                        null,
                        null,
                        ComposableLambdaFactory.composableLambda(-1484548553, DeliveryAreaDtoCompanion(state, 3), composer),
                        null, null, null, false, null, null, null, true, 0, 0, null, shape, colors,
                        composer, 806903856, 12582912, 0, 1965448
                    )
                    val booleanValue = state.value
                    composer.startReplaceGroup(5004770)
                    var o4 = composer.rememberedValue()
                    if (o4 == empty) {
                        o4 = ToggleStateAction(state, 18)
                        composer.updateRememberedValue(o4)
                    }
                    val function1 = o4 as Function0<Unit>
                    composer.endReplaceGroup()
                    // Options are rendered with kind 3, which DropdownItemsContent handles in its
                    // fallback Vacancy branch.
                    boxScopeInstance.a(
                        booleanValue, function1,
                        a_2.b(i0_2.e(base, 1.0F), c2_2.o(composer).p, stroke),
                        null, false, null, 0L, 0.0F, 0.0F, null,
                        ComposableLambdaFactory.composableLambda(-566820610, DropdownItemsContent(options1, onOptionSelected1, state, 3), composer),
                        composer, 48, 6 or ((i shl 3) and 0x70)
                    )
                }
            }
        }
    }
}
