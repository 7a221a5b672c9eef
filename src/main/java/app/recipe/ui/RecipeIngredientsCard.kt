/*
 * Draws a recipe card with a composer, opening nested layout nodes and closing them in reverse
 * order. An outer node of height 140 holds an image box and then a caption box. The image box
 * shows an image built from label and title, an optional row of overlapping ingredient sticker
 * images, and a half-transparent overlay. The caption box holds a column with the title and a
 * detail line chosen by kind, followed by an action button labelled from summary. Each node is set
 * up in the same order: measure policy, composition locals, compound key hash, then the
 * materialized modifier. Every startReusableNode pairs with an endNode, and each optional branch
 * sits in its own keyed replace group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.recipe.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import composition.ComposableLambdaFactory
import delivery.getAccentColor
import app.cart.dto.ServiceProvider
import font.FontWeights
import graphics.ColorAlphaUtils
import graphics.Shapes
import images.AsyncImage
import model.modifier.UISticker
import modifiers.ModifierUtils
import node.ComposeNodeFactory
import points.RecipeType
import app.referral.TextLambda
import runtime.NodeUpdater
import scale.ContentScales
import text.AnnotatedTextFactory
import app.ui.composables.ActionButtons

/**
 * The fields are all the card reads. label and title go to the header image, and title is also the
 * caption heading. When ingredients is non-null, each element becomes one sticker. kind chooses
 * between servings and notes, and summary feeds the button's text lambda. Because the class is a
 * Function3 over ColumnScope, Composer and Int, an instance can be passed wherever column content
 * of that shape is expected.
 */
class RecipeIngredientsCard(
    val label: String?,
    val title: String,
    val ingredients: List<UISticker>?,
    val kind: RecipeType,
    val servings: String,
    val notes: String?,
    val summary: String,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * The body is skipped only when bits 0x11 of intValue equal exactly 16 and the composer is
     * skipping. For example, 16 skips while skipping is true, but 17 gives 17 and 0 gives 0, so
     * both compose in full.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.k_2.a
            // The same 140 goes into the outer node's modifier and the image box's modifier, so
            // both start from one height value.
            val height = 140f

            // Header: image with the ingredient stickers laid over it
            val rowModifier = i0_2.g(companion, height)
            val rowPolicy = d0_2.a(
                androidx.compose.foundation.layout.l.a,
                androidx.compose.ui.b_2.j,
                composer,
                0
            )
            // The hash and locals are read before startReusableNode, so they describe the position
            // where the new node is placed.
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ModifierUtils.materialize(composer, rowModifier)
            val constructor = ComposeNodeFactory.CONSTRUCTOR
            // The applier is checked before any node is created or reused, and each node block
            // below repeats this check.
            if (composer.applier == null) {
                NodeUpdater.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeFactory.SET_MEASURE_POLICY
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeFactory.SET_LOCALS
            NodeUpdater.set(composer, rowLocals, setLocals)
            val setCompositeKeyHash = ComposeNodeFactory.SET_COMPOSITE_KEY_HASH
            // The key hash is written only when inserting or when the remembered value differs
            // from it, so an unchanged hash costs nothing on recomposition.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            val setModifier = ComposeNodeFactory.SET_MODIFIER
            NodeUpdater.set(composer, rowMaterialized, setModifier)

            val imageBoxModifier = i0_2.m(companion, height)
            val imageBoxPolicy = p_2.d(androidx.compose.ui.b_2.e, false)
            val imageBoxHash = composer.compoundKeyHash
            val imageBoxLocals = composer.currentCompositionLocalMap
            val imageBoxMaterialized = ModifierUtils.materialize(composer, imageBoxModifier)
            if (composer.applier == null) {
                NodeUpdater.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, imageBoxPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, imageBoxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != imageBoxHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(imageBoxHash, composer, imageBoxHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, imageBoxMaterialized, setModifier)

            val imageScale = ContentScales.IMAGE_SCALE
            val imageModifier = i0_2.c(companion, 1.0f)
            val titleText = title
            AsyncImage(label, titleText, imageModifier, imageScale, composer, 3456, 0)
            // This keyed group wraps the optional sticker node, so a null or non-null ingredients
            // list does not shift the slots of the overlay that follows. The group is closed after
            // the if block.
            composer.startReplaceGroup(-1098491281)
            val topStart = androidx.compose.ui.b_2.a
            val items = ingredients
            if (items != null) {
                val fullWidth = i0_2.c(companion, 1.0f)
                val padding = 12f
                // The padding 12 is passed as the first two values after the base modifier, with
                // zeros for the last two.
                val stickersModifier = androidx.compose.foundation.layout.b_2.x(fullWidth, padding, padding, 0.0f, 0.0f, 12)
                val stickersPolicy = p_2.d(topStart, false)
                val stickersHash = composer.compoundKeyHash
                val stickersLocals = composer.currentCompositionLocalMap
                val stickersMaterialized = ModifierUtils.materialize(composer, stickersModifier)
                if (composer.applier == null) {
                    NodeUpdater.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, stickersPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, stickersLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != stickersHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.A(stickersHash, composer, stickersHash, setCompositeKeyHash)
                }
                NodeUpdater.set(composer, stickersMaterialized, setModifier)
                composer.startReplaceGroup(651703812)
                // index counts the stickers, and next is taken before the body so the counter
                // moves forward once per element. index can only drop below zero after passing
                // Int.MAX_VALUE.
                var index = 0
                for (uiSticker in items) {
                    val next = index + 1
                    if (index < 0) {
                        kotlin.collections.o_2.m0()
                    }
                    val stickerLabel = uiSticker.label
                    // Stickers overlap, each shifted 16 to the right of the previous one
                    val stickerModifier = androidx.compose.foundation.layout.b_2.r(
                        i0_2.m(companion, 24f),
                        (index * 16).toFloat(),
                        0.0f,
                        2
                    )
                    // With three stickers the offsets come out as 0, 16 and 32. Each sticker is
                    // drawn at 24 from its own label and title, with no scale argument.
                    AsyncImage(stickerLabel, uiSticker.title, stickerModifier, null, composer, 0, 8)
                    index = next
                }
                // Both closings sit inside the null check, so they pair only with the group and
                // node opened in that branch.
                composer.endReplaceGroup()
                composer.endNode()
            }
            composer.endReplaceGroup()
            // The overlay is emitted in the image box after the image and any stickers, using
            // BASE_COLOR at alpha 0.5 and DEFAULT_SHAPE.
            val overlayModifier = i0_2.c(ModifierUtils.withFactor(companion, 1.0f), 1.0f)
            val overlayColor = ColorAlphaUtils.withAlpha(ColorAlphaUtils.BASE_COLOR, 0.5f)
            val shape = Shapes.DEFAULT_SHAPE
            p_2.a(androidx.compose.foundation.a_2.b(overlayModifier, overlayColor, shape), composer, 6)
            // This closes the image box only. The outer node opened first stays open, so the
            // caption box below becomes its second child.
            composer.endNode()

            // Caption: title, details and the action button
            val captionBoxModifier = i0_2.c(companion, 1.0f)
            val captionBoxPolicy = p_2.d(topStart, false)
            val captionBoxHash = composer.compoundKeyHash
            val captionBoxLocals = composer.currentCompositionLocalMap
            val captionBoxMaterialized = ModifierUtils.materialize(composer, captionBoxModifier)
            // This is the same factory constant as constructor, read again for the caption nodes.
            val captionConstructor = ComposeNodeFactory.CONSTRUCTOR
            if (composer.applier == null) {
                NodeUpdater.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(captionConstructor)
            } else {
                composer.useNode()
            }
            val captionSetMeasurePolicy = ComposeNodeFactory.SET_MEASURE_POLICY
            NodeUpdater.set(composer, captionBoxPolicy, captionSetMeasurePolicy)
            val captionSetLocals = ComposeNodeFactory.SET_LOCALS
            NodeUpdater.set(composer, captionBoxLocals, captionSetLocals)
            val captionSetCompositeKeyHash = ComposeNodeFactory.SET_COMPOSITE_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != captionBoxHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(captionBoxHash, composer, captionBoxHash, captionSetCompositeKeyHash)
            }
            val captionSetModifier = ComposeNodeFactory.SET_MODIFIER
            NodeUpdater.set(composer, captionBoxMaterialized, captionSetModifier)
            // boxScope is used only later, to build the button modifier from this caption box's
            // scope.
            val boxScope = t_2.a
            val colorSchemeLocal = f0_2.a
            // The column background is property p of the value read through colorSchemeLocal,
            // drawn with the same shape as the header overlay.
            val columnModifier = i0_2.c(
                androidx.compose.foundation.a_2.b(companion, (composer.consume(colorSchemeLocal) as c0_2).p, shape),
                1.0f
            )
            // The column's measure policy is computed before its node opens, just as for the other
            // nodes.
            val columnPolicy = v_2.a(
                androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.b_2.m,
                composer,
                0
            )
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierUtils.materialize(composer, columnModifier)
            if (composer.applier == null) {
                NodeUpdater.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(captionConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, captionSetMeasurePolicy)
            NodeUpdater.set(composer, columnLocals, captionSetLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(columnHash, composer, columnHash, captionSetCompositeKeyHash)
            }
            NodeUpdater.set(composer, columnMaterialized, captionSetModifier)
            val sidePadding = 8f
            val titleModifier = androidx.compose.foundation.layout.b_2.x(companion, sidePadding, 12f, sidePadding, 0.0f, 8)
            val fontWeight = FontWeights.STRONG
            // The title colour comes from getAccentColor over the consumed value, and the detail
            // line repeats this lookup.
            val titleColor = getAccentColor(composer.consume(colorSchemeLocal) as c0_2, composer)
            val typographyLocal = N3_2.a
            // The title uses typography field j with the STRONG weight, and the same weight is
            // reused for the detail line.
            w3_2.b(
                titleText, titleModifier, titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as L3_2).j, composer, 196608, 0, 65496
            )
            val ingredientsKind = RecipeType.INGREDIENTS
            // An INGREDIENTS kind shows servings. Any other kind shows notes only when notes is
            // non-null, and otherwise shows nothing. The two branches use distinct group keys, so
            // a change of kind never reuses the other branch's slots.
            if (kind == ingredientsKind) {
                composer.startReplaceGroup(1051891113)
                val detailModifier = androidx.compose.foundation.layout.b_2.x(companion, sidePadding, 4f, 16f, 0.0f, 8)
                val bodyStyle = (composer.consume(typographyLocal) as L3_2).n
                val detailColor = getAccentColor(composer.consume(colorSchemeLocal) as c0_2, composer)
                w3_2.b(
                    servings, detailModifier, detailColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    bodyStyle, composer, 196608, 3120, 55256
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1052567967)
                val notesText = notes
                if (notesText != null) {
                    val detailModifier = androidx.compose.foundation.layout.b_2.x(companion, sidePadding, 4f, 16f, 0.0f, 8)
                    // Notes are turned into an annotated string and passed to w3_2.c, while
                    // servings is plain text passed to w3_2.b. Both calls use typography field n.
                    val annotatedNotes = AnnotatedTextFactory.toAnnotatedString(notesText)
                    val bodyStyle = (composer.consume(typographyLocal) as L3_2).n
                    w3_2.c(
                        annotatedNotes, detailModifier, getAccentColor(composer.consume(colorSchemeLocal) as c0_2, composer), 0L, null,
                        fontWeight, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, bodyStyle, composer, 196608, 3120, 120792
                    )
                }
                composer.endReplaceGroup()
            }
            // This closes the column. The button that follows is added to the caption box, not to
            // the column.
            composer.endNode()
            // The button modifier starts from boxScope.a with alignment b_2.h, then applies 16, 32
            // and 1.0 in that nesting order.
            val buttonModifier = i0_2.e(
                i0_2.g(
                    androidx.compose.foundation.layout.b_2.t(boxScope.a(companion, androidx.compose.ui.b_2.h), 16f),
                    32f
                ),
                1.0f
            )
            val zero = 0f
            // All four padding values are zero.
            val contentPadding = a0_2(zero, zero, zero, zero)
            // The remembered slot is kept in its own keyed group, so the branches above cannot
            // move it.
            composer.startReplaceGroup(1849434622)
            // The click handler is built once, on the first pass when the slot still holds
            // Composer.Empty, and stored through composer.E. Later passes reuse that same
            // ServiceProvider(6) instance rather than building a new one.
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = ServiceProvider(6)
                composer.updateRememberedValue(remembered)
            }
            // Whatever value sits in the slot is used directly as the click callback, without
            // rebuilding it.
            val onClick = remembered as Function0<Unit>
            composer.endReplaceGroup()
            // The button's content comes from ComposableLambdaFactory.create with key -231699483,
            // wrapping TextLambda(summary, 16).
            ActionButtons.ActionButton(
                buttonModifier, onClick, null, false, false, contentPadding, null,
                ComposableLambdaFactory.create(-231699483, TextLambda(summary, 16), composer), composer, 12804144, 76
            )
            // The first endNode closes the caption box and the second closes the outer 140-height
            // node. This balances the first two node openings still left open.
            composer.endNode()
            composer.endNode()
        }
    }
}
