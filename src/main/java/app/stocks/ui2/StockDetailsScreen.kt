/*
 * Renders the stock details screen from the model read out of component.state and picks one branch
 * per model. StockDetailsData gets the full content, StockDetailsError an error view with a retry
 * callback, StockDetailsIdle nothing, and StockDetailsUnavailable a call to wi.d.a, while any
 * other model throws. In the data branch, layout nodes are emitted by hand: an outer box holds a
 * scrolling column, which holds a header box with the image and close icon, then a card column
 * with the title, subtitle, promo row and description. When a promo code exists, an action button
 * is added to the outer box after the column. Each callback sits in a replace group and is rebuilt
 * only when its inputs differ from the stored ones.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.stocks.ui2

import E.p0

import O.U_2
import O.j_2

import android.text.SpannableString
import android.text.util.Linkify

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.k_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.x0_2
import androidx.compose.ui.text.I_2
import androidx.compose.ui.text.T_2

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsComponent
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsData
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsError
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsIdle
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsUnavailable

import h0.C_2

import p5.q_2
import p5.r_2

import app.ui2.C0_2

import z0.s_2

@Suppress("UNCHECKED_CAST")
fun StockDetailsContent(component: DefaultStockDetailsComponent, composer: Composer, changed: Int) {
    val n: Composer = composer.startRestartGroup(1879620862)
    // component's field in changed is compared when the caller left it at zero. The screen is
    // skipped only when the field reads 2 (same) and bit 0 is clear (no forced run). For example,
    // with changed 0 and the same component, the value is 2, and 2 and 3 equals 2.
    if (((if ((changed and 6) == 0) (if (n.changedInstance(component)) 4 else 2) or changed else changed) and 3) == 2 && n.skipping) {
        n.skipToGroupEnd()
    } else {
        // Every branch below dispatches on this single model, so each pass shows exactly one
        // state.
        val model = androidx.media3.common.audio.c.C(component.state, n, 0).value as StockDetailsComponent.Model
        val isData = model is StockDetailsData
        // Each remember block below treats a slot equal to empty as unfilled and builds its object
        // then. Reading empty once keeps every block comparing against the same value.
        val empty: U_2 = j_2.a
        if (isData) {
            n.startReplaceGroup(-1998100854)
            val scrollState: C0_2 = q_2.g(0, 1, n)
            val companion = k_2.a
            val topStart: a0.c = androidx.compose.ui.b_2.a
            val boxPolicy: MeasurePolicy = p_2.d(topStart, false)
            val hash = n.compoundKeyHash
            val map: CompositionLocalMap = n.currentCompositionLocalMap
            val rootModifier: Modifier = a0.f_2.d(n, companion)
            val constructor: s_2 = z0.h.b
            // Each layout node here follows the same order. Start a reusable node, create it on
            // first insertion or reuse the existing one, then pass the measure policy, the locals
            // map, the hash and the modifier to their setters. The node is closed later by a
            // matching endNode.
            n.startReusableNode()
            if (n.inserting) {
                n.createNode(constructor)
            } else {
                n.useNode()
            }
            val setMeasurePolicy: z0.g_2 = z0.h.e
            O.b_2.m(n, boxPolicy, setMeasurePolicy)
            val setLocalMap: z0.g_2 = z0.h.d
            O.b_2.m(n, map, setLocalMap)
            val setHash: z0.g_2 = z0.h.f
            // The hash setter runs only on insertion or when the stored hash differs, so an
            // unchanged node is not rewritten.
            if (n.inserting || n.rememberedValue() != hash) {
                jg.a_2.w(hash, n, hash, setHash)
            }
            val setModifier: z0.g_2 = z0.h.c
            O.b_2.m(n, rootModifier, setModifier)
            val boxScope: t_2 = t_2.a
            val fillModifier: Modifier = i0_2.c(companion, 1.0f)
            val background = c2_2.o(n).p
            val rectangle: b7.s_2 = C_2.a_3
            // scrollState is shared: the column scrolls with it, and the header's layer block
            // created below reads the same instance.
            val scrollModifier: Modifier =
                q_2.i(androidx.compose.foundation.a_2.b(fillModifier, background, rectangle), scrollState, false, 14)
            val top: androidx.compose.foundation.layout.h = l.c
            val start: androidx.compose.ui.d = androidx.compose.ui.b_2.m
            val columnPolicy: x_2 = v_2.a(top, start, n, 0)
            val columnHash = n.compoundKeyHash
            val columnMap: CompositionLocalMap = n.currentCompositionLocalMap
            val columnModifier: Modifier = a0.f_2.d(n, scrollModifier)
            n.startReusableNode()
            if (n.inserting) {
                n.createNode(constructor)
            } else {
                n.useNode()
            }
            O.b_2.m(n, columnPolicy, setMeasurePolicy)
            O.b_2.m(n, columnMap, setLocalMap)
            if (n.inserting || n.rememberedValue() != columnHash) {
                jg.a_2.w(columnHash, n, columnHash, setHash)
            }
            O.b_2.m(n, columnModifier, setModifier)
            val headerModifier: Modifier = i0_2.g(
                i0_2.e(androidx.compose.foundation.a_2.b(companion, c2_2.o(n).p, rectangle), 1.0f),
                380f
            )
            n.startReplaceGroup(5004770)
            // The layer block is rebuilt whenever scrollState no longer matches the stored one, so
            // the header never keeps reading an old scroll state.
            val scrollChanged = n.changed(scrollState)
            var layerBlock = n.rememberedValue()
            if (scrollChanged || layerBlock === empty) {
                layerBlock = GraphicsScaleLambda(scrollState, 0)
                n.updateRememberedValue(layerBlock)
            }
            val layerFunction = layerBlock as (GraphicsLayerScope) -> Unit
            n.endReplaceGroup()
            // Header image moves with the scroll position
            val layeredModifier: Modifier = androidx.compose.ui.graphics.a_2.a(headerModifier, layerFunction)
            val headerPolicy: MeasurePolicy = p_2.d(topStart, false)
            val headerHash = n.compoundKeyHash
            val headerMap: CompositionLocalMap = n.currentCompositionLocalMap
            val headerNodeModifier: Modifier = a0.f_2.d(n, layeredModifier)
            n.startReusableNode()
            if (n.inserting) {
                n.createNode(constructor)
            } else {
                n.useNode()
            }
            O.b_2.m(n, headerPolicy, setMeasurePolicy)
            O.b_2.m(n, headerMap, setLocalMap)
            if (n.inserting || n.rememberedValue() != headerHash) {
                jg.a_2.w(headerHash, n, headerHash, setHash)
            }
            O.b_2.m(n, headerNodeModifier, setModifier)
            // This cast cannot fail, because this branch is entered only when isData is true.
            val data = model as StockDetailsData
            ti.b_2.a(data.imageUrl, "", i0_2.e(companion, 1.0f), x0.j_2.a, n, 3504, 0)
            val closeIcon: m0.b_2 = wd.a_2.K(2131231073, 0, n)
            // The header box node is still open here, so the close icon becomes its child after
            // the image, and boxScope.a places it within that box.
            val alignedModifier: Modifier = boxScope.a(companion, androidx.compose.ui.b_2.c)
            val padding = 16f
            val closeModifier: Modifier = c8.a_2.s(
                i0_2.m(
                    androidx.compose.foundation.layout.b_2.x(alignedModifier, 0.0f, padding, padding, 0.0f, 9),
                    24f
                ),
                D.e_2.a
            )
            n.startReplaceGroup(5004770)
            // onClose depends only on component. A different component instance rebuilds it
            // through A1.l; otherwise the stored callback is reused.
            val componentChanged = n.changedInstance(component)
            var onClose = n.rememberedValue()
            if (componentChanged || onClose === empty) {
                onClose = A1.l(component)
                n.updateRememberedValue(onClose)
            }
            val closeFunction = onClose as () -> Unit
            n.endReplaceGroup()
            p5.k_2.b(
                closeIcon, "", androidx.compose.foundation.a_2.f(7, closeModifier, null, closeFunction, false), null, null,
                0.0f, null, n, 48, 120
            )
            // This closes the header box, so the card column that follows becomes the scrolling
            // column's second child.
            n.endNode()
            val cardBase: Modifier = i0_2.i(
                i0_2.e(androidx.compose.foundation.layout.b_2.r(companion, 0.0f, -30f, 1), 1.0f),
                330f, 0.0f, 2
            )
            val shadowColor = pf.j_2.g(c2_2.o(n), n)
            val smallPadding = 10f
            // Modifiers wrap in the order written: the shadow wraps cardBase, then the background
            // with 32f corners, then the inner padding. Reordering them changes what the shadow
            // and background enclose.
            val shadowModifier: Modifier = q_2.a(cardBase, shadowColor, 0.1f, 26f, smallPadding, -10f, 32)
            val cardBackground = c2_2.o(n).p
            val cornerRadius = 32f
            val cardModifier: Modifier =
                androidx.compose.foundation.a_2.b(shadowModifier, cardBackground, D.e_2.d(cornerRadius, cornerRadius))
            // promocode drives four layout choices: the card's bottom padding, whether the promo
            // row is drawn, the description's spacing, and whether the button is added. Null and
            // empty strings are treated alike; for example, "" gives a 16f bottom padding instead
            // of 60f.
            val promocode = data.promocode
            // Extra bottom space leaves room for the action button shown with a promo code
            val cardContentModifier: Modifier = androidx.compose.foundation.layout.b_2.x(
                cardModifier, padding, 0.0f, padding,
                if (promocode != null && promocode.length != 0) 60f else padding, 2
            )
            val cardPolicy: x_2 = v_2.a(top, start, n, 0)
            val cardHash = n.compoundKeyHash
            val cardMap: CompositionLocalMap = n.currentCompositionLocalMap
            val cardNodeModifier: Modifier = a0.f_2.d(n, cardContentModifier)
            n.startReusableNode()
            if (n.inserting) {
                n.createNode(constructor)
            } else {
                n.useNode()
            }
            O.b_2.m(n, cardPolicy, setMeasurePolicy)
            O.b_2.m(n, cardMap, setLocalMap)
            if (n.inserting || n.rememberedValue() != cardHash) {
                jg.a_2.w(cardHash, n, cardHash, setHash)
            }
            O.b_2.m(n, cardNodeModifier, setModifier)
            val titleStyle: T_2 = c2_2.q(n).g
            val semiBold: L0.i_2 = L0.i_2.f
            val titleColor = pf.j_2.e(c2_2.o(n), n)
            val titleModifier: Modifier = androidx.compose.foundation.layout.b_2.x(companion, 0.0f, 36f, 0.0f, 0.0f, 13)
            w3_2.b(
                data.title, titleModifier, titleColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, n, 196656, 0, 65496
            )
            // Each optional piece has its own replace group with a fixed key, so showing or hiding
            // one does not shift the slots of the pieces after it.
            n.startReplaceGroup(925969698)
            val subtitle = data.subtitle
            if (subtitle != null) {
                val subtitleModifier: Modifier =
                    androidx.compose.foundation.layout.b_2.x(companion, 0.0f, smallPadding, 0.0f, 0.0f, 13)
                val bodyStyle: T_2 = c2_2.q(n).j
                val medium: L0.i_2 = L0.i_2.e
                w3_2.b(
                    subtitle, subtitleModifier, pf.j_2.h(c2_2.o(n), n), 0L, null, medium, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, n, 196656, 0, 65496
                )
            }
            n.endReplaceGroup()
            n.startReplaceGroup(925984501)
            // PromoCodeRow is called with changed 0, so it compares every argument itself.
            if (promocode != null && promocode.length != 0) {
                val clipboardManager = n.consume(x0_2.e) as ClipboardManager
                n.startReplaceGroup(-1746271574)
                // Non-short-circuit or keeps all three changedInstance calls running on every
                // pass. Each call records its argument in the slot table, so skipping one would
                // shift the slots that follow.
                val copyChanged = n.changedInstance(clipboardManager) or n.changedInstance(model) or n.changedInstance(component)
                var onCopy = n.rememberedValue()
                if (copyChanged || onCopy === empty) {
                    // The callback captures the clipboard manager, the data model and component,
                    // and it is rebuilt when any of the three differs by instance.
                    onCopy = Ag.a_2(clipboardManager, model as StockDetailsData, component, 1)
                    n.updateRememberedValue(onCopy)
                }
                val copyFunction = onCopy as () -> Unit
                n.endReplaceGroup()
                PromoCodeRow(0, n, null, promocode, data.promocodeLabel, copyFunction)
            }
            n.endReplaceGroup()
            n.startReplaceGroup(926005718)
            val description = data.description
            // A null or empty description leaves this group empty.
            if (description != null && description.length != 0) {
                val uriHandler = n.consume(x0_2.r) as UriHandler
                // Linkify attaches URL spans to the converted text. pd.b_2.f then turns the
                // spannable into annotated text, using the I_2 style built from linkColor.
                val spannable: SpannableString = SpannableString.valueOf(r_2.e(description))
                Linkify.addLinks(spannable, 1)
                val linkColor = pf.j_2.e(c2_2.o(n), n)
                val medium: L0.i_2 = L0.i_2.e
                val fontSize = U6.a_2.A(16)
                val annotated: androidx.compose.ui.text.g_2 = pd.b_2.f(
                    spannable,
                    I_2(linkColor, fontSize, medium, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528),
                    zi.a_2.q
                )
                // The second value is 0f when the promo row sits above the description, and
                // padding (16f) otherwise.
                val descriptionModifier: Modifier = androidx.compose.foundation.layout.b_2.x(
                    companion, 0.0f,
                    if (promocode != null && promocode.length != 0) 0f else padding, 0.0f, 0.0f, 13
                )
                val bodyStyle: T_2 = c2_2.q(n).j
                n.startReplaceGroup(-1633490746)
                // The link handler is rebuilt when annotated or uriHandler differs from the stored
                // value. Non-short-circuit or keeps both checks running every pass.
                val linkChanged = n.changed(annotated) or n.changedInstance(uriHandler)
                var onLinkClick = n.rememberedValue()
                if (linkChanged || onLinkClick === empty) {
                    onLinkClick = LinkClickHandler(annotated, uriHandler, 0)
                    n.updateRememberedValue(onLinkClick)
                }
                val linkFunction = onLinkClick as (Int) -> Unit
                n.endReplaceGroup()
                // p0.e receives linkFunction as its Int callback, and LinkClickHandler keeps the
                // annotated text and uriHandler it works with.
                p0.e(annotated, descriptionModifier, bodyStyle, false, 0, 0, null, linkFunction, n, 0, 120)
            }
            n.endReplaceGroup()
            // The first endNode closes the card column and the second closes the scrolling column,
            // leaving the outer box open for the button.
            n.endNode()
            n.endNode()
            n.startReplaceGroup(1950277277)
            // The button is placed in the outer box through boxScope.a, after the scrolling
            // column, so it sits outside the content that scrolls.
            if (promocode != null && promocode.length != 0) {
                val buttonModifier: Modifier = boxScope.a(
                    i0_2.e(
                        i0_2.g(
                            androidx.compose.foundation.layout.b_2.t(
                                androidx.compose.foundation.a_2.b(companion, c2_2.o(n).p, rectangle),
                                padding
                            ),
                            48f
                        ),
                        1.0f
                    ),
                    androidx.compose.ui.b_2.h
                )
                n.startReplaceGroup(5004770)
                val actionChanged = n.changedInstance(component)
                var onAction = n.rememberedValue()
                if (actionChanged || onAction === empty) {
                    // Kind 0 makes the click look up the current stock's promo code and pass it,
                    // via M3, to D_2.r on component.scope.
                    onAction = StockDetailsActionLambda(component, 0)
                    n.updateRememberedValue(onAction)
                }
                val actionFunction = onAction as () -> Unit
                n.endReplaceGroup()
                r.x_2.a(buttonModifier, actionFunction, data.buttonText, false, false, 0.0f, null, null, null, n, 0, 504)
            }
            androidx.privacysandbox.ads.adservices.java.internal.a_2.B(n, false, true, false)
        } else if (model is StockDetailsError) {
            // The error view needs only a retry callback. Kind 1 sends a click to
            // component.loadStock.
            n.startReplaceGroup(-1991375280)
            n.startReplaceGroup(5004770)
            val componentChanged = n.changedInstance(component)
            var onRetry = n.rememberedValue()
            if (componentChanged || onRetry === empty) {
                onRetry = StockDetailsActionLambda(component, 1)
                n.updateRememberedValue(onRetry)
            }
            val retryFunction = onRetry as () -> Unit
            n.endReplaceGroup()
            c8.a_2.h(component.loading, retryFunction, n, 0)
            n.endReplaceGroup()
        } else if (model == StockDetailsIdle) {
            // Idle draws nothing but still opens its own keyed group. Switching states therefore
            // replaces the group instead of reusing slots from another branch.
            n.startReplaceGroup(-1991095102)
            n.endReplaceGroup()
        } else {
            // Any model outside the four handled types throws whatever jg.a_2.f returns, so a new
            // model type needs its own branch here.
            if (model != StockDetailsUnavailable) {
                throw jg.a_2.f(-1865573148, n, false)
            }
            n.startReplaceGroup(-1865342576)
            wi.d.a(0, 3, n, null, false)
            n.endReplaceGroup()
        }
    }
    // When a scope exists, Ag.b_2 receives the original changed value and component, so a rerun
    // starts from the same inputs.
    val scope = n.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Ag.b_2(changed, 5, component))
    }
}
