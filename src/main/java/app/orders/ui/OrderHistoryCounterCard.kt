/*
 * Renders card content inside a ColumnScope as a full-width outer box. The box holds a column with
 * the component's title over a row of the count text and an icon, plus a badge box with a second
 * icon. The class is a Function3, so an instance can be passed as composable content, with the
 * counter component and ShowCount fixed at construction. Every node is emitted by hand through the
 * composer using the same start, create-or-reuse, set-properties and end sequence. The nesting
 * depends only on the order of the startReusableNode and endNode calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.orders.ui

import O.I0_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.k_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.T_2
import app.delivery4.getAccentColor
import app.delivery4.getPrimaryColor
import app.orderhistory2.ShowCount
import app.resources.ResourceUtils
import arora.multiplatform.components.application.cabinet.components.orderHistoryCounter.OrderHistoryCounterComponent
import h0.C_2
import z0.h
import z0.s_2

class OrderHistoryCounterCard(
    val counter: OrderHistoryCounterComponent,
    val label: ShowCount
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The ColumnScope receiver is never read, so no column-scoped modifiers are applied.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when bit 4 is set, bit 0 is clear and the composer allows skipping. The
        // counter and label fields are not checked here at all.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val emptyModifier = k_2.a
            val filledModifier: Modifier = i0_2.c(emptyModifier, 1.0f)
            val padding = 12f
            val boxModifier: Modifier =
                androidx.compose.foundation.layout.b_2.x(filledModifier, padding, padding, 0.0f, 0.0f, 12)
            val topStart: a0.c = androidx.compose.ui.b_2.a

            // Outer box holding the text column and the round badge
            val boxPolicy: MeasurePolicy = p_2.d(topStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized: Modifier = a0.f_2.d(composer, boxModifier)
            // The node factory and the four setters fetched in this block are reused for the
            // column, row and badge nodes below, so those blocks rely on this one running first.
            val nodeFactory: s_2 = h.b
            // Each emission first requires an applier, and without one it calls O.b_2.i() and
            // throws NullPointerException before any node is started.
            if (composer.applier == null) {
                O.b_2.i()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy: z0.g_2 = h.e
            O.b_2.m(composer, boxPolicy, setMeasurePolicy)
            val setLocals: z0.g_2 = h.d
            O.b_2.m(composer, boxLocals, setLocals)
            val setKeyHash: z0.g_2 = h.f
            // The call with the key-hash setter runs only on insertion or when the remembered
            // value differs from the current compound key hash.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier: z0.g_2 = h.c
            O.b_2.m(composer, boxMaterialized, setModifier)

            // Column with the title on top and the counter row below
            val columnModifier: Modifier =
                androidx.compose.foundation.layout.b_2.x(i0_2.c(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, padding, 7)
            val columnPolicy: x_2 = v_2.a(l.g, androidx.compose.ui.b_2.m, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized: Modifier = a0.f_2.d(composer, columnModifier)
            if (composer.applier == null) {
                O.b_2.i()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            O.b_2.m(composer, columnPolicy, setMeasurePolicy)
            O.b_2.m(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            O.b_2.m(composer, columnMaterialized, setModifier)
            // The title is read from the component on every composition, since nothing is
            // remembered for it.
            val title = counter.title
            val colorSchemeLocal: I0_2 = f0_2.a
            val titleColor: Long = getPrimaryColor(composer.consume(colorSchemeLocal) as c0_2, composer)
            val typographyLocal: I0_2 = N3_2.a
            val titleStyle: T_2 = (composer.consume(typographyLocal) as L3_2).j
            // The same font weight value is passed to both the title and the count text.
            val fontWeight: L0.i_2 = L0.i_2.f
            w3_2.b(
                title, androidx.compose.foundation.layout.b_2.x(emptyModifier, 0.0f, 0.0f, 50f, 0.0f, 11), titleColor,
                0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 2, 2, null, titleStyle, composer,
                196656, 27648, 40920
            )

            // Row with the counter text and the trailing icon
            val rowPolicy: e0_2 = d0_2.a(l.g(4f), androidx.compose.ui.b_2.j, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized: Modifier = a0.f_2.d(composer, emptyModifier)
            if (composer.applier == null) {
                O.b_2.i()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            O.b_2.m(composer, rowPolicy, setMeasurePolicy)
            O.b_2.m(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            O.b_2.m(composer, rowMaterialized, setModifier)
            // The count text and the icon after it both take their colour from getAccentColor on
            // the same consumed local.
            w3_2.b(
                label.count, null, getAccentColor(composer.consume(colorSchemeLocal) as c0_2, composer), 0L, null,
                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as L3_2).n, composer, 196608, 0, 65498
            )
            // Both icons are loaded through ResourceUtils.loadPainter by resource id and receive
            // an empty string as their second argument.
            K0_2.a(
                ResourceUtils.loadPainter(2131230815, 0, composer), "", null,
                getAccentColor(composer.consume(colorSchemeLocal) as c0_2, composer), composer, 48, 4
            )
            // The first endNode closes the row and the second closes the column, so the badge
            // below becomes a sibling of the column inside the outer box.
            composer.endNode()
            composer.endNode()

            // Round badge with the second icon
            val badgeModifier: Modifier = androidx.compose.foundation.a_2.b(
                c8.a_2.s(
                    i0_2.m(androidx.compose.foundation.layout.b_2.q(emptyModifier, 100f, 40f), 90f),
                    D.e_2.a
                ),
                (composer.consume(colorSchemeLocal) as c0_2).f, C_2.a_3
            )
            // The badge builds its policy from the same topStart value as the outer box.
            val badgePolicy: MeasurePolicy = p_2.d(topStart, false)
            val badgeKeyHash = composer.compoundKeyHash
            val badgeLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val badgeMaterialized: Modifier = a0.f_2.d(composer, badgeModifier)
            if (composer.applier == null) {
                O.b_2.i()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            O.b_2.m(composer, badgePolicy, setMeasurePolicy)
            O.b_2.m(composer, badgeLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
            }
            O.b_2.m(composer, badgeMaterialized, setModifier)
            // The badge icon's tint comes from the consumed local's g property, not from
            // getAccentColor as with the row icon.
            val badgePainter: m0.b_2 = ResourceUtils.loadPainter(2131231033, 0, composer)
            val badgeTint: Long = (composer.consume(colorSchemeLocal) as c0_2).g
            val iconPadding = 18f
            K0_2.a(
                badgePainter, "",
                i0_2.q(
                    i0_2.g(
                        androidx.compose.foundation.layout.b_2.x(emptyModifier, iconPadding, iconPadding, 0.0f, 0.0f, 12),
                        38f
                    ),
                    34f
                ),
                badgeTint, composer, 432, 0
            )
            // These close the badge box and then the outer box. Starts and ends must stay
            // balanced, since nesting follows only their order.
            composer.endNode()
            composer.endNode()
        }
    }
}
