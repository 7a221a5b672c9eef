/*
 * Supplies composable content for many screens from one Function3 object. invoke switches on kind,
 * casts component (and, for some kinds, the receiver) to the type that branch expects, and emits
 * UI through the Composer it is given. Most branches share one shape: they test the changed flags
 * and skip when the composer allows it. Otherwise they remember a click callback bound to the
 * component and hand it to IconButton. Other branches render text from component state, host child
 * slots, or, in kind 2, return an animated Modifier instead of Unit. Remembered callbacks live in
 * the composer's slot table and are rebuilt only when the component instance changes, so later
 * compositions with the same component reuse the same callback object.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.theme

import app.ui.components.DispatchingAction
import app.address.selector.AddressEditor
import addressform.AddressEditorWrapper
import addressmap.formSheetContent
import addressmap.suggestsSheetContent
import addressrefs.AddressEditorReference
import animation.animateDpState
import animation.defaultEasing
import animation.tweenSpec
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponent
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoComponent
import arora.multiplatform.components.application.cart.CartPageComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent
import arora.multiplatform.components.application.cart.clearCartButton.ClearCartButtonComponent
import arora.multiplatform.components.application.cart.points.CartPointsComponent
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.AddressEditComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails.DistrictDeliveryInfoComponent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.f
import androidx.compose.material3.w
import androidx.compose.material3.j
import androidx.compose.material3.k
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import bars.defaultBarContent
import cartcomponent.CartComponent
import cartpage.CartPage
import app.menu.category.CategoryComponent
import app.cart.ui3.ClearCartDialog
import auth.ui.state.CodeEntryState
import colors.secondaryTextColor
import filteractions.CabinetComponentFunctionRef
import app.cabinet.ui2.ComponentFunctionRef
import app.menu.sheet.GuestAuthSection
import navigation.StackChildren
import app.orderdestination.selector.AddressSelectCallback
import app.orderdestination.selector.PickupTerminalCallback
import app.order4.OrderHistoryListComponentImpl
import ordertime.OrderTimeHolder
import points.PointsLambda
import app.referral.ReferralComponentReference
import app.reviews.ui.Banner
import app.order.time.OrderTimeModel
import searchfilters.Range
import searchfilters.StateOffset
import app.ordering.ui.SearchFiltersScreen
import sendorder.SendOrder2Error
import sheets.ActionButton
import app.deleteprofile.slot.DeleteProfileTask
import textstyle.TextAlignment
import textweight.TextWeight
import app.ui.composables.IconButton
import units.DpValue
import vacancy.BannerLambda
import kotlin.reflect.KFunction

/**
 * Content lambdas shared by several screens; [kind] selects which content is composed
 * for the given [component].
 */
class ContentLambda(
    val kind: Int,
    val component: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments are the composition receiver (a Modifier, PaddingValues or
     * SearchFiltersComponent/ClearCartButtonComponent for the kinds that read one), the Composer,
     * and the changed bit flags boxed as a Number. Every argument is cast with as, so pairing a
     * kind with a component of another type throws ClassCastException instead of returning null.
     * Kinds 0 to 22 have their own branches, and any other value falls to the else branch.
     */
    override operator fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? = when (kind) {
        0 -> {
            val c = composerArg as Composer
            // changed arrives boxed. toInt recovers the bit flags that the skip test below reads.
            val changed = (changedArg as Number).toInt()
            // Skip test shared by most branches: only bits 0 and 4 of changed are kept. With
            // changed = 16 the masked value is 16, so composition is skipped when the composer
            // reports skipping. With changed = 17 or 0 the masked value is 17 or 0, and the
            // content composes again.
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                // The replace group brackets the remembered callback so its slot is read and
                // written at a fixed position. It is closed before IconButton is called, so the
                // group covers only this remembered value.
                c.startReplaceGroup(5004770)
                // The cast happens inside the group. A component of another type throws here,
                // before anything is remembered.
                val ranksDetails = component as RanksDetailsComponent
                // The callback is rebuilt only when this component instance differs from the one
                // seen last time, or on the first composition when the slot still holds
                // Composer.Empty; otherwise the same callback object is reused.
                val instanceChanged = c.changedInstance(ranksDetails)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    // The class stays the same in kinds 1, 5, 6 and 8, but the first argument
                    // differs per branch (7 here, then 14, 19, 20, 24). The pairing of number and
                    // component type is set only at these call sites.
                    remembered = DeleteProfileTask(7, ranksDetails)
                    c.updateRememberedValue(remembered)
                }
                // Unchecked cast: the remembered value must be a no-argument function. IconButton
                // receives null for its first parameter.
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            // Each Unit-returning branch yields Unit whether it skipped or composed.
            Unit
        }

        // Same shape as kind 0. Only the component type and the callback's first argument differ.
        1 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(5004770)
                val braviLin = component as BraviLinComponent
                val instanceChanged = c.changedInstance(braviLin)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = DeleteProfileTask(14, braviLin)
                    c.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            Unit
        }

        // Unlike the other branches, this one has no skip check and returns a value: the receiver
        // Modifier extended with an alignment step, an offset function and an animated height. The
        // outer replace group opened here is closed just before returning.
        2 -> {
            val modifier = receiver as Modifier
            val c = composerArg as Composer
            c.startReplaceGroup(-257537574)
            val range = component as Range
            val targetHeight = range.height
            val easing = defaultEasing
            // Height and offset are animated with identical tweenSpec arguments (250, 0, the
            // shared easing), so the two values move in step toward range.height and range.offset.
            val height = animateDpState(targetHeight, tweenSpec(250, 0, easing, 2), null, c, 0, 12)
            val offsetSpec = tweenSpec(250, 0, easing, 2)
            val offset = animateDpState(range.offset, offsetSpec, null, c, 0, 12)
            val alignedModifier = i0_2.t(i0_2.e(modifier, 1.0f), androidx.compose.ui.b_2.g)
            c.startReplaceGroup(5004770)
            // Keyed with changed(offset) rather than changedInstance. StateOffset is rebuilt only
            // when the offset object compares unequal to the value stored in the slot, not on
            // every composition.
            val offsetChanged = c.changed(offset)
            var remembered = c.rememberedValue()
            if (offsetChanged || remembered === Composer.Empty) {
                remembered = StateOffset(offset, 0)
                c.updateRememberedValue(remembered)
            }
            val offsetFunction = remembered as Function1<*, *>
            c.endReplaceGroup()
            // The aligned receiver first gets the remembered offset function and then the current
            // animated height, unwrapped from DpValue.
            val result = i0_2.q(
                androidx.compose.foundation.layout.b_2.p(alignedModifier, offsetFunction),
                (height.value as DpValue).value,
            )
            // Closes the group opened at the top of this branch. Both groups must be closed before
            // returning, or the composer's group stack is left unbalanced.
            c.endReplaceGroup()
            result
        }

        // Here the receiver is the SearchFiltersComponent, and the constructor's component
        // supplies only the callback. There is no skip check, so this branch composes on each
        // call.
        3 -> {
            val searchFilters = receiver as SearchFiltersComponent
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            c.startReplaceGroup(5004770)
            val categoryComponent = this.component as CategoryComponent
            val instanceChanged = c.changedInstance(categoryComponent)
            var remembered = c.rememberedValue()
            if (instanceChanged || remembered === Composer.Empty) {
                remembered = ComponentFunctionRef(categoryComponent, 6)
                c.updateRememberedValue(remembered)
            }
            val onClearCartRequested = remembered as Function0<Unit>
            c.endReplaceGroup()
            // Only bits 1 to 3 of changed (mask 0xe) are forwarded, carrying the receiver's flags.
            // For example, changed = 0x16 passes 0x6.
            SearchFiltersScreen(searchFilters, onClearCartRequested, c, changed and 0xe)
            Unit
        }

        // Same as kind 3, except that the callback is built from a CartComponent through
        // CabinetComponentFunctionRef.
        4 -> {
            val searchFilters = receiver as SearchFiltersComponent
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            c.startReplaceGroup(5004770)
            val cartComponent = component as CartComponent
            val instanceChanged = c.changedInstance(cartComponent)
            var remembered = c.rememberedValue()
            if (instanceChanged || remembered === Composer.Empty) {
                remembered = CabinetComponentFunctionRef(cartComponent, 6)
                c.updateRememberedValue(remembered)
            }
            val onClearCartRequested = remembered as Function0<Unit>
            c.endReplaceGroup()
            SearchFiltersScreen(searchFilters, onClearCartRequested, c, changed and 0xe)
            Unit
        }

        // Same callback pattern as kind 0, with a MenuCategoriesComponent and first argument 19.
        5 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(5004770)
                val menuCategories = component as MenuCategoriesComponent
                val instanceChanged = c.changedInstance(menuCategories)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = DeleteProfileTask(19, menuCategories)
                    c.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            Unit
        }

        // Same callback pattern as kind 0, with a RalmeNoComponent and first argument 20.
        6 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(5004770)
                val ralmeNo = component as RalmeNoComponent
                val instanceChanged = c.changedInstance(ralmeNo)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = DeleteProfileTask(20, ralmeNo)
                    c.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            Unit
        }

        // Composes ClearCartDialog for the receiver, with a dismiss callback that refers to the
        // CartPage component. There is no skip check, so it runs on each call.
        7 -> {
            val clearCartButton = receiver as ClearCartButtonComponent
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            c.startReplaceGroup(5004770)
            val cartPage = component as CartPage
            val instanceChanged = c.changedInstance(cartPage)
            var remembered = c.rememberedValue()
            if (instanceChanged || remembered === Composer.Empty) {
                // The reference records the bound receiver cartPage, the declaring class
                // CartPageComponent, the method name onDismiss and its JVM descriptor ()V (no
                // parameters, void result). It is used as a function reference to cartPage's
                // onDismiss.
                val reference = ReferralComponentReference(
                    0,
                    cartPage,
                    CartPageComponent::class.java,
                    "onDismiss",
                    "onDismiss()V",
                    0,
                    22,
                )
                // Stored before being assigned to remembered, so later compositions read back this
                // same object.
                c.updateRememberedValue(reference)
                remembered = reference
            }
            // Cast first to KFunction and then to Function0. Both casts succeed only while the
            // stored object implements both types; otherwise ClassCastException is thrown.
            val onDismiss = remembered as KFunction<*>
            c.endReplaceGroup()
            // changed and 0xe forwards the receiver's flags, as in kind 3.
            ClearCartDialog(clearCartButton, onDismiss as Function0<Unit>, c, changed and 0xe)
            Unit
        }

        // Same pattern as kind 0, with an AdditionalProductComponent and first argument 24.
        8 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(5004770)
                val additionalProduct = component as AdditionalProductComponent
                val instanceChanged = c.changedInstance(additionalProduct)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = DeleteProfileTask(24, additionalProduct)
                    c.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            Unit
        }

        // Same pattern, but the callback type is DispatchingAction with first argument 4, bound to
        // a ChangeProductComponent.
        9 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(5004770)
                val changeProduct = component as ChangeProductComponent
                val instanceChanged = c.changedInstance(changeProduct)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = DispatchingAction(4, changeProduct)
                    c.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            Unit
        }

        // Same pattern, with the callback built by PointsLambda from the CartPointsComponent and
        // 1.
        10 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(5004770)
                val cartPoints = component as CartPointsComponent
                val instanceChanged = c.changedInstance(cartPoints)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = PointsLambda(cartPoints, 1)
                    c.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            Unit
        }

        // Renders the OrderTimeHolder's buttonText in medium weight. Colour and style come from
        // c.consume, so they follow whatever values are provided in the composition at this point.
        11 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                w3_2.b(
                    (component as OrderTimeHolder).buttonText, null, (c.consume(f0_2.a) as c0_2).f, 0L, null,
                    TextWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (c.consume(N3_2.a) as L3_2).k, c, 196608, 0, 65498,
                )
            }
            Unit
        }

        // Same callback pattern, with DispatchingAction and first argument 13 on a
        // PaymentMethodSelectComponent.
        12 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(5004770)
                val paymentMethodSelect = component as PaymentMethodSelectComponent
                val instanceChanged = c.changedInstance(paymentMethodSelect)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = DispatchingAction(13, paymentMethodSelect)
                    c.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            Unit
        }

        // Shows a Banner built from the ReviewsComponent's model. productName and productOrder are
        // read only on compositions that are not skipped.
        13 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                val reviewsComponent = component as ReviewsComponent
                Banner(
                    reviewsComponent.model.productName,
                    reviewsComponent.model.productOrder,
                    c,
                    0,
                )
            }
            Unit
        }

        // Same callback pattern, with DispatchingAction and first argument 23 on a
        // DistrictDeliveryInfoComponent.
        14 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(5004770)
                val districtDeliveryInfo = component as DistrictDeliveryInfoComponent
                val instanceChanged = c.changedInstance(districtDeliveryInfo)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = DispatchingAction(23, districtDeliveryInfo)
                    c.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            Unit
        }

        // Same callback pattern, with the callback built by BannerLambda from the
        // VacancyFormComponent and 2.
        15 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(5004770)
                val vacancyForm = component as VacancyFormComponent
                val instanceChanged = c.changedInstance(vacancyForm)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = BannerLambda(vacancyForm, 2)
                    c.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            Unit
        }

        // No skip check. MutableState.value is read during composition, so a write to that state
        // invalidates this content and it recomposes with the new error. The state must hold a
        // SendOrder2Error, because a null value fails the non-null cast. A null message is shown
        // as an empty string rather than hiding the text.
        16 -> {
            val c = composerArg as Composer
            val message = ((component as MutableState<*>).value as SendOrder2Error).message
            val text = message ?: ""
            val textStyle = (c.consume(N3_2.a) as L3_2).j
            val weight = TextWeight.normal
            w3_2.b(
                text, null, secondaryTextColor(c.consume(f0_2.a) as c0_2, c), 0L, null, weight, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, c, 196608, 0, 64986,
            )
            Unit
        }

        // PaddingValues is the receiver, and the branch computes its own dirty flags before the
        // skip test.
        17 -> {
            val values = receiver as PaddingValues
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // When bits 1 and 2 of changed are both clear, the caller has not said whether the
            // values changed, so the composer is asked: 4 is OR-ed in if they changed, 2 if not.
            // With changed = 16 and unchanged padding, dirty = 18, and 18 and 0x13 = 18, so the
            // content can be skipped. With changed padding, dirty = 20, which masks to 16, so it
            // composes.
            val dirty = if ((changed and 6) == 0) changed or (if (c.changed(values)) 4 else 2) else changed
            if ((dirty and 0x13) == 18 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                val orderTimeModel = component as OrderTimeModel
                val modifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.k_2.a, values)
                val content = defaultBarContent
                // Only the model's childStack is read. The padding reaches the stack solely
                // through the modifier built above.
                StackChildren(orderTimeModel.childStack, modifier, null, content, c, 3072, 4)
            }
            Unit
        }

        // No skip check. A null errorText composes an empty text instead of removing the text
        // element.
        18 -> {
            val c = composerArg as Composer
            val errorText = (component as CodeEntryState).errorText
            val text = errorText ?: ""
            val color = (c.consume(f0_2.a) as c0_2).w
            val weight = TextWeight.medium
            val textStyle = (c.consume(N3_2.a) as L3_2).k
            w3_2.b(
                text, null, color, 0L, null, weight, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                textStyle, c, 196608, 0, 64986,
            )
            Unit
        }

        // Composes GuestAuthSection for the component, with a modifier built from constant
        // arguments. Kind 20 builds the same modifier but takes the GuestAuthComponent from an
        // OrderHistoryListComponentImpl.
        19 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.b_2.x(
                    androidx.compose.ui.k_2.a, 0.0f, 16.0f, 0.0f, 0.0f, 13,
                )
                GuestAuthSection(component as GuestAuthComponent, modifier, c, 48, 0)
            }
            Unit
        }

        20 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                val orderHistoryListComponent = component as OrderHistoryListComponentImpl
                val modifier = androidx.compose.foundation.layout.b_2.x(
                    androidx.compose.ui.k_2.a, 0.0f, 16.0f, 0.0f, 0.0f, 13,
                )
                GuestAuthSection(orderHistoryListComponent.guestAuthComponent, modifier, c, 48, 0)
            }
            Unit
        }

        // The address editor wrapper composes first, then two sheet slots (form and suggestions),
        // each paired with its own remembered dismiss reference. Both replace groups use the same
        // key but hold separate slots by position, so reordering the groups or the ActionButton
        // calls would swap the remembered values between them across recompositions.
        21 -> {
            val values = receiver as PaddingValues
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // Same dirty computation as kind 17: an unknown padding state is resolved by asking
            // the composer.
            val dirty = if ((changed and 6) == 0) changed or (if (c.changed(values)) 4 else 2) else changed
            if ((dirty and 0x13) == 18 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.k_2.a, values)
                val addressEditor = component as AddressEditor
                AddressEditorWrapper(addressEditor, modifier, c, 0)
                c.startReplaceGroup(5004770)
                val formChanged = c.changedInstance(addressEditor)
                var formRemembered = c.rememberedValue()
                // composerEmpty is read once and used as the first-composition marker for both
                // remembered references.
                val empty = composerEmpty
                if (formChanged || formRemembered === empty) {
                    // Reference to AddressEditComponent.onFormDismiss, bound to addressEditor. The
                    // descriptor ()V means no arguments and no result.
                    formRemembered = AddressEditorReference(
                        0,
                        addressEditor,
                        AddressEditComponent::class.java,
                        "onFormDismiss",
                        "onFormDismiss()V",
                        0,
                        4,
                    )
                    c.updateRememberedValue(formRemembered)
                }
                val onFormDismiss = formRemembered as KFunction<*>
                c.endReplaceGroup()
                ActionButton(
                    addressEditor.formSlot,
                    onFormDismiss as Function0<Unit>,
                    true,
                    null,
                    formSheetContent,
                    c,
                    24960,
                    8,
                )
                c.startReplaceGroup(5004770)
                val suggestsChanged = c.changedInstance(addressEditor)
                var suggestsRemembered = c.rememberedValue()
                if (suggestsChanged || suggestsRemembered === empty) {
                    // Built like the form reference, but it names onAddressSuggestsDismiss. The
                    // two references are cached separately, and each is rebuilt within its own
                    // group when addressEditor changes instance.
                    suggestsRemembered = AddressEditorReference(
                        0,
                        addressEditor,
                        AddressEditComponent::class.java,
                        "onAddressSuggestsDismiss",
                        "onAddressSuggestsDismiss()V",
                        0,
                        5,
                    )
                    c.updateRememberedValue(suggestsRemembered)
                }
                val onSuggestsDismiss = suggestsRemembered as KFunction<*>
                c.endReplaceGroup()
                ActionButton(
                    addressEditor.suggestsSlot,
                    onSuggestsDismiss as Function0<Unit>,
                    true,
                    null,
                    suggestsSheetContent,
                    c,
                    24960,
                    8,
                )
            }
            Unit
        }

        // Same callback pattern, with the callback built by AddressSelectCallback from an
        // AddressSelectComponent and 2.
        22 -> {
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(5004770)
                val addressSelect = component as AddressSelectComponent
                val instanceChanged = c.changedInstance(addressSelect)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = AddressSelectCallback(addressSelect, 2)
                    c.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            Unit
        }

        else -> {
            // Reached by every kind not matched above. An out-of-range kind still composes this
            // pickup-terminal button, and throws at the cast unless component is a
            // PickupTerminalSelectorComponent.
            val c = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(5004770)
                val pickupTerminalSelector = component as PickupTerminalSelectorComponent
                val instanceChanged = c.changedInstance(pickupTerminalSelector)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    // The callback is built by PickupTerminalCallback with 1 and cached the same
                    // way as in the other IconButton branches.
                    remembered = PickupTerminalCallback(pickupTerminalSelector, 1)
                    c.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                c.endReplaceGroup()
                IconButton(null, onClick, c, 0, 1)
            }
            Unit
        }
    }
}
