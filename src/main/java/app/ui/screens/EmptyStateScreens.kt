/*
 * Four composable functions here drive the Composer directly. Each opens a restart group and packs
 * per-parameter change bits into a dirty mask. It skips its body when that mask shows nothing
 * changed; otherwise it caches objects in remembered slots and emits layout. On exit it registers
 * a lambda that re-invokes it with the same arguments. EmptyStateScreen builds a custom-measured
 * layout around a content lambda holding the title, icon resource and info text,
 * CabinetFeaturesContent picks a section from the component's current tab,
 * NotificationsAndLegalContent hands two content lambdas to j2_2.a, and LazyGridContent assembles
 * a vertical lazy grid, while a View extension resolves a parent through a tag fallback.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.screens

import app.order.layout.BadgeAnchorMeasurePolicy
import app.order.layout.ToggleExpandedAction
import app.order.layout.SemanticsApplier

import O.U_2
import O.b0_2
import O.n_2
import O.s0_2

import app.layout.state.h
import app.layout.state.m_2

import android.view.View
import android.view.ViewParent

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j2_2
import androidx.compose.material3.n
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.k_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.x0_2
import androidx.compose.ui.unit.Density

import arora.multiplatform.components.application.cabinet.components.cabinetFeatures.CabinetFeaturesComponent
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent

import cabinet.GuestState
import app.cabinet2.CabinetFeaturesComposable
import app.cabinet.ui.CabinetFeaturesSectionOne
import app.cabinet.ui.CabinetFeaturesSectionTwo
import app.cabinet.ui.CabinetFeaturesSectionThree
import app.cabinet.ui.CabinetFeaturesSectionFour
import sections.CabinetSectionLambdas
import tabs.CabinetFeaturesTab

import app.stocks.ui.ComposeContentLambda
import app.menu.sheet.MenuFooterContent
import app.menu.ui.ScreenLambda
import app.orders.ui.ModifiedTextComposable
import app.orders.ui.OrderItemContent
import app.util.UiUtils

import E.z_2
import animation.runtime.f_2

import matrix.C_2

import app.ui2.x_2

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty0

import kotlinx.coroutines.CoroutineScope

import z.E_2
import z.I_2
import z.g0_2

import app.gestures.o0_2

import x0.V_2

/**
 * Экран-заглушка для пустого состояния с иконкой, заголовком и описанием.
 */
fun EmptyStateScreen(
    modifier: Modifier?,
    iconRes: Int,
    tittle: String,
    info: String,
    buttonText: String,
    spacing: Float,
    onGoToMenu: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Each parameter owns a 3-bit slot in changed and dirty, slot i starting at bit 1+3i. Within a
    // slot, 0 is uncertain so the composer must compare, 2 is same as last time, 4 is different
    // and 6 is static. Bit 0 forces recomposition.
    val composerImpl: Composer = composer.startRestartGroup(2087648058)
    // Bit 0 of defaults marks modifier as omitted by the caller, and bit 5 (0x20) does the same
    // for spacing, matching their parameter positions.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: Modifier?
    // Биты изменений параметров для пропуска рекомпозиции
    if (modifierDefault != 0) {
        // A defaulted modifier is marked static (6), so its value is never compared.
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        // With no caller information, the modifier is compared with the stored value: 4 if it
        // differs, 2 if equal.
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(iconRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(tittle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(info)) 2048 else 1024)
    }
    val spacingDefault = defaults and 0x20
    var currentSpacing = spacing
    if (spacingDefault != 0) {
        // A defaulted spacing is marked static in slot 5 (0x30000).
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(spacing)) 131072 else 65536)
    }
    // 0x10493 keeps bit 0 and the low bit of the slots for modifier, iconRes, tittle, info and
    // spacing. 66706 is all those low bits set with bit 0 clear, meaning every checked parameter
    // is same or static. Example: if tittle differs, its slot holds 256 and its 128 bit drops out,
    // so the masked value is 66578 and the body runs.
    if ((dirty and 0x10493) == 66706 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val emptyModifier: Modifier = k_2.a
        // When skipping, currentModifier and currentSpacing keep the passed values, and those are
        // what the restart lambda receives.
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        if (spacingDefault != 0) {
            currentSpacing = 0f
        }
        // currentModifier must be non-null here: a null modifier passed without the default bit
        // throws at the !! below.
        val containerModifier = b_2.t(
            androidx.compose.foundation.a_2.b(
                i0_2.c(currentModifier!!.r(emptyModifier), 1.0f),
                (composerImpl.consume(f0_2.a) as c0_2).n,
                C_2.a_3
            ),
            60f
        )
        // The outer replace group, closed at the end of this branch, holds every remembered slot
        // below. The inner group is opened and closed with nothing in it.
        composerImpl.startReplaceGroup(-1003410150)
        composerImpl.startReplaceGroup(212064437)
        composerImpl.endReplaceGroup()
        // Density is read on every run, but m_2 is built from it only on first composition, so a
        // later density change does not replace the remembered instance.
        val density = composerImpl.consume(x0_2.h) as Density
        // Each rememberedValue call reads the next slot in order, and Composer.Empty means the
        // slot was never written, so the object is created and stored once. Adding, removing or
        // reordering these blocks shifts every later slot.
        var measurerSlot = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (measurerSlot === empty) {
            measurerSlot = m_2(density)
            composerImpl.updateRememberedValue(measurerSlot)
        }
        val measurer = measurerSlot as m_2
        var layoutScopeSlot = composerImpl.rememberedValue()
        if (layoutScopeSlot === empty) {
            layoutScopeSlot = h()
            composerImpl.updateRememberedValue(layoutScopeSlot)
        }
        val layoutScope = layoutScopeSlot as h
        var flagSlot = composerImpl.rememberedValue()
        if (flagSlot === empty) {
            // flagState starts false and is shared by the measure policy and the toggle action
            // built below.
            flagSlot = O.b_2.k(false)
            composerImpl.updateRememberedValue(flagSlot)
        }
        val flagState = flagSlot as MutableState<*>
        var constraintSetSlot = composerImpl.rememberedValue()
        if (constraintSetSlot === empty) {
            // constraintSet is built from layoutScope, so the layoutScope slot must be filled
            // first.
            constraintSetSlot = a1.j_2(layoutScope)
            composerImpl.updateRememberedValue(constraintSetSlot)
        }
        val constraintSet = constraintSetSlot as a1.j_2
        var invalidationSlot = composerImpl.rememberedValue()
        if (invalidationSlot === empty) {
            // invalidationState starts from hd.y_2.a with policy U_2.b and is shared by the
            // measure policy and the content lambda.
            val unitValue = hd.y_2.a
            val policy = U_2.b
            val invalidationHolder = b0_2(unitValue, policy)
            composerImpl.updateRememberedValue(invalidationHolder)
            invalidationSlot = invalidationHolder
        }
        val invalidationState = invalidationSlot as MutableState<*>
        // Boolean or does not short-circuit, so both checks always run and each consumes its slot.
        // changed(257) compares a constant, which differs only when nothing was stored yet.
        val measurerChanged = composerImpl.changedInstance(measurer) or composerImpl.changed(257)
        var measurePolicySlot = composerImpl.rememberedValue()
        if (measurerChanged || measurePolicySlot === empty) {
            // The policy captures invalidationState, measurer, constraintSet and flagState. It is
            // rebuilt whenever the measurer instance changes and is reused otherwise.
            measurePolicySlot = BadgeAnchorMeasurePolicy(invalidationState, measurer, constraintSet, flagState, 5)
            composerImpl.updateRememberedValue(measurePolicySlot)
        }
        val measurePolicy = measurePolicySlot as MeasurePolicy
        var actionSlot = composerImpl.rememberedValue()
        if (actionSlot === empty) {
            // Created once and never rebuilt; flagState and constraintSet, which it captures, are
            // also never replaced.
            actionSlot = ToggleExpandedAction(flagState, constraintSet, 5)
            composerImpl.updateRememberedValue(actionSlot)
        }
        val toggleAction = actionSlot as Function0<*>
        // Like the measure policy, the semantics lambda is keyed on the measurer instance alone.
        val semanticsChanged = composerImpl.changedInstance(measurer)
        var semanticsSlot = composerImpl.rememberedValue()
        if (semanticsChanged || semanticsSlot === empty) {
            semanticsSlot = SemanticsApplier(measurer, 5)
            composerImpl.updateRememberedValue(semanticsSlot)
        }
        // V_2.a receives the container modifier with semanticsSlot attached through G0.k_2.a, a
        // content lambda made by W.e_2.d under a fixed key, and the cached measure policy. The
        // lambda captures currentSpacing after defaulting, so a defaulted spacing reaches it as
        // 0f.
        V_2.a(
            G0.k_2.a(containerModifier, false, semanticsSlot as Function1<*, *>),
            W.e_2.d(
                1200550679,
                ModifiedTextComposable(invalidationState, layoutScope, toggleAction, currentSpacing, tittle, iconRes, info),
                composerImpl
            ),
            measurePolicy,
            composerImpl,
            48
        )
        composerImpl.endReplaceGroup()
    }
    // endRestartGroup returns null when nothing can invalidate this scope. Otherwise the lambda
    // lets the runtime re-run this function with the same arguments and the original changed and
    // defaults masks.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(OrderItemContent(
            currentModifier, iconRes, tittle, info, buttonText, currentSpacing, onGoToMenu, changed, defaults
        ))
    }
}

/**
 * Возвращает [ViewParent] для заданного [View]: стандартного родителя в иерархии View
 * или родителя из тега, если он задан.
 *
 * @return родительский [ViewParent] или `null`, если его нет
 */
fun View.getParent(): ViewParent? {
    // The attached parent wins; the tag is consulted only when the view has none.
    val defaultParent = this.parent
    if (defaultParent != null) return defaultParent
    val headerParent = this.getTag(R.id.pin_header_view_parent)
    // A tag that is missing or is not a ViewParent yields null rather than a cast failure.
    return (headerParent as? ViewParent)
}

/**
 * Показывает раздел кабинета в зависимости от текущего состояния компонента.
 */
fun CabinetFeaturesContent(
    component: CabinetFeaturesComponent,
    composer: Composer,
    changed: Int,
) {
    // Only component has a slot here: 4 if its instance differs, 2 if it is the same.
    val composerImpl: Composer = composer.startRestartGroup(482444130)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(component)) 4 else 2) or changed
    } else {
        changed
    }
    // A result of 2 means component is the same and the force bit is clear, so the previous output
    // stands.
    if ((dirty and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The tab is read from component.featuresState through C on every run and cast to
        // CabinetFeaturesTab; a value of another type throws ClassCastException.
        val tabState = androidx.media3.common.audio.c.C(component.featuresState, composerImpl, 0).value
                as CabinetFeaturesTab
        // Each tab has its own replace-group key, so switching tabs discards the previous branch's
        // slots instead of reusing them. dirty and 0xe passes down only the component's slot bits.
        if (tabState == CabinetFeaturesTab.PRIMARY) {
            composerImpl.startReplaceGroup(1532706412)
            CabinetFeaturesSectionOne(component, composerImpl, dirty and 0xe)
            composerImpl.endReplaceGroup()
        } else if (tabState == CabinetFeaturesTab.SECOND) {
            composerImpl.startReplaceGroup(1532851554)
            CabinetFeaturesSectionThree(component, composerImpl, dirty and 0xe)
            composerImpl.endReplaceGroup()
        } else if (tabState == CabinetFeaturesTab.THIRD) {
            composerImpl.startReplaceGroup(1533014490)
            CabinetFeaturesSectionTwo(component, composerImpl, dirty and 0xe)
            composerImpl.endReplaceGroup()
        } else if (tabState == CabinetFeaturesTab.FOUR) {
            composerImpl.startReplaceGroup(1533175008)
            CabinetFeaturesSectionFour(component, composerImpl, dirty and 0xe)
            composerImpl.endReplaceGroup()
        } else {
            // Any value outside the five handled tabs throws the exception returned by
            // UiUtils.noBranchMatched.
            if (tabState != CabinetFeaturesTab.FIVE) {
                throw UiUtils.noBranchMatched(-227653544, composerImpl, false)
            }
            composerImpl.startReplaceGroup(1533303038)
            // FIVE shows x_2.b with CabinetSectionLambdas.fallbackContent as content and a
            // modifier chain built from fixed arguments.
            x_2.b(
                i0_2.g(i0_2.e(b_2.v(k_2.a, 16f, 0.0f, 2), 1.0f), 120f),
                null,
                null,
                CabinetSectionLambdas.fallbackContent,
                composerImpl,
                3078,
                6
            )
            composerImpl.endReplaceGroup()
        }
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda keeps the original changed mask, not dirty.
        restartScope.updateScope(CabinetFeaturesComposable(component, changed, 5))
    }
}

/**
 * Passes two content lambdas to j2_2.a: title and notificationsComponent go to one, and
 * legalInformationComponent, model and guestComponent go to the other. All five parameters take
 * part in skipping.
 */
fun NotificationsAndLegalContent(
    model: GuestState,
    title: String,
    notificationsComponent: NotificationsComponent,
    legalInformationComponent: LegalInformationComponent,
    guestComponent: GuestAuthComponent,
    composer: Composer,
    changed: Int,
) {
    // Slots 0-4 follow parameter order. title is compared by equality through changed; model and
    // the components are compared by identity through changedInstance.
    val composerImpl: Composer = composer.startRestartGroup(-1954555044)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(model)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(notificationsComponent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(legalInformationComponent)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(guestComponent)) 16384 else 8192)
    }
    // 0x2493 picks bit 0 and the low bit of all five slots, and 9362 means all five are same with
    // no force. Example: a new guestComponent instance puts 16384 in slot 4 and its 8192 bit
    // drops, so the masked value is 1170 and the body runs.
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Each run constructs new ComposeContentLambda and MenuFooterContent objects and passes
        // them to W.e_2.d under fixed keys.
        j2_2.a(
            null,
            W.e_2.d(956529944, ComposeContentLambda(6, title, notificationsComponent), composerImpl),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            W.e_2.d(-1828199891, MenuFooterContent(legalInformationComponent, model, guestComponent), composerImpl),
            composerImpl,
            805306416,
            509
        )
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda repeats the call's arguments with the original changed mask.
        restartScope.updateScope(ScreenLambda(
            model, title, notificationsComponent, legalInformationComponent, guestComponent, changed, 10
        ))
    }
}

/**
 * Ленивая сетка: провайдер элементов, политика измерения и модификаторы прокрутки.
 */
fun LazyGridContent(
    modifier: Modifier,
    lazyGridState: y.y_2,
    slots: LazyGridSlotsProvider,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    // Parameters occupy slots 0-9 of changed and dirty and slots 0-1 of changed1 and dirty1. Slot
    // 5 of dirty is filled from changed(true), and flingBehavior sits in slot 6, so from slot 5 on
    // the slot number is one past the parameter position.
    val composerImpl: Composer = composer.startRestartGroup(708740370)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(lazyGridState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 of changed selects the comparison: clear compares slots by equals through
        // changed, set compares by identity through changedInstance.
        val slotsChanged = if ((changed and 0x200) == 0) composerImpl.changed(slots) else composerImpl.changedInstance(slots)
        dirty = dirty or (if (slotsChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentPadding)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(reverseLayout)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        // changed(true) compares a constant, so slot 5 reports different only on first
        // composition.
        dirty = dirty or (if (composerImpl.changed(true)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(flingBehavior)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(overscrollEffect)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 536870912 else 268435456)
    }
    // horizontalArrangement and content continue in the second mask, as slots 0 and 1.
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.changed(horizontalArrangement)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    // 0x12492493 holds bit 0 plus the low bit of slots 0-9, and 306783378 is all of those set with
    // bit 0 clear; 0x13 and 18 test the same for both dirty1 slots. Example: a new content
    // instance sets 32 in dirty1, (dirty1 and 0x13) becomes 2, and the body runs.
    if (composerImpl.C(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        // startDefaults and endDefaults bracket a section with no default values to compute.
        composerImpl.startDefaults()
        val empty = Composer.Empty
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        // Shifting right by 3 moves lazyGridState's slot (bits 4-6) into bits 1-3, where the
        // checks below test it; providerDirty adds content's bits from dirty1.
        val shiftedDirty = dirty shr 3
        val stateDirty = shiftedDirty and 0xe
        val providerDirty = stateDirty or (dirty1 and 0x70)
        val latestContent = O.b_2.l(content, composerImpl)
        // ((x and 0xe) xor 6) > 4 holds only for uncertain bits (0) or when bit 3 is set, and in
        // that case the composer is asked. Same (2) gives 4, different (4) gives 2 and static (6)
        // gives 0, so none of them asks. A known different value (== 4) forces a rebuild directly.
        val itemProviderInvalid = ((((providerDirty and 0xe) xor 6) > 4) && composerImpl.changed(lazyGridState)) ||
                (providerDirty and 6) == 4
        var itemProviderSlot = composerImpl.rememberedValue()
        if (itemProviderInvalid || itemProviderSlot === empty) {
            val policy = U_2.c
            // latestContent feeds the first state through z_2, and the second state is built from
            // that state and lazyGridState through f_2; both use policy U_2.c.
            val intervalContentState = O.b_2.f(policy, z_2(latestContent, 6))
            val itemProviderState: State<*> = O.b_2.f(policy, f_2(4, intervalContentState, lazyGridState))
            // A bound property reference is stored, so every call reads itemProviderState.value at
            // that moment rather than the value seen here.
            itemProviderSlot = itemProviderState::value
            composerImpl.updateRememberedValue(itemProviderSlot)
        }
        val itemProvider = itemProviderSlot as KProperty0<*>
        // (dirty shr 9) and 0x70 moves reverseLayout's slot (bits 13-15) into bits 4-6, next to
        // lazyGridState's bits.
        val semanticsDirty = stateDirty or ((dirty shr 9) and 0x70)
        val stateInvalid = ((((semanticsDirty and 0xe) xor 6) > 4) && composerImpl.changed(lazyGridState)) ||
                (semanticsDirty and 6) == 4
        // B_2 is rebuilt when either lazyGridState or reverseLayout is known or found to be
        // different.
        val gridSemanticsInvalid = (((((semanticsDirty and 0x70) xor 0x30) > 32) && composerImpl.changed(reverseLayout)) ||
                (semanticsDirty and 0x30) == 32) or stateInvalid
        var gridSemanticsSlot = composerImpl.rememberedValue()
        if (gridSemanticsInvalid || gridSemanticsSlot === empty) {
            gridSemanticsSlot = app.lazy.grid.B_2(lazyGridState)
            composerImpl.updateRememberedValue(gridSemanticsSlot)
        }
        val gridSemantics = gridSemanticsSlot as app.lazy.grid.B_2
        var coroutineScopeSlot = composerImpl.rememberedValue()
        // The scope is created once from the composer's apply coroutine context through s0_2, kept
        // in this slot and handed to the grid measure policy.
        if (coroutineScopeSlot === empty) {
            val coroutineContext: CoroutineContext = composerImpl.applyCoroutineContext
            val scopeHolder = s0_2(coroutineContext)
            composerImpl.updateRememberedValue(scopeHolder)
            coroutineScopeSlot = scopeHolder
        }
        val coroutineScope = coroutineScopeSlot as CoroutineScope
        val graphicsContext = composerImpl.consume(x0_2.g) as GraphicsContext
        // Composition local x0_2.v picks the scheduler: false gives g0_2.a, true gives null.
        val prefetchScheduler: I_2? = if (!(composerImpl.consume(x0_2.v) as Boolean)) g0_2.a else null
        // 0x7fff0 keeps slots 1-5 in place: lazyGridState, slots, contentPadding, reverseLayout
        // and the constant slot. dirty1 shl 18 moves horizontalArrangement into slot 6, and dirty
        // shr 6 moves verticalArrangement from slot 9 into slot 7. flingBehavior,
        // userScrollEnabled and overscrollEffect are left out, so changing them does not rebuild
        // the policy.
        val policyDirty = ((dirty shr 6) and 0x1c00000) or
                ((0x7fff0 and dirty) or ((dirty1 shl 18) and 0x380000))
        // Each term applies the uncertain-or-different test to one repacked slot; the
        // non-short-circuit or runs every changed call, so slot positions stay fixed.
        val policyInputsChanged =
            (((((policyDirty and 0x70) xor 0x30) > 32) && composerImpl.changed(lazyGridState)) || (policyDirty and 0x30) == 32) or
                (((((policyDirty and 0x380) xor 0x180) > 256) && composerImpl.changed(slots)) || (policyDirty and 0x180) == 256) or
                (((((policyDirty and 0x1c00) xor 0xc00) > 2048) && composerImpl.changed(contentPadding)) || (policyDirty and 0xc00) == 2048) or
                (((((0xe000 and policyDirty) xor 0x6000) > 16384) && composerImpl.changed(reverseLayout)) || (policyDirty and 0x6000) == 16384) or
                (((((0x70000 and policyDirty) xor 0x30000) > 131072) && composerImpl.changed(true)) || (policyDirty and 0x30000) == 131072) or
                (((((0x380000 and policyDirty) xor 0x180000) > 1048576) && composerImpl.changed(horizontalArrangement)) || (policyDirty and 0x180000) == 1048576)
        // graphicsContext has no dirty bits, so it is always compared with its stored value.
        val measurePolicyInvalid =
            (((((0x1c00000 and policyDirty) xor 0xc00000) > 8388608) && composerImpl.changed(verticalArrangement)) || (policyDirty and 0xc00000) == 8388608) or
                policyInputsChanged or
                composerImpl.changed(graphicsContext)
        var measurePolicySlot = composerImpl.rememberedValue()
        if (measurePolicyInvalid || measurePolicySlot === empty) {
            // Besides the layout parameters, the policy receives the item provider reference, the
            // coroutine scope, the graphics context and the prefetch scheduler.
            val gridMeasurePolicy = y.n_2(
                lazyGridState,
                contentPadding,
                reverseLayout,
                itemProvider,
                slots,
                verticalArrangement,
                horizontalArrangement,
                coroutineScope,
                graphicsContext,
                prefetchScheduler
            )
            composerImpl.updateRememberedValue(gridMeasurePolicy)
            measurePolicySlot = gridMeasurePolicy
        }
        val measurePolicy = measurePolicySlot as Function2<*, *, *>
        // Orientation is fixed to Vertical for both semantics and scrolling.
        val orientation = o0_2.Vertical
        val beyondBoundsModifier: Modifier
        // Only when user scrolling is enabled is y.d remembered and turned into a modifier by
        // lazy.layout.a_2.a. The other branch opens an empty group under a different key and uses
        // k_2.a. Toggling userScrollEnabled switches groups, so the y.d slot is dropped and later
        // recreated.
        if (userScrollEnabled) {
            composerImpl.startReplaceGroup(-1614890700)
            // This applies to lazyGridState's bits the same uncertain-or-different test used for
            // the item provider.
            val beyondBoundsInvalid = (((stateDirty xor 6) > 4) && composerImpl.changed(lazyGridState)) ||
                    (shiftedDirty and 6) == 4
            var beyondBoundsSlot = composerImpl.rememberedValue()
            if (beyondBoundsInvalid || beyondBoundsSlot === empty) {
                beyondBoundsSlot = y.d(lazyGridState)
                composerImpl.updateRememberedValue(beyondBoundsSlot)
            }
            beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(
                beyondBoundsSlot as y.d,
                lazyGridState.n,
                reverseLayout,
                orientation
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1614595456)
            composerImpl.endReplaceGroup()
            beyondBoundsModifier = k_2.a
        }
        // Chain order: the caller's modifier, lazyGridState.k and .l, the a_2.b layer with
        // provider, semantics and flags, the scroll-enabled modifier, lazyGridState.m.k, and
        // finally foundation a_2.k with flingBehavior, overscrollEffect and lazyGridState.f.
        // Reordering changes which layer wraps which.
        E_2.f(
            itemProvider,
            androidx.compose.foundation.a_2.k(
                androidx.compose.foundation.lazy.layout.a_2.b(
                    modifier.r(lazyGridState.k).r(lazyGridState.l),
                    itemProvider,
                    gridSemantics,
                    orientation,
                    userScrollEnabled,
                    reverseLayout
                ).r(beyondBoundsModifier).r(lazyGridState.m.k),
                lazyGridState,
                orientation,
                userScrollEnabled,
                reverseLayout,
                flingBehavior,
                lazyGridState.f,
                false,
                overscrollEffect,
                null
            ),
            lazyGridState.o,
            measurePolicy,
            composerImpl,
            0
        )
    } else {
        // Skipping leaves the previous output and the remembered slots untouched.
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda passes both original masks, so a restart repeats the same
        // comparisons.
        restartScope.updateScope(y.k_2(
            modifier,
            lazyGridState,
            slots,
            contentPadding,
            reverseLayout,
            flingBehavior,
            userScrollEnabled,
            overscrollEffect,
            verticalArrangement,
            horizontalArrangement,
            content,
            changed,
            changed1
        ))
    }
}
