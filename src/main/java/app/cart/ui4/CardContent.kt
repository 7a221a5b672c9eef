/*
 * Draws the body of one cart choice as a composable lambda: a column holding a colored box with an
 * icon, then the title text, then a button whose content shows the subtitle. The column and the
 * box are emitted by hand as layout nodes. Each node is opened with startReusableNode, configured,
 * filled with children and closed with endNode, so the box closes after the icon and the column
 * closes at the very end. The selected flag drives the box color, the icon, its padding and tint,
 * and the button state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cart.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import h0.C_2
import app.recipe.ui.m_2
import app.delivery4.j_2
import z0.h

/** Card body of a cart choice: an icon box, the title and the choose button. */
class CardContent(
    val title: String,
    val subtitle: String,
    val onClick: Function0<Unit>,
    val selected: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when changed masked with 0x11 is exactly 16, so bit 1 is clear, and the
        // composer reports that it may skip; any other mask makes the body run.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = k_2.a
            val cardPadding = 8f
            val columnModifier = b_2.v(baseModifier, cardPadding, 0f, 2)
            val centerHorizontally = androidx.compose.ui.b_2.n
            val columnPolicy = v_2.a(l.c, centerHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val materializedColumn = a0.f_2.d(composer, columnModifier)
            val nodeConstructor = h.b
            // Emitting a node needs an applier; without one, O.b_2.i is called and a
            // NullPointerException ends the call before any node is started.
            if (composer.applier == null) {
                O.b_2.i()
                throw NullPointerException()
            }
            // The node is created with h.b only while inserting and reused otherwise; the four
            // setters below must run after this and before any child is emitted.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = h.e
            O.b_2.m(composer, columnPolicy, setMeasurePolicy)
            val setLocals = h.d
            O.b_2.m(composer, columnLocals, setLocals)
            val setKeyHash = h.f
            // The key hash is written only on insert or when the stored value differs, so an
            // unchanged node is left untouched.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = h.c
            O.b_2.m(composer, materializedColumn, setModifier)
            val iconBoxModifier = c8.a_2.s(
                i0_2.m(b_2.x(baseModifier, 0f, cardPadding, 0f, 0f, 13), 68f),
                D.e_2.a
            )
            val isSelected = selected
            val boxColor: Long
            if (isSelected) {
                // Each branch uses its own replace group key, so toggling selected swaps the group
                // instead of mixing the slots of the two paths.
                composer.startReplaceGroup(-850931328)
                boxColor = (composer.consume(f0_2.a) as c0_2).f
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-850929246)
                boxColor = j_2.f(composer.consume(f0_2.a) as c0_2, composer)
                composer.endReplaceGroup()
            }
            val boxModifier = androidx.compose.foundation.a_2.b(iconBoxModifier, boxColor, C_2.a_3)
            val boxPolicy = p_2.d(androidx.compose.ui.b_2.e, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val materializedBox = a0.f_2.d(composer, boxModifier)
            if (composer.applier == null) {
                O.b_2.i()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            O.b_2.m(composer, boxPolicy, setMeasurePolicy)
            O.b_2.m(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            O.b_2.m(composer, materializedBox, setModifier)
            // Picks one of two integer constants by isSelected; in the icon modifier the first
            // value is 4f only when selected, while the fourth is always 4f.
            val iconPainter = wd.a_2.K(if (isSelected) 2131230978 else 2131230977, 0, composer)
            val iconSize = i0_2.m(baseModifier, 44f)
            val smallPadding = 4f
            val iconModifier = b_2.x(iconSize, if (isSelected) smallPadding else 0f, 0f, 0f, smallPadding, 6)
            val iconTint: Long
            if (isSelected) {
                composer.startReplaceGroup(953174680)
                iconTint = (composer.consume(f0_2.a) as c0_2).p
            } else {
                composer.startReplaceGroup(953175932)
                iconTint = j_2.g(composer.consume(f0_2.a) as c0_2, composer)
            }
            // A single endReplaceGroup closes whichever of the two groups was started above.
            composer.endReplaceGroup()
            K0_2.a(iconPainter, "", iconModifier, iconTint, composer, 48, 0)
            // Closes the box node, so the title and the button below become children of the
            // column, not of the box.
            composer.endNode()
            val titleColor = j_2.h(composer.consume(f0_2.a) as c0_2, composer)
            val fontSize = U6.a_2.A(11)
            val lineHeight = U6.a_2.A(12)
            val fontWeight = L0.i_2.e
            val titleModifier = b_2.x(baseModifier, 0f, smallPadding, 0f, 0f, 13)
            val textAlign = S0.k_2(3)
            w3_2.b(title, titleModifier, titleColor, fontSize, null, fontWeight, null, 0L, null, textAlign, lineHeight, 0,
                false, 0, 0, null, null, composer, 199728, 6, 129488)
            val buttonModifier = i0_2.e(i0_2.g(b_2.v(baseModifier, 0f, 12f, 1), 29f), 1.0f)
            val noPadding = 0f
            val contentPadding = a0_2(noPadding, noPadding, noPadding, noPadding)
            composer.startReplaceGroup(5004770)
            val clickAction = onClick
            val clickChanged = composer.changed(clickAction)
            var rememberedClick = composer.rememberedValue()
            // The wrapper from m_2 is rebuilt only when onClick differs from the last composition
            // or the slot still holds O.j_2.a; otherwise the stored wrapper is reused.
            if (clickChanged || rememberedClick == O.j_2.a) {
                rememberedClick = m_2(1, clickAction)
                composer.updateRememberedValue(rememberedClick)
            }
            val buttonClick = rememberedClick as Function0<*>
            composer.endReplaceGroup()
            // isSelected goes straight to the button, and the content lambda from W.e_2.d carries
            // the subtitle, which CartChoice fills with its choose text.
            ui.h.a(buttonModifier, buttonClick, null, false, isSelected, contentPadding, null,
                W.e_2.d(-810602099, Ag.i_2(subtitle, 19), composer), composer, 12779526, 76)
            // Closes the column node; each startReusableNode in this body has exactly one matching
            // endNode.
            composer.endNode()
        }
    }
}
