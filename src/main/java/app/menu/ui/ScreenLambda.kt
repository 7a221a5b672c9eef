/*
 * Runs one of nine numbered composable bodies by branch, or a fallback body for any other branch
 * value, and uses target and value as that body's two captured arguments. The types of target and
 * value differ per branch. Each call gets a Composer and a changed mask, and every branch first
 * checks whether it may skip. Otherwise it composes its content: it forwards to a
 * ComposableContent, or builds top bar colors and slots, a tab's icon and label, header or
 * clickable title text, a back bar, the notifications screen, or a slot's current child. Branch 7
 * and the fallback remember a click callback in the slot table and rebuild it only when the
 * captured callback or component changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.menu.ui

import androidx.compose.material3.J3_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.K3_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent

import actions.ClickLambda
import altheaders.AlternateHeader
import appbar.AppBars
import bars.TopBarSlotLambda
import children.CreatedChild
import fonts.FontWeights
import graphics.ColorValues
import headers.HeaderState
import lambda.ComposableContent
import lambda.ComposableLambdas
import misc.SlotDefaults
import model.ActionsModel
import model.TitleModel
import navbar.BackBarState
import notificationsui.NotificationsScreen
import profile.ProfileComponent
import profile.ProfileScreenState
import refs.ComponentFunctionReference
import resources.Painters
import runtime.Slots
import slots.ChildSlot
import tabs.TabItem
import tabs.TabItemState
import theme.AppColors
import tokens.ColorTokens
import values.ObservableValue

import java.util.ArrayList

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.reflect.KFunction

/**
 * Compose lambdas for screen-level composables.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(@JvmField val branch: Int, @JvmField val target: Any?, @JvmField val value: Any?) :
    Function2<Any?, Any?, Unit> {
    /**
     * p1 is always cast to Composer and p2 to a Number holding the changed flags. target and value
     * are cast to whatever the chosen branch expects, so a mismatched pairing fails with
     * ClassCastException when that branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Sentinel that composer.rememberedValue() returns when no value has been remembered yet in this slot;
        // compared by identity below.
        val empty = Slots.EMPTY
        when (branch) {
            // Forwards the captured list in value to the ComposableContent in target, with changed
            // flags 0.
            0 -> {
                val composer = p1 as Composer
                // Low two bits of the changed mask equal to 2 mean no argument changed; with
                // composer.skipping allowing a skip, composer.skipToGroupEnd() skips the body.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as ComposableContent).invoke(value as ArrayList<*>, composer, 0)
                }
            }
            // Same as branch 0, except that value must be a CreatedChild.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as ComposableContent).invoke(value as CreatedChild, composer, 0)
                }
            }
            // Builds the color set for y_2.a and hands it slot lambdas made from the TitleModel in
            // target and the ActionsModel in value.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    K3_2.a
                    val colorSchemeLocal = f0_2.a
                    // q comes from the color scheme and, unlike the other four slots, decides the
                    // title color.
                    val q = (composer.consume(colorSchemeLocal) as c0_2).q
                    val unspecified = ColorValues.UNSPECIFIED
                    val colorScheme = composer.consume(colorSchemeLocal) as c0_2
                    var defaults = colorScheme.N
                    // Default top bar colors are built once and cached on the color scheme
                    if (defaults == null) {
                        defaults = J3_2(
                            f0_2.c(colorScheme, ColorTokens.CONTAINER),
                            f0_2.c(colorScheme, ColorTokens.SCROLLED_CONTAINER),
                            f0_2.c(colorScheme, ColorTokens.NAVIGATION_ICON),
                            f0_2.c(colorScheme, ColorTokens.TITLE),
                            f0_2.c(colorScheme, ColorTokens.ACTION_ICON)
                        )
                        colorScheme.N = defaults
                    }
                    // Each of these slots keeps ColorValues.UNSPECIFIED unless it equals 16L, in
                    // which case the cached default fills it. The title uses q instead, so q = 16L
                    // gives defaults.d, while any other q is used as it is.
                    val container = if (unspecified != 16L) unspecified else defaults.a
                    val scrolledContainer = if (unspecified != 16L) unspecified else defaults.b
                    val navigationIcon = if (unspecified != 16L) unspecified else defaults.c
                    val title = if (q == 16L) defaults.d else q
                    val actionIcon = if (unspecified != 16L) unspecified else defaults.e
                    val colors = J3_2(container, scrolledContainer, navigationIcon, title, actionIcon)
                    // TopBarSlotLambda modes 3 and 4 wrap the title and actions models, and each
                    // wrapper goes through ComposableLambdas.rememberLambda with its own number.
                    androidx.compose.material3.y_2.a(
                        ComposableLambdas.rememberLambda(1655307000, TopBarSlotLambda(3, target as TitleModel), composer), null,
                        ComposableLambdas.rememberLambda(955240630, TopBarSlotLambda(4, value as ActionsModel), composer), null,
                        0.0f, null, colors, null, composer, 390
                    )
                }
            }
            // Draws a tab as a resource icon followed by the label text, with both colors chosen
            // by TabItemState.selected.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = Painters.painterResource(2131230844, 0, composer)
                    val selected = (target as TabItemState).selected
                    val iconColor: Long
                    if (selected) {
                        // Each branch opens its own group with a distinct key, which keeps the
                        // slot table aligned when selected flips; composer.endReplaceGroup() closes it.
                        composer.startReplaceGroup(845184258)
                        // A selected tab uses field b of the color scheme; an unselected tab asks
                        // AppColors.unselectedColor.
                        iconColor = (composer.consume(f0_2.a) as c0_2).b
                    } else {
                        composer.startReplaceGroup(845185572)
                        iconColor = AppColors.unselectedColor(composer.consume(f0_2.a) as c0_2, composer)
                    }
                    // Either path opens exactly one group, so this single call closes whichever
                    // group was opened.
                    composer.endReplaceGroup()
                    K0_2.a(
                        painter, "",
                        androidx.compose.foundation.layout.b_2.x(androidx.compose.ui.k_2.a, 0.0f, 0.0f, 6f, 0.0f, 11),
                        iconColor, composer, 432, 0
                    )
                    val title = (value as TabItem).info.title
                    val style = (composer.consume(N3_2.a) as L3_2).n
                    val weight = FontWeights.LABEL
                    val textColor: Long
                    // The label repeats the same color choice under its own pair of group keys,
                    // distinct from the icon's pair, so the two choices keep separate slots.
                    if (selected) {
                        composer.startReplaceGroup(845197474)
                        textColor = (composer.consume(f0_2.a) as c0_2).b
                    } else {
                        composer.startReplaceGroup(845198788)
                        textColor = AppColors.unselectedColor(composer.consume(f0_2.a) as c0_2, composer)
                    }
                    composer.endReplaceGroup()
                    w3_2.b(
                        title, null, textColor, 0L, null,
                        weight,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        style,
                        composer, 196608, 0, 65498
                    )
                }
            }
            // Shows the alternate header's details title when useAlternate is set, and the default
            // title otherwise. value is cast to AlternateHeader only in the first case, so it can
            // be anything when useAlternate is false.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val header = target as HeaderState
                    w3_2.b(
                        if (header.useAlternate) (value as AlternateHeader).details.title else header.defaultTitle,
                        null, 0L, 0L, null, FontWeights.TITLE, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        (composer.consume(N3_2.a) as L3_2).g,
                        composer, 196608, 0, 65502
                    )
                }
            }
            // value must be the back callback. The title comes from BackBarState and the bar color
            // from field n of the color scheme.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = (target as BackBarState).title
                    val color = (composer.consume(f0_2.a) as c0_2).n
                    AppBars.backAppBar(
                        null, title, value as () -> Unit, false, color, composer, 3072, 1
                    )
                }
            }
            // target must be a String and value a NotificationsComponent; both go straight to
            // NotificationsScreen.content.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    NotificationsScreen.content(
                        target as String, value as NotificationsComponent, composer, 0
                    )
                }
            }
            // Clickable title text: target is the click callback and value is the String shown.
            7 -> {
                val composer = p1 as Composer
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = (composer.consume(f0_2.a) as c0_2).w
                    val style = (composer.consume(N3_2.a) as L3_2).j
                    val weight = FontWeights.TITLE
                    val modifierCompanion = androidx.compose.ui.k_2.a
                    // The replace group gives the remembered click wrapper a fixed slot position
                    // inside this branch.
                    composer.startReplaceGroup(5004770)
                    val onClick = target as () -> Unit
                    val changed = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    // A new ClickLambda(10, onClick) is stored only when composer.changed reports
                    // a different callback or the slot is still empty. Otherwise the stored
                    // wrapper is reused, so the action passed to a_2.f stays the same object
                    // across recompositions.
                    if (changed || remembered === empty) {
                        remembered = ClickLambda(10, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    composer.endReplaceGroup()
                    val modifier: Modifier = androidx.compose.foundation.a_2.f(7, modifierCompanion, null, clickAction, false)
                    w3_2.b(
                        value as String,
                        modifier,
                        color, 0L, null, weight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        style,
                        composer, 196608, 0, 65496
                    )
                }
            }
            // Composes the observable slot's current child by passing its instance to the
            // Function3 in value. When current() holds no child, nothing is composed.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val slotValue = target as ObservableValue
                    if ((slotValue.current() as ChildSlot).child != null) {
                        val child = (slotValue.current() as ChildSlot).child!!
                        val instance = child.instance
                        (value as Function3<Any?, Composer, Int, Any?>).invoke(instance, composer, 0)
                    } else {
                        SlotDefaults.NONE
                    }
                }
            }
            else -> {
                // Profile back bar: the title comes from the profile screen header, and the back
                // action comes from the ProfileComponent in value.
                val composer = p1 as Composer
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = (target as ProfileScreenState).header.title
                    composer.startReplaceGroup(5004770)
                    val profileComponent = value as ProfileComponent
                    // changedInstance compares the component by identity, so an equal but distinct
                    // instance still rebuilds the reference.
                    val changed = composer.changedInstance(profileComponent)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        // The reference names onBack on UserProfileComponent, with signature
                        // "onBack()V", bound to profileComponent.
                        remembered = ComponentFunctionReference(
                            0, profileComponent, UserProfileComponent::class.java, "onBack", "onBack()V", 0, 14
                        )
                        composer.updateRememberedValue(remembered)
                    }
                    // The later cast to () -> Unit succeeds only if the stored reference also
                    // implements Function0; otherwise the back bar call throws ClassCastException.
                    val onBack = remembered as KFunction<*>
                    composer.endReplaceGroup()
                    AppBars.backAppBar(
                        null, title, onBack as () -> Unit, false,
                        (composer.consume(f0_2.a) as c0_2).n,
                        composer, 3072, 1
                    )
                }
            }
        }
    }
}
