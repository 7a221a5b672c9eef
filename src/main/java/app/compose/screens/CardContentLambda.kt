/*
 * Draws the body of one order card: an outer box with a rounded clip and a background, and inside
 * it a padded column holding a header row, an optional delivery block and a full-width button. The
 * header row holds two columns: one with the order number and order time, and one with a status
 * row of title and icon. Every layout node is emitted by hand in the same order: read the key hash
 * and locals, materialize the modifier, start a reusable node, create or reuse it, then update the
 * measure policy, locals, key hash and modifier. Nodes nest by the order they are started, and
 * each must be closed by endNode in reverse. Six nodes are opened on every run, plus one for the
 * delivery block when a delivery time exists. The Composer arrives in p2 and the change bits in
 * p3.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.screens

import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.f
import androidx.compose.material3.j
import androidx.compose.material3.p
import androidx.compose.material3.w
import androidx.compose.material3.g
import androidx.compose.material3.k
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.T_2
import app.arrays.ComposeNodeHelper
import decor.Spacers
import drawing.ClipModifiers
import fonts.Weights
import graphics.Shapes
import app.orderdetails.OrderInfoModel
import modifiers.ComposedModifiers
import ui.layout.node.ComposeNodeSetters
import orderstatus.ActiveStatus
import orderstatus.DoneStatus
import orderstatus.PendingStatus
import orderstatus.ShippingStatus
import resources.Painters
import shapes.RoundedShapes
import support.ComposeSupport
import theme.ExtraColors
import app.ui.composables.AppButton
import units.TextUnits
import pro.arora.mobile.multiplatform.R

/**
 * Holds the order to show and the click callback, which is handed unchanged to AppButton.button.
 * Both are fixed at construction, and LastOrderCard builds a new instance each time its body runs.
 */
internal class CardContentLambda(
    @JvmField val order: OrderInfoModel,
    @JvmField val onClick: Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Emits the whole card tree into the composer. p1 is never read, and the returned Unit carries
     * no data.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skips the body only when changed masked with 0x11 equals 16 and the composer reports
        // skipping. For example, changed 16 gives 16 and may skip, while changed 17 gives 17 and
        // always runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // modifier is the base value that every modifier chain in this body starts from.
            val modifier = k_2.a
            // smallPadding goes to the outer box chain, the status icon's modifier and the
            // delivery name's modifier, so changing it shifts all three.
            val smallPadding = 4f
            // The background is chained after the clip with rounded(12f). Its colour is field p of
            // c2_2.o(composer), converted to a Color through its unsigned bits.
            val cardModifier = ClipModifiers.clip(
                i0_2.c(androidx.compose.foundation.layout.b_2.t(modifier, smallPadding), 1.0f),
                RoundedShapes.rounded(12f)
            ).background(Color(c2_2.o(composer).p.toULong()), Shapes.rectangle)
            val boxPolicy = p_2.d(androidx.compose.ui.b_2.a, false)
            // The key hash and locals are read before startReusableNode, so they are captured from
            // the enclosing group rather than the node's own group; every node below keeps this
            // order.
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifiers.materialize(composer, cardModifier)
            // factory is fetched once and used to create every node in this body.
            val factory = ComposeNodeSetters.nodeFactory
            // A node cannot be emitted without an applier. In that case invalidApplier is called
            // and a NullPointerException is thrown before any node is started.
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
                throw NullPointerException()
            }
            // On the first composition (inserting) a node is built from factory. On later passes
            // useNode takes the node already at this position.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The four setters fetched here (measure policy, locals, key hash, modifier) are
            // reused for every later node.
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            ComposeNodeHelper.update(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeSetters.setCompositionLocalMap
            ComposeNodeHelper.update(composer, boxLocals, setLocalMap)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The call handed setKeyHash runs only while inserting or when the remembered value
            // differs from boxHash, so a recomposition with the same hash skips it.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(boxHash, composer, boxHash, setKeyHash)
            }
            val setModifier = ComposeNodeSetters.setModifier
            ComposeNodeHelper.update(composer, boxModifier, setModifier)

            // The content chain starts again from the bare modifier, not from cardModifier, so
            // nothing from the outer box chain carries into the column.
            val contentModifier = i0_2.c(androidx.compose.foundation.layout.b_2.t(modifier, 16f), 1.0f)
            // top and start are reused for the content, title and status columns, so all three
            // share one arrangement and alignment.
            val top = l.c
            val start = androidx.compose.ui.b_2.m
            val contentPolicy = v_2.a(top, start, composer, 0)
            val contentHash = composer.compoundKeyHash
            val contentLocals = composer.currentCompositionLocalMap
            val materializedContent = ComposedModifiers.materialize(composer, contentModifier)
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(composer, contentPolicy, setMeasurePolicy)
            ComposeNodeHelper.update(composer, contentLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != contentHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(contentHash, composer, contentHash, setKeyHash)
            }
            ComposeNodeHelper.update(composer, materializedContent, setModifier)

            // This style is shared by the title and the subtitle, so changing it changes both
            // lines.
            // The compiled constructor's mask 16646136 gives colour, size, weight and line height.
            val textStyle = T_2(
                color = ExtraColors.headerText(c2_2.o(composer), composer),
                fontSize = TextUnits.sp(12),
                fontWeight = Weights.header,
                lineHeight = TextUnits.sp(16),
            )

            // The header row stays open until the third endNode after the status row, so the title
            // column and the status column become its two children.
            val headerRowModifier = i0_2.e(modifier, 1.0f)
            val headerRowPolicy = d0_2.a(l.g, androidx.compose.ui.b_2.j, composer, 6)
            val headerRowHash = composer.compoundKeyHash
            val headerRowLocals = composer.currentCompositionLocalMap
            val materializedHeaderRow = ComposedModifiers.materialize(composer, headerRowModifier)
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(composer, headerRowPolicy, setMeasurePolicy)
            ComposeNodeHelper.update(composer, headerRowLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != headerRowHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(headerRowHash, composer, headerRowHash, setKeyHash)
            }
            ComposeNodeHelper.update(composer, materializedHeaderRow, setModifier)

            val titlePolicy = v_2.a(top, start, composer, 0)
            val titleHash = composer.compoundKeyHash
            val titleLocals = composer.currentCompositionLocalMap
            val materializedTitle = ComposedModifiers.materialize(composer, modifier)
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(composer, titlePolicy, setMeasurePolicy)
            ComposeNodeHelper.update(composer, titleLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != titleHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(titleHash, composer, titleHash, setKeyHash)
            }
            ComposeNodeHelper.update(composer, materializedTitle, setModifier)
            // Order number and order time both use textStyle; every other parameter is passed as
            // null, zero or false.
            w3_2.b(
                order.orderNumber, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                composer, 0, 0, 65534
            )
            w3_2.b(
                order.orderTime, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                composer, 0, 0, 65534
            )
            // Closes the title column, so the status column that follows becomes its sibling
            // inside the header row.
            composer.endNode()

            val statusColumnPolicy = v_2.a(top, start, composer, 0)
            val statusColumnHash = composer.compoundKeyHash
            val statusColumnLocals = composer.currentCompositionLocalMap
            val materializedStatusColumn = ComposedModifiers.materialize(composer, modifier)
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(composer, statusColumnPolicy, setMeasurePolicy)
            ComposeNodeHelper.update(composer, statusColumnLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != statusColumnHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(statusColumnHash, composer, statusColumnHash, setKeyHash)
            }
            ComposeNodeHelper.update(composer, materializedStatusColumn, setModifier)

            val statusRowModifier = i0_2.e(modifier, 1.0f)
            val centerVertically = androidx.compose.ui.b_2.k
            val statusRowPolicy = d0_2.a(l.b, centerVertically, composer, 54)
            val statusRowHash = composer.compoundKeyHash
            val statusRowLocals = composer.currentCompositionLocalMap
            val materializedStatusRow = ComposedModifiers.materialize(composer, statusRowModifier)
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(composer, statusRowPolicy, setMeasurePolicy)
            ComposeNodeHelper.update(composer, statusRowLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != statusRowHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(statusRowHash, composer, statusRowHash, setKeyHash)
            }
            ComposeNodeHelper.update(composer, materializedStatusRow, setModifier)

            val iconInf = order.orderStatus
            val status = iconInf.status
            // status text and icon share one color per status
            val color: Long
            // Each status branch has its own replace group with a distinct key, so a change of
            // status replaces that group instead of reusing another branch's slots. Pending and
            // Done both read field j.
            if (status == PendingStatus) {
                composer.startReplaceGroup(1018640216)
                color = c2_2.o(composer).j
                composer.endReplaceGroup()
            } else if (status == ActiveStatus) {
                composer.startReplaceGroup(1018643157)
                color = c2_2.o(composer).w
                composer.endReplaceGroup()
            } else if (status == ShippingStatus) {
                composer.startReplaceGroup(1018646075)
                // ShippingStatus takes its colour from ExtraColors.statusAccent, read as a Long
                // from its value, while the other branches read a field directly.
                color = ExtraColors.statusAccent(c2_2.o(composer), composer).value.toLong()
                composer.endReplaceGroup()
            } else {
                // Any status other than the four listed throws the error from noBranchMatchedIn,
                // so a new status value needs its own branch here.
                if (status != DoneStatus) {
                    throw ComposeSupport.noBranchMatchedIn(composer, 1018636899)
                }
                composer.startReplaceGroup(1018649176)
                color = c2_2.o(composer).j
                composer.endReplaceGroup()
            }
            // The status title uses field k of c2_2.q(composer) as its style, with emphasis weight
            // and the branch colour.
            val statusStyle = c2_2.q(composer).k
            val emphasis = Weights.emphasis
            w3_2.b(
                iconInf.title, null, color, 0L, null, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                statusStyle, composer, 196608, 0, 65498
            )
            // The icon gets an empty content description and the same colour as the title.
            // smallPadding is the first of the four values passed to its modifier.
            K0_2.a(
                Painters.painterResource(R.drawable.ic_order_status, 0, composer), "",
                androidx.compose.foundation.layout.b_2.x(modifier, smallPadding, 0.0f, 0.0f, 0.0f, 14), color, composer,
                432, 0
            )
            // These three calls close, in order, the status row, the status column and the header
            // row. Dropping or reordering any of them would attach later nodes to the wrong
            // parent.
            composer.endNode()
            composer.endNode()
            composer.endNode()
            // The spacer is a direct child of the content column and sits after the header row.
            Spacers.spacer(6, 0, composer, androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, 8f, 1))
            // The replace group is opened and closed whether or not deliveryTime is set, so the
            // slot layout after it is the same in both cases. For null or an empty string the
            // group stays empty.
            composer.startReplaceGroup(297992128)
            val orderDelName = order.deliveryTime
            // A delivery time such as "10:30" adds a column with a caption and the value. For null
            // or an empty string the block is skipped.
            if (!orderDelName.isNullOrEmpty()) {
                val detailsModifier = i0_2.e(modifier, 1.0f)
                val end = androidx.compose.ui.b_2.n
                val detailsPolicy = v_2.a(l.e, end, composer, 54)
                val detailsHash = composer.compoundKeyHash
                val detailsLocals = composer.currentCompositionLocalMap
                val materializedDetails = ComposedModifiers.materialize(composer, detailsModifier)
                if (composer.applier == null) {
                    ComposeNodeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodeHelper.update(composer, detailsPolicy, setMeasurePolicy)
                ComposeNodeHelper.update(composer, detailsLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != detailsHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.A(detailsHash, composer, detailsHash, setKeyHash)
                }
                ComposeNodeHelper.update(composer, materializedDetails, setModifier)
                val captionColor = ExtraColors.labelText(c2_2.o(composer), composer).value.toLong()
                val captionStyle = c2_2.q(composer).j
                // The caption shows deliveryTimeTitle; the deliveryTime value itself is drawn
                // next, with its own modifier and style.
                w3_2.b(
                    order.deliveryTimeTitle, null, captionColor, 0L, null, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, captionStyle, composer, 196608, 0, 65498
                )
                val nameColor = c2_2.o(composer).f
                val nameStyle = c2_2.q(composer).g
                w3_2.b(
                    orderDelName, androidx.compose.foundation.layout.b_2.x(modifier, 0.0f, smallPadding, 0.0f, 14f, 5),
                    nameColor, 0L, null, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer,
                    196656, 0, 65496
                )
                // Closes the delivery column inside the branch, so the open and close calls stay
                // balanced whether or not the block is drawn.
                composer.endNode()
            }
            composer.endReplaceGroup()
            val buttonModifier = i0_2.g(i0_2.e(modifier, 1.0f), 40f)
            // The button content is a ButtonContentLambda built from order and wrapped under a
            // fixed key. The onClick from the constructor goes straight to AppButton.button.
            val buttonContent = W.e_2.d(-1153363195, ButtonContentLambda(0, order), composer)
            AppButton.button(buttonModifier, onClick, null, true, false, null, null, buttonContent, composer, 12585990, 116)
            // Closes the content column and then the outer box, the last two nodes still open.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }
}
