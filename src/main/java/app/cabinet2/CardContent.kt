/*
 * Builds the address card's body as a content block that callers invoke with a ColumnScope. invoke
 * emits four layout nodes directly: an outer node holding a column and a badge, and inside the
 * column the title text followed by a row with the details text and an icon. Each node follows one
 * sequence: compute its policy, key hash, composition locals and materialized modifier; start a
 * reusable node; create or reuse it; then write those values through shared setters. Colors and
 * text styles are read from composition locals on every run, and a null address falls back to
 * empty text.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cabinet2

import a0.f_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import h0.C_2
import app.cabinet.address.UserAddressModel
import app.delivery4.UiMappers
import z0.h

/**
 * Content of the address card: the address title with its details row,
 * and a round badge with an icon next to it.
 */
class CardContent(
    @JvmField val card: UserAddressModel?
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Masking with 0x11 tests two bits: changed 16 gives 16 and lets a skipping composer skip.
        // Changed 17 gives 17 and changed 0 gives 0, so in both cases the nodes are emitted.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = k_2.a
            // This 12f value goes to the outer, column and badge icon modifiers, so changing it
            // moves all three together.
            val padding = 12f
            val outerModifier = androidx.compose.foundation.layout.b_2.x(i0_2.c(base, 1.0f), padding, padding, 0.0f, 0.0f, 12)
            val topStart = androidx.compose.ui.b_2.a
            val outerPolicy = p_2.d(topStart, false)
            val outerKey = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerMaterialized = f_2.d(composer, outerModifier)
            // The same node constructor and the setter references read below serve all four nodes.
            val constructor = h.b
            if (composer.applier == null) {
                O.b_2.i()
            }
            composer.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node at this
            // position is reused, so the order of emitted nodes must stay fixed between runs.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = h.e
            O.b_2.m(composer, outerPolicy, setPolicy)
            val setLocals = h.d
            O.b_2.m(composer, outerLocals, setLocals)
            val setKeyHash = h.f
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids a repeated write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != outerKey) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(outerKey, composer, outerKey, setKeyHash)
            }
            val setModifier = h.c
            O.b_2.m(composer, outerMaterialized, setModifier)

            val columnModifier = androidx.compose.foundation.layout.b_2.x(i0_2.c(base, 1.0f), 0.0f, 0.0f, 0.0f, padding, 7)
            // The column node reuses the outer node's constructor and setters; only its policy,
            // locals, key and modifier differ.
            val columnPolicy = v_2.a(l.g, androidx.compose.ui.b_2.m, composer, 6)
            val columnKey = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = f_2.d(composer, columnModifier)
            if (composer.applier == null) {
                O.b_2.i()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            O.b_2.m(composer, columnPolicy, setPolicy)
            O.b_2.m(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(columnKey, composer, columnKey, setKeyHash)
            }
            O.b_2.m(composer, columnMaterialized, setModifier)

            val address = card
            // A null address draws the card with empty text instead of the address title and
            // details.
            val addressText = address?.addresses ?: ""
            val colorSchemeLocal = f0_2.a
            val titleColor = UiMappers.titleColor(composer.consume(colorSchemeLocal) as c0_2, composer)
            val typographyLocal = N3_2.a
            val titleStyle = (composer.consume(typographyLocal) as L3_2).j
            // One font weight is shared by the title and the details text.
            val fontWeight = L0.i_2.f
            w3_2.b(addressText, i0_2.q(base, 60f), titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                196656, 0, 65496)

            // The row is built with l.g(4f) and the plain base modifier. It is nested inside the
            // column because the column node is still open here.
            val rowPolicy = d0_2.a(l.g(4f), androidx.compose.ui.b_2.j, composer, 6)
            val rowKey = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = f_2.d(composer, base)
            if (composer.applier == null) {
                O.b_2.i()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            O.b_2.m(composer, rowPolicy, setPolicy)
            O.b_2.m(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(rowKey, composer, rowKey, setKeyHash)
            }
            O.b_2.m(composer, rowMaterialized, setModifier)
            val detailsColor = UiMappers.subtitleColor(composer.consume(colorSchemeLocal) as c0_2, composer)
            val detailsStyle = (composer.consume(typographyLocal) as L3_2).n
            // The details text falls back to an empty string for a null address, as the title
            // does.
            w3_2.b(address?.details ?: "", null, detailsColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 196608, 0,
                65498)
            // The icon follows the details text inside the row and uses the same subtitle color.
            // Its content description is empty.
            K0_2.a(wd.a_2.K(2131230815, 0, composer), "", null, UiMappers.subtitleColor(composer.consume(colorSchemeLocal) as c0_2, composer), composer, 48, 4)
            // The row closes first, then the column, so the badge node that follows attaches to
            // the outer node beside the column rather than inside it.
            composer.endNode()
            composer.endNode()

            // The badge modifier takes field f of the color scheme, while the icon inside the
            // badge is tinted with field g.
            val badgeModifier = androidx.compose.foundation.a_2.b(c8.a_2.s(i0_2.m(androidx.compose.foundation.layout.b_2.q(base,
                100f, 44f), 90f), D.e_2.a), (composer.consume(colorSchemeLocal) as c0_2).f, C_2.a_3)
            val badgePolicy = p_2.d(topStart, false)
            val badgeKey = composer.compoundKeyHash
            val badgeLocals = composer.currentCompositionLocalMap
            val badgeMaterialized = f_2.d(composer, badgeModifier)
            if (composer.applier == null) {
                O.b_2.i()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            O.b_2.m(composer, badgePolicy, setPolicy)
            O.b_2.m(composer, badgeLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != badgeKey) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(badgeKey, composer, badgeKey, setKeyHash)
            }
            O.b_2.m(composer, badgeMaterialized, setModifier)
            val badgePainter = wd.a_2.K(2131230834, 0, composer)
            val badgeTint = (composer.consume(colorSchemeLocal) as c0_2).g
            K0_2.a(badgePainter, "", i0_2.m(androidx.compose.foundation.layout.b_2.x(base, padding, padding, 0.0f, 0.0f, 12), 46f), badgeTint, composer,
                432, 0)
            // Closing the badge and then the outer node balances the four startReusableNode calls
            // with four endNode calls. Any added node needs its own matching end in the same
            // nesting order.
            composer.endNode()
            composer.endNode()
        }
    }
}
