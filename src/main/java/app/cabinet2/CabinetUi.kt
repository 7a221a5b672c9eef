/*
 * Draws two screens and merges two strings. renderState reads the selector's selection and
 * remembers a result callback and a launcher effect, keyed on the selector and launcher instances.
 * It then draws selected content, an error view with a retry action, or a loading indicator.
 * renderCabinetFeatures draws a card built from the selected address, with a remembered click
 * action. Both register a restart lambda so the runtime can call them again with the same
 * arguments.
 */
package app.cabinet2

import O.C_2
import O.j_2
import V5.h
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import androidx.fragment.app.J
import arora.multiplatform.components.application.cabinet.components.cabinetFeatures.CabinetFeaturesComponent
import app.cabinet.address.UserAddressModel

@Suppress("UNCHECKED_CAST")
fun renderState(
    selector: E3.AddressSelectorComponent,
    composer: Composer,
    changed: Int
) {
    val current = composer.startRestartGroup(1868204118)
    // Bits of value 2 and 4 in changed are zero when the caller passes no info, so the selector
    // instance is compared instead. A changed instance gives 4 and an unchanged one gives 2. With
    // changed 0 and the same selector, dirty is 2, and (2 and 3) == 2 lets a skipping composer
    // jump to the group end. A new selector gives 4, whose low bits are 0, so the body runs.
    val dirty = if ((changed and 6) == 0) (if (current.changedInstance(selector)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        val state = androidx.media3.common.audio.c.C(selector.selection, current, 0).value as E3.AddressSelection?
        val contract = J(2)
        current.startReplaceGroup(5004770)
        val selectorChanged = current.changedInstance(selector)
        // The callback is cached in the slot table. It is rebuilt only when the selector instance
        // changed or the slot still holds j_2.a, so recompositions reuse one Function1.
        var onResult = current.rememberedValue()
        val empty = j_2.a
        if (selectorChanged || onResult === empty) {
            onResult = E3.SelectorResultCallback(selector, 2)
            current.updateRememberedValue(onResult)
        }
        val resultHandler = onResult as Function1<Any?, Unit>
        current.endReplaceGroup()
        // The launcher instance keys the effect block below, so a new launcher rebuilds the block
        // passed to C_2.d.
        val launcher = h.u(contract, resultHandler, current, 0)
        current.startReplaceGroup(5004770)
        val launcherChanged = current.changedInstance(launcher)
        var effect = current.rememberedValue()
        if (launcherChanged || effect === empty) {
            effect = app.mapaddress.LauncherEffect(launcher, null)
            current.updateRememberedValue(effect)
        }
        val effectBlock = effect as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        C_2.d(current, Unit, effectBlock)
        if (state is E3.AddressSelected) {
            // Each branch has its own replace group with a distinct key, so switching between
            // selected, error and loading content does not reuse another branch's slots.
            current.startReplaceGroup(1483264225)
            j2_2.a(null, null, null, null, null, 0, 0L, 0L, null, W.e_2.d(-4757539, Cg.SelectorContent(21, selector), current), current,
                805306368, 511)
            current.endReplaceGroup()
        } else if (state is E3.AddressError) {
            current.startReplaceGroup(1484101318)
            current.startReplaceGroup(5004770)
            val retryChanged = current.changedInstance(selector)
            var onRetry = current.rememberedValue()
            if (retryChanged || onRetry === empty) {
                onRetry = app.mapaddress.SelectorAction(selector, 2)
                current.updateRememberedValue(onRetry)
            }
            val retryAction = onRetry as Function0<Unit>
            current.endReplaceGroup()
            c8.a_2.h(selector.errorMessage, retryAction, current, 0)
            current.endReplaceGroup()
        } else {
            // Anything other than the loading object reaches the throw, including a null
            // selection, because null != AddressLoading holds.
            if (state != E3.AddressLoading) {
                throw jg.a_2.f(47845756, current, false)
            }
            current.startReplaceGroup(47884872)
            app.nutrition.ui.Loading.UiLoading(0, 3, current, null, false)
            current.endReplaceGroup()
        }
    }
    // Re-invokes this function when the scope is recomposed.
    val scope = current.endRestartGroup()
    if (scope != null) {
        // The lambda gets the original changed value, not dirty, so a re-run repeats the selector
        // comparison.
        scope.updateScope(app.mapaddress.SelectorRestartScope(selector, changed, 1))
    }
}

@Suppress("UNCHECKED_CAST")
fun renderCabinetFeatures(
    component: CabinetFeaturesComponent,
    composer: Composer,
    changed: Int
) {
    val current = composer.startRestartGroup(-1510548499)
    val dirty = if ((changed and 6) == 0) (if (current.changedInstance(component)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        val activeAddress = androidx.media3.common.audio.c.C(component.address.selectedAddress, current, 0).value as UserAddressModel?
        val modifier = i0_2.g(i0_2.e(k_2.a, 1.0f), 120f)
        current.startReplaceGroup(5004770)
        val componentChanged = current.changedInstance(component)
        var onClick = current.rememberedValue()
        // As in renderState, the click action is rebuilt only on a new component instance or when
        // the slot holds j_2.a.
        if (componentChanged || onClick === j_2.a) {
            onClick = p5.ComponentAction(1, component)
            current.updateRememberedValue(onClick)
        }
        val clickAction = onClick as Function0<Unit>
        current.endReplaceGroup()
        // The content is built from the currently selected address, which can be null; the card
        // content then shows empty text.
        app.ui2.Cards.CardUK(modifier, null, clickAction, W.e_2.d(822445927, CardContent(activeAddress), current), current, 3078, 2)
    }
    // Re-invokes this function when the scope is recomposed.
    val scope = current.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CabinetFeaturesRestart(component, changed, 0))
    }
}

/**
 * Interleaves the characters of both strings, starting with [digits];
 * [digits] must be as long as [checksum] or one character longer.
 */
fun interleave(
    digits: String,
    checksum: String
): String {
    // The length difference must be 0 or 1. Digits "12" with checksum "345" gives -1 and throws,
    // while two empty strings pass and return an empty string.
    if (digits.length - checksum.length !in 0..1) {
        throw IllegalArgumentException(
            """Invalid input received""".trimIndent()
        )
    }
    val out = StringBuilder(digits.length + checksum.length)
    for (i in digits.indices) {
        out.append(digits[i])
        // On the last index of a longer digits, checksum has no character there, so only the digit
        // is added: "135" and "24" give "12345".
        if (checksum.length > i) out.append(checksum[i])
    }
    return out.toString()
}
