/*
 * Renders the gift section of a cart component from the state derived from component.models(). A
 * GiftShow state builds a full-width column with a subtitle, a title, an optional info line and a
 * row built by x.d.b. An effect uses the row's scroll state to move to the default gift. A Loading
 * state builds a box holding wi.d.a, and any other state ends in a throw. Both branches use their
 * own replace group key, emit a layout node with the same create-or-reuse steps, and then close
 * the node and the group in that order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cart.ui4

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import androidx.compose.ui.text.T_2
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent
import app.cart.gift2.GiftShow
import giftmodels.Loading
import h0.C_2
import kotlinx.coroutines.CoroutineScope
import app.delivery4.j_2
import x.D_2
import z0.h

object GalvoNixSection {
    fun show(component: GalvoNixComponent, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-993536663)
        // Only the component argument is tracked: 4 when its instance changed and 2 when not,
        // unless the caller already set bits in mask 6.
        val dirty = if ((changed and 6) == 0) (if (restartComposer.changedInstance(component)) 4 else 2) or changed else changed
        // When dirty masked with 3 equals 2, the component is unchanged and bit 1 is clear, so the
        // whole section is skipped if the composer allows it.
        if ((dirty and 3) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The state is the value of what c.C returns for component.models(); only its type
            // picks the branch below.
            val state = androidx.media3.common.audio.c.C(component.models(), restartComposer, 0).value
            val baseModifier = k_2.a
            if (state is GiftShow) {
                restartComposer.startReplaceGroup(-1830798613)
                val fullWidth = i0_2.e(baseModifier, 1.0f)
                val colorSchemeLocal = f0_2.a
                val columnModifier = androidx.compose.foundation.a_2.b(
                    fullWidth, (restartComposer.consume(colorSchemeLocal) as c0_2).p, C_2.a_3
                )
                val columnPolicy = v_2.a(l.c, androidx.compose.ui.b_2.m, restartComposer, 0)
                val columnKeyHash = restartComposer.compoundKeyHash
                val columnLocals = restartComposer.currentCompositionLocalMap
                val materializedColumn = a0.f_2.d(restartComposer, columnModifier)
                val nodeConstructor = h.b
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(nodeConstructor)
                } else {
                    restartComposer.useNode()
                }
                O.b_2.m(restartComposer, columnPolicy, h.e)
                O.b_2.m(restartComposer, columnLocals, h.d)
                val setKeyHash = h.f
                if (restartComposer.inserting || restartComposer.rememberedValue() != columnKeyHash) {
                    jg.a_2.w(columnKeyHash, restartComposer, columnKeyHash, setKeyHash)
                }
                O.b_2.m(restartComposer, materializedColumn, h.c)
                // The subtitle takes its style from N3_2.a and overrides only the weight and
                // color. The title builds its own style from sizes 14 and 16 with a color from
                // j_2.h, and that style is reused for the info line.
                val subtitleStyle = (restartComposer.consume(N3_2.a) as L3_2).j
                val subtitleWeight = L0.i_2.f
                val subtitleColor = j_2.e(restartComposer.consume(colorSchemeLocal) as c0_2, restartComposer)
                val horizontalPadding = 16f
                w3_2.b(state.subtitle, b_2.x(baseModifier, horizontalPadding, 0f, 0f, 12f, 6), subtitleColor, 0L, null,
                    subtitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer,
                    196608, 0, 65496)
                val titleWeight = L0.i_2.e
                val fontSize = U6.a_2.A(14)
                val lineHeight = U6.a_2.A(16)
                val titleColor = j_2.h(restartComposer.consume(colorSchemeLocal) as c0_2, restartComposer)
                val titleStyle = T_2(titleColor, fontSize, titleWeight, 0L, 0, lineHeight, 16646136)
                w3_2.b(state.title, b_2.v(baseModifier, horizontalPadding, 0f, 2), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 48, 0, 65532)
                // This group wraps the optional info line, so the slots after it keep their place
                // whether or not the line is shown; null and empty messages emit nothing.
                restartComposer.startReplaceGroup(712152085)
                val infoMessage = state.infoMessage
                if (!infoMessage.isNullOrEmpty()) {
                    w3_2.b(infoMessage, b_2.x(baseModifier, horizontalPadding, 8f, horizontalPadding, 0f, 8), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0,
                        65532)
                }
                restartComposer.endReplaceGroup()
                val scrollState = D_2.a(restartComposer)
                restartComposer.startReplaceGroup(-1633490746)
                // The suspend lambda is rebuilt only when the GiftShow instance or the scroll
                // state changes, or when the slot still holds O.j_2.a.
                val effectKeysChanged = restartComposer.changedInstance(state) or restartComposer.changed(scrollState)
                var rememberedEffect = restartComposer.rememberedValue()
                val emptyMarker = O.j_2.a
                if (effectKeysChanged || rememberedEffect == emptyMarker) {
                    // Captures state and scrollState, so the scroll targets the first DEFAULT gift
                    // of the current models list; if no gift has that status, nothing scrolls.
                    val scrollToDefault: suspend CoroutineScope.() -> Unit = { state.scrollToDefaultItem(scrollState) }
                    rememberedEffect = scrollToDefault
                    restartComposer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<*, *, *>
                restartComposer.endReplaceGroup()
                // Scrolls to the default gift whenever the shown state or the list state changes.
                O.C_2.d(restartComposer, state, effect)
                val rowModifier = b_2.v(baseModifier, 0f, 20f, 1)
                restartComposer.startReplaceGroup(-1633490746)
                // The row content from hf.b_2 is keyed on both the state and the component
                // instance, so a new component or a new GiftShow rebuilds it.
                val contentKeysChanged = restartComposer.changedInstance(state) or restartComposer.changedInstance(component)
                var rememberedContent = restartComposer.rememberedValue()
                if (contentKeysChanged || rememberedContent == emptyMarker) {
                    rememberedContent = hf.b_2(5, state, component)
                    restartComposer.updateRememberedValue(rememberedContent)
                }
                val rowContent = rememberedContent as Function1<*, *>
                restartComposer.endReplaceGroup()
                // The same scrollState object goes to x.d.b and to the effect above, so the
                // effect's scroll acts on this row.
                x.d.b(rowModifier, scrollState, null, false, null, null, null, false, null, rowContent,
                    restartComposer, 6, 508)
                // Closes the column node first, then the GiftShow replace group that was opened
                // before it.
                restartComposer.endNode()
                restartComposer.endReplaceGroup()
            } else {
                if (state != Loading) {
                    // Any state that is neither GiftShow nor Loading reaches this throw of what
                    // jg.a_2.f returns, so each new state type needs its own branch here.
                    throw jg.a_2.f(-1305987129, restartComposer, false)
                }
                restartComposer.startReplaceGroup(-1827231226)
                val loadingModifier = i0_2.c(baseModifier, 0.5f)
                val boxPolicy = p_2.d(androidx.compose.ui.b_2.a, false)
                val boxKeyHash = restartComposer.compoundKeyHash
                val boxLocals = restartComposer.currentCompositionLocalMap
                val materializedBox = a0.f_2.d(restartComposer, loadingModifier)
                val nodeConstructor = h.b
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(nodeConstructor)
                } else {
                    restartComposer.useNode()
                }
                O.b_2.m(restartComposer, boxPolicy, h.e)
                O.b_2.m(restartComposer, boxLocals, h.d)
                val setKeyHash = h.f
                if (restartComposer.inserting || restartComposer.rememberedValue() != boxKeyHash) {
                    jg.a_2.w(boxKeyHash, restartComposer, boxKeyHash, setKeyHash)
                }
                O.b_2.m(restartComposer, materializedBox, h.c)
                wi.d.a(0, 3, restartComposer, null, false)
                restartComposer.endNode()
                restartComposer.endReplaceGroup()
            }
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restart lambda from jh.j_2 receives the original changed value and the
            // component, not dirty.
            scope.updateScope(jh.j_2(changed, 13, component))
        }
    }
}
