/*
 * Shows the most recent order from a LastOrderComponent. LastOrder observes component.state and,
 * only when the value is an OrderInfoModel, emits a box with a background that holds
 * LastOrderCard; other states emit nothing. LastOrderCard hands a CardContentLambda to
 * CardWidget.card, with a border and colours read from the f0_2.a local. Both functions start a
 * restart group with a fixed key, skip when the change bits and the composer allow it, and give
 * the returned scope a callback so the group can be rerun with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.screens

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.f
import androidx.compose.material3.n
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import arora.multiplatform.components.application.features.order.lastOrder.LastOrderComponent
import callbacks.MethodCallback
import callbacks.RestartCallback
import app.arrays.ComposeNodeHelper
import decor.Borders
import graphics.Shapes
import kotlin.reflect.KFunction
import app.orderdetails.OrderInfoModel
import app.orderdetails.OrderInfoState
import modifiers.ComposedModifiers
import ui.layout.node.ComposeNodeSetters
import recomposition.CardRestartCallback
import shapes.RoundedShapes
import widgets.CardWidget

fun LastOrder(component: LastOrderComponent, composer: Composer, changed: Int) {
    val active = composer.startRestartGroup(-951522766)
    // When changed has neither bit of 6 set, component is compared and adds 4 if it changed or 2
    // if not. With changed 0 and the same component the result is 2, and 2 and 3 is 2, so the body
    // may skip. A new component gives 4, and 4 and 3 is 0, so the body runs.
    if (((if ((changed and 6) == 0) (if (active.changedInstance(component)) 4 else 2) or changed else changed) and 3) == 2 && active.skipping) {
        active.skipToGroupEnd()
    } else {
        // The observed value is cast to OrderInfoState; a value of any other type throws
        // ClassCastException.
        val state = androidx.media3.common.audio.c.C(component.state, active, 0).value as OrderInfoState
        // An OrderInfoState that is not an OrderInfoModel skips this branch, so no node is
        // emitted.
        if (state is OrderInfoModel) {
            val modifier = androidx.compose.foundation.layout.b_2.v(
                k_2.a.background(Color((active.consume(f0_2.a) as c0_2).n.toULong()), Shapes.rectangle),
                0.0f,
                0.0f,
                3
            )
            val measurePolicy = p_2.d(androidx.compose.ui.b_2.a, false)
            val keyHash = active.compoundKeyHash
            val localMap = active.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(active, modifier)
            val factory = ComposeNodeSetters.nodeFactory
            // emit the box layout node
            active.startReusableNode()
            if (active.inserting) {
                active.createNode(factory)
            } else {
                active.useNode()
            }
            ComposeNodeHelper.update(active, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
            ComposeNodeHelper.update(active, localMap, ComposeNodeSetters.setCompositionLocalMap)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            if (active.inserting || active.rememberedValue() != keyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(keyHash, active, keyHash, setKeyHash)
            }
            ComposeNodeHelper.update(active, materialized, ComposeNodeSetters.setModifier)
            // The reorder reference is remembered and rebuilt only when component changes or
            // nothing is stored yet. LastOrderCard therefore gets the same function instance
            // across recompositions, and its onClick comparison can allow a skip.
            active.startReplaceGroup(5004770)
            val componentChanged = active.changedInstance(component)
            var remembered = active.rememberedValue()
            if (componentChanged || remembered === Composer.Empty) {
                // Builds a callable bound to component for its reorder method, with signature
                // reorder()V.
                remembered = MethodCallback(
                    0, component, LastOrderComponent::class.java, "reorder", "reorder()V", 0,
                    15
                )
                active.updateRememberedValue(remembered)
            }
            val function = remembered as KFunction<*>
            active.endReplaceGroup()
            // The cast to Function0 needs the remembered object to be a Function0 as well as a
            // KFunction; otherwise it throws ClassCastException.
            LastOrderCard(state, function as Function0<*>, active, 0)
            active.endNode()
        }
    }
    // When a scope is returned, it is given a RestartCallback holding changed, 8 and component for
    // rerunning this group.
    val scope = active.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartCallback(changed, 8, component))
    }
}

internal fun LastOrderCard(order: OrderInfoModel, onClick: Function0<*>, composer: Composer, changed: Int) {
    val active = composer.startRestartGroup(-1288849675)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (active.changedInstance(order)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // dirty combines the order and onClick comparisons. With changed 0 and both values unchanged,
    // dirty is 2 or 16, which is 18, and 18 and 0x13 is 18, so the card may skip. A new order
    // gives 20, masked to 16, so the body runs.
    if (((if ((changed and 0x30) == 0) dirty or (if (active.changedInstance(onClick)) 32 else 16) else dirty) and 0x13) == 18 && active.skipping) {
        active.skipToGroupEnd()
    } else {
        val modifier = i0_2.s(i0_2.e(k_2.a, 1.0f))
        // corner is used both by b_2.u and by the border's rounded shape, so the two change
        // together.
        val corner = 12f
        val paddedModifier = androidx.compose.foundation.layout.b_2.u(modifier, 16f, corner)
        val colorSchemeLocal = f0_2.a
        // The border colour is field f and the container colour is field n of the same c0_2 read
        // from f0_2.a. CardContentLambda is wrapped under a fixed key as the card content.
        CardWidget.card(
            Borders.border(paddedModifier, 1f, (active.consume(colorSchemeLocal) as c0_2).f, RoundedShapes.rounded(corner)),
            null,
            (active.consume(colorSchemeLocal) as c0_2).n,
            null,
            false,
            null,
            c2_2.l(62, 0, active),
            W.e_2.d(84077503, CardContentLambda(order, onClick), active),
            active,
            12582912,
            58
        )
    }
    // The callback keeps order, onClick and changed, so a rerun draws with the values from this
    // call.
    val scope = active.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CardRestartCallback(order, onClick, changed, 1))
    }
}
