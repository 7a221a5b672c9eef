/*
 * Holds the composables for the address selector button and the user address card, together with
 * text-layout helpers, a point-in-polygon test and a line-based header format. The two composables
 * follow the same pattern. Each computes dirty flags from its arguments, skips when nothing
 * changed, keeps per-component callbacks in remembered slots, emits its nodes and registers a
 * restart lambda that recomposes it with the same arguments. readHeaders and writeHeaders are
 * inverse halves of one text format, so a change to either must be made to both.
 */
package app.cabinet2

import selector.AddressSelectorComponent

import streams.LineSink
import streams.LineSource

import runtime.ComposeNodeHelper
import runtime.ComposeStateHolder

import bindings.ViewBindingInterop

import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.widget.TextView

import androidx.appcompat.widget.D_2
import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.k_2
import androidx.core.text.a_2

import arora.multiplatform.components.application.cabinet.components.address.UserAddressComponent

import ui.layout.node.ComposeNodeSetters
import app.ui.util.CacheHeaders
import app.ui.util.NetworkResponse
import ui.util.UiHelpers
import app.cabinet.address.UserAddressModel
import app.image3.IconImage
import app.ui2.SurfaceContainer
import animation.runtime.AnimateFloat
import auth.login.MultiCaseFunction1
import composehelpers.ComposeGroups
import lambdas.RestartLambda
import maps.model.GeoPoint
import modifiers.ModifierUtils
import resources.KoinApp
import restarters.RestartAction
import selectorui.AddressSelectorOverlay
import selectorui.BindingInflater
import selectorui.SelectorLaunchEffect
import units.DpValue
import compose.runtime.internal.ComposableLambdaFactory

import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.reflect.KFunction

object AddressUiHelpers {

    /**
     * Builds a full-width box containing an Android view binding, a 40x40 icon and the selector
     * overlay, with the icon's vertical offset animated between -20 and -26 depending on the
     * remembered expanded flag.
     */
    @JvmStatic
    fun AnimatedIconButton(component: AddressSelectorComponent, modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(-1362799539)
        // Two flag bits belong to each parameter: 4 or 32 mean changed and 2 or 16 mean unchanged.
        // Bits the caller has already set are kept as they are.
        val dirtyComponent = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(component)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty = if ((changed and 0x30) == 0) dirtyComponent or (if (composerImpl.changed(modifier)) 32 else 16) else dirtyComponent
        // Example: an unchanged component (2) and an unchanged modifier (16) give 18, so the group
        // is skipped when the composer allows it.
        if ((dirty and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceGroup(1849434622)
            // The binding state starts as null and is created only on first composition. After
            // that it is shared with the update block created below.
            var rememberedBinding = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (rememberedBinding === empty) {
                rememberedBinding = ComposeNodeHelper.mutableStateOf(null)
                composerImpl.updateRememberedValue(rememberedBinding)
            }
            val bindingState = rememberedBinding as MutableState<Any?>
            // The expanded flag starts false and survives recomposition because it is stored in
            // the remembered slot.
            var rememberedExpanded = ComposeGroups.nextRememberedValue(1849434622, composerImpl, false)
            if (rememberedExpanded === empty) {
                rememberedExpanded = ComposeNodeHelper.mutableStateOf(false)
                composerImpl.updateRememberedValue(rememberedExpanded)
            }
            val isExpanded2 = rememberedExpanded as MutableState<*>
            composerImpl.endReplaceGroup()

            val offsetY = AnimateFloat.animate(
                (if (isExpanded2.value as Boolean) -26.0 else -20.0).toFloat(), null, "offset",
                composerImpl, 384, 10
            )

            // The effect block is rebuilt only when the component instance changes; the effect
            // itself is launched with Unit as its key.
            composerImpl.startReplaceGroup(5004770)
            val effectChanged = composerImpl.changedInstance(component)
            var rememberedEffect = composerImpl.rememberedValue()
            if (effectChanged || rememberedEffect === empty) {
                rememberedEffect = SelectorLaunchEffect(component, null)
                composerImpl.updateRememberedValue(rememberedEffect)
            }
            val effectBlock = rememberedEffect as Function2<Any?, Any?, Any?>
            composerImpl.endReplaceGroup()
            ComposeStateHolder.launchedEffect(composerImpl, Unit, effectBlock)

            val fillWidth = i0_2.c(modifier, 1.0f)
            val insetViews = q0_2.v
            val boxModifier = B0_2.a(fillWidth, f_2.e(composerImpl).g)
            val measurePolicy = p_2.d(androidx.compose.ui.b_2.a, false)
            val compositeKeyHash = composerImpl.compositeKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ModifierUtils.materialize(composerImpl, boxModifier)
            val factory = ComposeNodeSetters.nodeFactory
            // Emit the box layout node
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeHelper.setNodeValue(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
            ComposeNodeHelper.setNodeValue(composerImpl, localMap, ComposeNodeSetters.setCompositionLocalMap)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                ComposeGroups.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            ComposeNodeHelper.setNodeValue(composerImpl, materialized, ComposeNodeSetters.setModifier)

            val boxScope = t_2.a
            // The inflater reference is stored once and then reused, so the same function is
            // passed to the view binding on every recomposition.
            composerImpl.startReplaceGroup(1849434622)
            var rememberedInflater = composerImpl.rememberedValue()
            if (rememberedInflater === empty) {
                rememberedInflater = BindingInflater.instance
                composerImpl.updateRememberedValue(rememberedInflater)
            }
            val inflater = rememberedInflater as KFunction<*>
            composerImpl.endReplaceGroup()
            val inflaterFunction = inflater as Function3<Any?, Any?, Any?, Any?>
            val modifierCompanion = k_2.a
            val bindingModifier = androidx.compose.foundation.layout.b_2.t(i0_2.c(modifierCompanion, 1.0f), 0f)
            // The update block captures both the component and the binding state. It is replaced
            // whenever the component instance changes, so it never refers to an outdated
            // component.
            composerImpl.startReplaceGroup(-1633490746)
            val updateChanged = composerImpl.changedInstance(component)
            var rememberedUpdate = composerImpl.rememberedValue()
            if (updateChanged || rememberedUpdate === empty) {
                rememberedUpdate = MultiCaseFunction1(11, component, bindingState)
                composerImpl.updateRememberedValue(rememberedUpdate)
            }
            val updateBlock = rememberedUpdate as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            ViewBindingInterop.androidViewBinding(inflaterFunction, bindingModifier, updateBlock, composerImpl, 54)
            IconImage.image(
                KoinApp.painterResource(2131230875, 0, composerImpl), "",
                androidx.compose.foundation.layout.b_2.r(
                    i0_2.n(boxScope.a(modifierCompanion, androidx.compose.ui.b_2.e), 40.0f, 40.0f),
                    0.0f, (offsetY.value as DpValue).value, 1
                ), null, null, 0.0f, null, composerImpl, 48, 120
            )
            // Only the component's flag bits (mask 0xe) are passed on, because the overlay takes
            // no modifier.
            AddressSelectorOverlay.render(component, composerImpl, dirty and 0xe)
            composerImpl.endNode()
        }
        // A null scope means nothing can trigger recomposition of this group, so no restart lambda
        // is needed. Otherwise the lambda replays the call with the original changed flags.
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(RestartAction(component, modifier, changed, 4))
        }
    }

    /**
     * Shows a clickable card only while the current address state has show set. Otherwise the card
     * emits nothing, and the restart scope is still registered.
     */
    @JvmStatic
    fun UserAddressCard(modifier: Modifier, component: UserAddressComponent, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(1961070016)
        val dirtyModifier = if ((changed and 6) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty = if ((changed and 0x30) == 0) dirtyModifier or (if (composerImpl.changedInstance(component)) 32 else 16) else dirtyModifier
        if ((dirty and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The state is read anew on each composition, so a change to show or to the address
            // text recomposes this card.
            val state = androidx.media3.common.audio.c.C(component.addressState, composerImpl, 0).value as UserAddressModel
            if (state.show) {
                composerImpl.startReplaceGroup(5004770)
                val componentChanged = composerImpl.changedInstance(component)
                var rememberedAction = composerImpl.rememberedValue()
                if (componentChanged || rememberedAction === Composer.Empty) {
                    // The click handler is a function reference to the component's details action.
                    // It is stored in a remembered slot and replaced when the component instance
                    // changes.
                    rememberedAction = component::onOpenAddressDetailsScreen
                    composerImpl.updateRememberedValue(rememberedAction)
                }
                val openDetails = rememberedAction as KFunction<*>
                composerImpl.endReplaceGroup()
                SurfaceContainer.card(
                    modifier, null, openDetails as Function0<Unit>,
                    ComposableLambdaFactory.rememberLambda(1251804193, AddressCardContent(state), composerImpl),
                    composerImpl, 3072, 2
                )
            }
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(RestartLambda(modifier, component, changed, 24))
        }
    }

    @JvmStatic
    fun getTextLayoutParams(view: D_2): a_2 {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 28) {
            return a_2(androidx.core.app.k_2.k(view))
        }

        val paint = TextPaint(view.paint)
        var textDirection: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
        val breakStrategy = view.breakStrategy
        val hyphenationFrequency = view.hyphenationFrequency

        return when {
            // Password fields always lay out left-to-right, whatever the locale or declared
            // direction.
            view.transformationMethod is PasswordTransformationMethod -> {
                textDirection = TextDirectionHeuristics.LTR
                a_2(paint, textDirection, breakStrategy, hyphenationFrequency)
            }
            sdkInt >= 28 && (view.inputType and 0x0000000F) == 3 -> {
                val directionality = Character.getDirectionality(androidx.core.app.k_2.c(DecimalFormatSymbols.getInstance(view.textLocale))[0].codePointAt(0))
                textDirection = if (directionality == 1.toByte() || directionality == 2.toByte()) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR
                a_2(paint, textDirection, breakStrategy, hyphenationFrequency)
            }
            else -> {
                val isRtl = view.layoutDirection == 1
                // Maps the View text-direction constants, where 2 is any-RTL, 3 is LTR, 4 is RTL,
                // 5 is locale, 6 is first-strong LTR and 7 is first-strong RTL. Other values fall
                // back to first-strong, taking its default side from the layout direction, where 1
                // means RTL.
                textDirection = when (view.textDirection) {
                    2 -> TextDirectionHeuristics.ANYRTL_LTR
                    3 -> TextDirectionHeuristics.LTR
                    4 -> TextDirectionHeuristics.RTL
                    5 -> TextDirectionHeuristics.LOCALE
                    6 -> textDirection
                    7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else textDirection
                }
                a_2(paint, textDirection, breakStrategy, hyphenationFrequency)
            }
        }
    }

    @JvmStatic
    fun isPointInPolygon(point: GeoPoint, polygon: ArrayList<GeoPoint>): Boolean {
        var isInside = false
        for (i in 0 until polygon.size - 1) {
            val x1 = polygon[i].latitude
            val y1 = polygon[i].longitude
            val x2 = polygon[i + 1].latitude
            val y2 = polygon[i + 1].longitude

            // An edge is skipped when both ends lie on the same side of the point's latitude, or
            // when both ends lie at a smaller longitude than the point.
            if (x1 > point.latitude && x2 > point.latitude || x1 < point.latitude && x2 < point.latitude) continue
            if (y1 < point.longitude && y2 < point.longitude) continue

            // Example: for edge (0,0)-(2,2) and point (1,0), slope is 1, the crossing longitude is
            // (1 - 0) / 1 = 1 > 0, so the flag toggles. When y1 equals y2 the division gives a
            // non-finite double rather than an exception, and y1 is used instead.
            val slope = (x1 - x2) / (y1 - y2)
            if ((if (y1 == y2) y1 else (point.latitude - (x1 + (-slope * y1))) / slope) > point.longitude) isInside = !isInside
        }
        return isInside
    }

    @JvmStatic
    fun readHeaders(source: LineSource): NetworkResponse {
        val version = source.readLine(Long.MAX_VALUE).toInt()
        val sentAtMillis = source.readLine(Long.MAX_VALUE).toLong()
        val receivedAtMillis = source.readLine(Long.MAX_VALUE).toLong()
        val headers = mutableMapOf<String, MutableList<String>>()
        val count = source.readLine(Long.MAX_VALUE).toInt()

        repeat(count) {
            val line = source.readLine(Long.MAX_VALUE)
            // The split is at the first colon, so values may themselves contain colons. Example:
            // "Date:Mon, 10:00" yields name "date" and value "Mon, 10:00".
            val separator = line.indexOf(':')
            if (separator == -1) throw IllegalArgumentException("Unexpected header: $line")

            val name = line.substring(0, separator).trim().toString()
            val value = line.substring(separator + 1)
            // Names are stored lowercased so lookups ignore case. Values with the same name
            // collect in one list, in the order they were read.
            headers.getOrPut(name.lowercase(Locale.ROOT)) { mutableListOf() }.add(value)
        }

        return NetworkResponse(version, sentAtMillis, receivedAtMillis, CacheHeaders(headers.toMap()), null, null)
    }

    @JvmStatic
    fun setFirstBaselineToTopHeight(textView: TextView, height: Int) {
        if (height < 0) throw IllegalArgumentException()

        if (Build.VERSION.SDK_INT >= 28) {
            androidx.core.app.k_2.n(textView, height)
        } else {
            val fontMetricsInt = textView.paint.fontMetricsInt
            val top = if (textView.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
            if (height > Math.abs(top)) {
                // The font top or ascent is negative, so height plus top is the gap left above it.
                // Example: with top -20 and height 30 the top padding becomes 10. When height is
                // no larger than the font's own top, the padding is left unchanged.
                textView.setPadding(textView.paddingLeft, height + top, textView.paddingRight, textView.paddingBottom)
            }
        }
    }

    @JvmStatic
    fun setLastBaselineToBottomHeight(textView: TextView, height: Int) {
        if (height < 0) throw IllegalArgumentException()

        val fontMetricsInt = textView.paint.fontMetricsInt
        val bottom = if (textView.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
        if (height > Math.abs(bottom)) {
            // Example: with a bottom metric of 6 and a height of 10, the bottom padding becomes 4,
            // which places the last baseline 10 pixels above the bottom edge.
            textView.setPadding(textView.paddingLeft, textView.paddingTop, textView.paddingRight, height - bottom)
        }
    }

    @JvmStatic
    fun setLineHeight(textView: TextView, height: Int) {
        if (height < 0) throw IllegalArgumentException()

        // The font's recommended line spacing is used as the base, and only the difference is
        // added as extra spacing with a multiplier of 1. Example: a line spacing of 19 with a
        // height of 24 adds 5.
        val fontMetricsInt = textView.paint.getFontMetricsInt(null)
        if (height != fontMetricsInt) {
            textView.setLineSpacing((height - fontMetricsInt).toFloat(), 1.0f)
        }
    }
}

/**
 * Writes four numeric lines, then one key:value line for each individual value, so a header with
 * two values takes two lines. Example: etag with values a and b gives a count of 2 and the lines
 * etag:a and etag:b. Values are written with no space after the colon, and readHeaders keeps
 * everything after the colon, so values round-trip unchanged.
 */
fun NetworkResponse.writeHeaders(sink: LineSink) {
    sink.writeDecimal(version.toLong())
    sink.writeByte('\n'.code)
    sink.writeDecimal(sentAtMillis)
    sink.writeByte('\n'.code)
    sink.writeDecimal(receivedAtMillis)
    sink.writeByte('\n'.code)
    val headerEntries = headers.map.entries
    // The count is the total number of values, not the number of names, because readHeaders reads
    // exactly that many lines.
    val totalHeaders = headerEntries.sumOf { it.value.size }
    sink.writeDecimal(totalHeaders.toLong())
    sink.writeByte('\n'.code)

    headerEntries.forEach { entry ->
        entry.value.forEach {
            sink.writeText(entry.key)
            sink.writeText(":")
            sink.writeText(it)
            sink.writeByte('\n'.code)
        }
    }
}
