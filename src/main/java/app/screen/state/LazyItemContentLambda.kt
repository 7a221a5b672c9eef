/*
 * Supplies per-item content for several lazy lists and a grid, chosen by mode, where items holds
 * the backing list and component receives clicks. Each composable mode folds scope and index
 * changes into a dirty mask, then either composes the item at index or skips to the group end.
 * Modes 0 and 2 remember ActionLambda click handlers keyed on component and item. Modes 1 and 5
 * draw gift progress rows, mode 4 renders review cards, and any other unlisted mode renders
 * notification cards. Mode 3 is not composable: it takes four integers as bounds and requests
 * autofill for one node.
 */
package app.screen.state

import addtocart.AddToCartDialogKt
import android.view.autofill.AutofillManager
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.K0_2
import androidx.compose.material3.X1_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.f
import androidx.compose.material3.n
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.cart.gift2.GiftItem
import app.cart.gift2.GiftShow
import app.cart.gift2.GiftState
import app.cart.ui4.CartChoice
import app.categories.model.Category
import reviews.ReviewItem
import app.notifications.Notification2
import app.notifications2.NotificationsCardKt
import app.reviews.ui.ReviewCardKt
import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import cart.quarter.CartComponent
import cart.quarter.QuarterItem
import categories.CategoryCard
import giftprogress.GiftProgressLambda
import giftprogress.IndicatorDrawLambda
import kotlin.jvm.internal.Lambda
import theme.ThemeColors

/**
 * Arity 4 lets one class serve both as a lazy item body (scope, index, composer, flags) and as the
 * four-int bounds callback of mode 3. As in ActionLambda, items and component are cast per mode.
 */
class LazyItemContentLambda(
    val mode: Int,
    val items: Any?,
    val component: Any?
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * No branch checks its types before casting, so a mode paired with the wrong list or component
     * throws ClassCastException during composition.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (mode) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val int = (p4 as Number).toInt()
                // If the caller left the bits under mask 6 clear, this records 4 when scope
                // changed and 2 when it did not. The index check below does the same with mask 48,
                // using 32 and 16.
                var dirty = if ((int and 6) == 0) {
                    int or if (composer.changed(scope)) 4 else 2
                } else {
                    int
                }
                if ((int and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Worked example: with incoming flags 0 and neither scope nor index changed, dirty
                // is 2 or 16 = 18. Since 18 and 147 is 18, not 146, the first argument is true.
                // The body is skipped only when shouldExecute returns false.
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    // Each entry of items is a row holding a list of categories, all placed in one
                    // container node. An index past the end throws IndexOutOfBoundsException.
                    val categoryRow = (items as ArrayList<*>)[index] as List<Category>
                    composer.startReplaceGroup(-1924107502)
                    val base = Modifier
                    val modifier = i0_2.e(base, 1.0f)
                    val padding = 16f
                    val modifier2 = androidx.compose.foundation.layout.b_2.x(modifier, padding, 0f, padding, padding, 2)
                    val columnPolicy = d0_2.a(
                        androidx.compose.foundation.layout.l.g,
                        androidx.compose.ui.b_2.j,
                        composer,
                        6
                    )
                    // Key hash and locals are read before the node opens so they can be written
                    // onto it during setup.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = a0.f_2.d(composer, modifier2)
                    val constructor = z0.h.b
                    if (composer.applier == null) {
                        O.b_2.i()
                    }
                    // Setup order matters: open the reusable node, create it on first insertion or
                    // reuse it otherwise, then set measure policy, locals, key hash and modifier
                    // before any child is emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    O.b_2.m(composer, columnPolicy, z0.h.e)
                    O.b_2.m(composer, localMap, z0.h.d)
                    val setKeyHash = z0.h.f
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, avoiding a redundant update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.A(keyHash, composer, keyHash, setKeyHash)
                    }
                    O.b_2.m(composer, materialized, z0.h.c)
                    composer.startReplaceGroup(1367446825)
                    for (category in categoryRow) {
                        val cardModifier = i0_2.m(
                            base,
                            (composer.consume(LocalConfiguration).screenWidthDp * 0.45).toFloat()
                        )
                        val image = category.image
                        composer.startReplaceGroup(-1633490746)
                        val menuCategoriesComponent = component as MenuCategoriesComponent
                        // The click handler is rebuilt only when the component or this category
                        // instance changed, or nothing is stored yet. Otherwise the ActionLambda
                        // remembered on the last pass is reused, so CategoryCard receives the same
                        // instance.
                        val changed = composer.changedInstance(menuCategoriesComponent) or composer.changedInstance(category)
                        val rememberedValue = composer.rememberedValue()
                        val thisView = if (changed || rememberedValue == Composer.Empty) {
                            val a = ActionLambda(
                                mode = 0,
                                target = menuCategoriesComponent,
                                argument = category
                            )
                            composer.updateRememberedValue(a)
                            a
                        } else {
                            rememberedValue
                        }
                        composer.endReplaceGroup()
                        // Clicking the card runs ActionLambda mode 0, which calls selectCategory
                        // with this category's id.
                        CategoryCard.render(0, composer, cardModifier, image, category.name, thisView as Function0<*>)
                    }
                    // The closing calls mirror the opening ones in reverse: inner replace group,
                    // node, then outer replace group. Dropping any of them would leave the
                    // composition groups unbalanced.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // Skipping keeps this item's previous output when the flags show nothing
                    // relevant changed.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val int = (p4 as Number).toInt()
                var dirty = if ((int and 6) == 0) {
                    int or if (composer.changed(scope)) 4 else 2
                } else {
                    int
                }
                if ((int and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    // Gifts come from items, but the trailing padding compares index against the
                    // last index of component's gifts, not of items.
                    val giftItem = (items as ArrayList<*>)[index] as GiftItem
                    composer.startReplaceGroup(-125932501)
                    val base = Modifier
                    // Worked example: with three gifts, index 0 gets 12 start padding, index 2
                    // gets 12 end padding and index 1 gets none; a single gift gets both.
                    val paddingFirst = if (index == 0) 12f else 0f
                    val paddingLast = if (index == (component as GiftShow).gifts.lastIndex) 12f else 0f
                    val modifierWithWidth = i0_2.q(
                        androidx.compose.foundation.layout.b_2.x(base, paddingFirst, 0f, paddingLast, 0f, 10),
                        86f
                    )
                    val verticalAlignment = androidx.compose.ui.b_2.n
                    val rowPolicy = v_2.a(androidx.compose.foundation.layout.l.c, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = a0.f_2.d(composer, modifierWithWidth)
                    val constructor = z0.h.b
                    if (composer.applier == null) {
                        O.b_2.i()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = z0.h.e
                    O.b_2.m(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = z0.h.d
                    O.b_2.m(composer, localMap, setLocals)
                    val setKeyHash = z0.h.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.A(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = z0.h.c
                    O.b_2.m(composer, materialized, setModifier)
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changedInstance(giftItem)
                    val rememberedValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    // changedInstance compares by identity, so any new GiftItem object, even one
                    // with equal fields, produces a fresh GiftProgressLambda in mode 0.
                    val progress = if (changed || rememberedValue == empty) {
                        val lambda = GiftProgressLambda(giftItem, 0)
                        composer.updateRememberedValue(lambda)
                        lambda
                    } else {
                        rememberedValue
                    }
                    composer.endReplaceGroup()
                    val progressModifier = c8.a_2.s(
                        androidx.compose.foundation.layout.b_2.x(i0_2.g(base, 16f), 0f, 0f, 6f, 0f, 11),
                        D.e_2.a
                    )
                    val colorSchemeLocal = f0_2.a
                    val color = (composer.consume(colorSchemeLocal) as c0_2).f
                    val trackColor = (composer.consume(colorSchemeLocal) as c0_2).n
                    val gap = 0f
                    composer.startReplaceGroup(1849434622)
                    var drawLambda = composer.rememberedValue()
                    // The draw lambda has no keys: it is stored on first composition and then
                    // reused as the same shared instance.
                    if (drawLambda == empty) {
                        drawLambda = IndicatorDrawLambda.instance
                        composer.updateRememberedValue(drawLambda)
                    }
                    composer.endReplaceGroup()
                    X1_2.c(
                        progress as Function0<*>,
                        progressModifier,
                        color,
                        trackColor,
                        2,
                        gap,
                        drawLambda as Function1<*, *>,
                        composer,
                        1769472,
                        0
                    )
                    val state = giftItem.state
                    val reached = GiftState.Reached
                    val tint: Long
                    // The tint for both the icon and the label below is chosen once from the gift
                    // state. Reached uses reachedColor and every other state uses pendingColor,
                    // each in its own replace group, so a state change swaps groups.
                    if (state == reached) {
                        composer.startReplaceGroup(1865943089)
                        tint = ThemeColors.reachedColor(composer.consume(colorSchemeLocal) as c0_2, composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1865945811)
                        tint = ThemeColors.pendingColor(composer.consume(colorSchemeLocal) as c0_2, composer)
                        composer.endReplaceGroup()
                    }
                    val columnPolicy = d0_2.a(
                        androidx.compose.foundation.layout.l.e,
                        androidx.compose.ui.b_2.k,
                        composer,
                        54
                    )
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = a0.f_2.d(composer, base)
                    // This second container is nested inside the first: it opens while the outer
                    // node is still open and reuses the same constructor and setters.
                    if (composer.applier == null) {
                        O.b_2.i()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    O.b_2.m(composer, columnPolicy, setMeasurePolicy)
                    O.b_2.m(composer, columnLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    O.b_2.m(composer, columnModifier, setModifier)
                    // The icon resource follows the same Reached test as the tint, so icon and
                    // colour always change together.
                    K0_2.a(
                        wd.a_2.K(if (giftItem.state == reached) 2131230978 else 2131230977, 0, composer),
                        "",
                        i0_2.m(base, 12f),
                        tint,
                        composer,
                        432,
                        0
                    )
                    // The label uses a fixed size of 10 regardless of gift state; only its colour
                    // varies.
                    val fontSize = U6.a_2.A(10)
                    val fontWeight = L0.i_2.e
                    val textModifier = androidx.compose.foundation.layout.b_2.x(base, 4f, 0f, 0f, 0f, 14)
                    w3_2.b(
                        giftItem.label, textModifier, tint, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199728, 0, 131024
                    )
                    // Two endNode calls close the inner container and then the outer one, before
                    // the replace group ends.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val int = (p4 as Number).toInt()
                var dirty = if ((int and 6) == 0) {
                    int or if (composer.changed(scope)) 4 else 2
                } else {
                    int
                }
                if ((int and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    // This mode fills a grid: scope is a LazyGridItemScope, and items may be any
                    // List whose entries are QuarterItem.
                    val listItem = (items as List<*>)[index] as QuarterItem
                    composer.startReplaceGroup(1467177722)
                    val isSelected = listItem.isSelected
                    composer.startReplaceGroup(-1633490746)
                    val cartComponent = component as CartComponent
                    // Keying on both the cart component and the item matters. After ActionLambda
                    // mode 1 dispatches a rebuilt QuarterItem with a new isSelected, the next pass
                    // builds a fresh handler holding that new instance instead of the stale one.
                    val changed = composer.changedInstance(cartComponent) or composer.changedInstance(listItem)
                    val rememberedValue = composer.rememberedValue()
                    val thisView = if (changed || rememberedValue == Composer.Empty) {
                        val a = ActionLambda(
                            mode = 1,
                            target = cartComponent,
                            argument = listItem
                        )
                        composer.updateRememberedValue(a)
                        a
                    } else {
                        rememberedValue
                    }
                    composer.endReplaceGroup()
                    val price = listItem.price
                    // Tapping the tile runs ActionLambda mode 1, which toggles this item in the
                    // cart slots and dispatches the result.
                    AddToCartDialogKt.quarterItem(
                        isSelected,
                        listItem.image,
                        listItem.name,
                        price,
                        listItem.itemId,
                        thisView as Function0<*>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // The four parameters are integer bounds, passed in left, top, right, bottom order
                // to set before the request is made.
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                val autofillFocusListener = items as b0.b_2
                autofillFocusListener.f.set(left, top, right, bottom)
                val virtualId = (component as androidx.compose.ui.node.c).b
                val platformAutofillManager = autofillFocusListener.a
                val view = autofillFocusListener.c
                val rect = autofillFocusListener.f
                (platformAutofillManager.b as AutofillManager).requestAutofill(view, virtualId, rect)
            }
            4 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val int = (p4 as Number).toInt()
                var dirty = if ((int and 6) == 0) {
                    int or if (composer.changed(scope)) 4 else 2
                } else {
                    int
                }
                if ((int and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    val reviewItem = (items as List<*>)[index] as ReviewItem
                    composer.startReplaceGroup(-1748674820)
                    // Values are passed by position, so their order must match ReviewCard's
                    // parameters: rating first, then date, placeholder, name, title, composition,
                    // reply text, the component's review label and the two feedback flags.
                    val showPhoto = reviewItem.rating
                    // The label comes from component state on each composition of the item, so
                    // every card in the list shows the same value.
                    val showRating = (component as ReviewsComponent).state().reviewLabel
                    val replyText = reviewItem.replyText
                    ReviewCardKt.ReviewCard(
                        showPhoto,
                        reviewItem.date,
                        reviewItem.userPlaceholder,
                        reviewItem.userName,
                        reviewItem.title,
                        reviewItem.composition,
                        replyText,
                        showRating,
                        reviewItem.feedbackShowRating,
                        reviewItem.feedbackShowPhoto,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val int = (p4 as Number).toInt()
                var dirty = if ((int and 6) == 0) {
                    int or if (composer.changed(scope)) 4 else 2
                } else {
                    int
                }
                if ((int and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    val giftItem = (items as ArrayList<*>)[index] as GiftItem
                    // This mode draws a gift row with a progress bar and a choice control, instead
                    // of mode 1's icon and label.
                    composer.startReplaceGroup(-479674871)
                    val base = Modifier
                    val modifier = i0_2.q(base, 120f)
                    val verticalAlignment = androidx.compose.ui.b_2.n
                    val rowPolicy = v_2.a(androidx.compose.foundation.layout.l.g(20f), verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = a0.f_2.d(composer, modifier)
                    val constructor = z0.h.b
                    if (composer.applier == null) {
                        O.b_2.i()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    O.b_2.m(composer, rowPolicy, z0.h.e)
                    O.b_2.m(composer, localMap, z0.h.d)
                    val setKeyHash = z0.h.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.A(keyHash, composer, keyHash, setKeyHash)
                    }
                    O.b_2.m(composer, materialized, z0.h.c)
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changedInstance(giftItem)
                    val rememberedValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    // As in mode 1, the progress supplier is remembered per gift instance, but it
                    // is built with 1 rather than 0.
                    val thisView = if (changed || rememberedValue == empty) {
                        val a = GiftProgressLambda(giftItem, 1)
                        composer.updateRememberedValue(a)
                        a
                    } else {
                        rememberedValue
                    }
                    composer.endReplaceGroup()
                    val progressModifier = c8.a_2.s(
                        androidx.compose.foundation.layout.b_2.x(i0_2.g(base, 16f), 0f, 0f, 14f, 0f, 11),
                        D.e_2.a
                    )
                    val colorSchemeLocal = f0_2.a
                    X1_2.c(
                        thisView as Function0<*>,
                        progressModifier,
                        (composer.consume(colorSchemeLocal) as c0_2).f,
                        (composer.consume(colorSchemeLocal) as c0_2).n,
                        2,
                        0f,
                        null,
                        composer,
                        0,
                        96
                    )
                    val title = giftItem.title
                    composer.startReplaceGroup(5004770)
                    val galvoNixComponent = component as GalvoNixComponent
                    val changed2 = composer.changedInstance(galvoNixComponent)
                    val rememberedValue2 = composer.rememberedValue()
                    // The bound reference to goToGalvoNixScreen is keyed only on the component, so
                    // a changed gift item does not rebuild it.
                    val openGalvoNix = if (changed2 || rememberedValue2 == empty) {
                        val reference = galvoNixComponent::goToGalvoNixScreen
                        composer.updateRememberedValue(reference)
                        reference
                    } else {
                        rememberedValue2
                    }
                    composer.endReplaceGroup()
                    // The choice is enabled only when availableFromCartSum is at least 1.0; for
                    // example, 0.5 disables it and 1.0 enables it.
                    val enabled = giftItem.availableFromCartSum >= 1.0
                    CartChoice.show(
                        title,
                        giftItem.status,
                        enabled,
                        openGalvoNix as Function0<*>,
                        composer,
                        0
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every mode not matched above, including negative values, lands here and treats
                // items as a list of Notification2.
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val int = (p4 as Number).toInt()
                var dirty = if ((int and 6) == 0) {
                    int or if (composer.changed(scope)) 4 else 2
                } else {
                    int
                }
                if ((int and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    val notificationItem = (items as List<*>)[index] as Notification2
                    composer.startReplaceGroup(-1238137350)
                    val title = notificationItem.title
                    val modifier = androidx.compose.foundation.layout.b_2.x(Modifier, 0f, 0f, 0f, 8f, 7)
                    composer.startReplaceGroup(5004770)
                    // The component is cast to DefaultNotificationsComponent for the remember key,
                    // then to NotificationsComponent for the method reference, so it must be the
                    // former.
                    val notificationsComponent = component as DefaultNotificationsComponent
                    val changed = composer.changedInstance(notificationsComponent)
                    val rememberedValue = composer.rememberedValue()
                    val onLinkClick = if (changed || rememberedValue == Composer.Empty) {
                        (notificationsComponent as NotificationsComponent)::onLinkClick.also {
                            composer.updateRememberedValue(it)
                        }
                    } else {
                        rememberedValue
                    }
                    composer.endReplaceGroup()
                    val created = notificationItem.created
                    // onLinkClick is handed over as a one-argument function, so the card must call
                    // it with a single value when a link is tapped.
                    NotificationsCardKt.NotificationsCard(
                        title,
                        notificationItem.body,
                        created,
                        notificationItem.viewed,
                        modifier,
                        onLinkClick as Function1<*, *>,
                        composer,
                        24576
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
