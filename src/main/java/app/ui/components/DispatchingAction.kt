/*
 * Turns a numeric kind and a receiver object into one zero-argument action, so a single function
 * class can stand in for many different callbacks. When invoked, the kind picks a branch that
 * casts the receiver to the type that branch expects and then calls it. Some branches only act on
 * a component by closing, dismissing, retrying or navigating it, and these return Unit. Other
 * branches build and return a value, such as a list, a serial descriptor, a chat session or a
 * cache setting.
 */
package app.ui.components

import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import app.auth.AuthAction
import app.cart.halve.HalvesDetailsComponent
import app.cart.points.CartPointsCompletion
import app.cart.points.CartPointsTransformer
import cart.quarter.CartComponent
import app.collections.ListFactory
import app.collections.ListHolder
import app.contacts.RestaurantsLaunchBlock
import app.coroutines3.CoroutineBuilders
import app.dialogs.DialogCompletion
import app.dialogs.DialogHostComponent
import app.dialogs.DialogTransformer
import app.navigation.ChildrenNavigator
import app.screens.ScreenCompletion
import app.screens.ScreenHostComponent
import app.screens.ScreenTransformer
import app.serialization.ContextualDescriptor
import app.serialization.DescriptorBuilder
import app.serialization.DescriptorImpl
import app.serialization.DescriptorKind
import app.serialization.ElementsBuilder
import app.serialization.MissingFieldHelper
import app.serialization.PolymorphicBaseSerializer
import app.sheets.SheetCompletion
import app.sheets.SheetHostComponent
import app.sheets.SheetTransformer
import webim.chat.model.WebimRepository
import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent
import arora.multiplatform.components.application.cart.points.DefaultCartPointsComponent
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneComponentImpl
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponent
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponentImpl
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import arora.multiplatform.components.application.contacts.reviews.newReview.slot.ChangeCitySlotComponent
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails.DistrictDeliveryInfoComponent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent
import arora.multiplatform.components.application.order.createOrder.zenmeVel.ZenmeVelComponent
import arora.multiplatform.components.launch.LaunchComponentImpl
import kotlinx.serialization.descriptors.SerialDescriptor
import mvi.store.user.auth.v2.common.CommonAuthStore
import ru.webim.android.sdk.Webim

/**
 * Both fields are fixed at construction, so each call to invoke repeats the same branch on the
 * same receiver; the pair must match, because a receiver of the wrong type for its kind throws
 * ClassCastException at the cast.
 */
class DispatchingAction(val kind: Int, val receiver: Any) : () -> Any? {
    /**
     * Every value of kind below 29 has its own branch, and any other value, negative ones
     * included, falls through to the else branch at the end.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (receiver as HalvesDetailsComponent).dismiss()
                // The explicit Unit makes these branches return Unit whatever the called method
                // itself returns.
                Unit
            }
            1 -> {
                (receiver as GalvoNixComponent).onCloseClick()
                Unit
            }
            2 -> {
                (receiver as CartComponent).dismiss()
                Unit
            }
            // The navigation call takes the shared CartPointsTransformer instance together with a
            // fresh CartPointsCompletion.
            3 -> {
                (receiver as DefaultCartPointsComponent).navigation.navigate(CartPointsTransformer.INSTANCE, CartPointsCompletion(2))
                Unit
            }
            4 -> {
                (receiver as ChangeProductComponent).onCloseClick()
                Unit
            }
            5 -> {
                (receiver as OrderButtonComponent).onButtonClick()
                Unit
            }
            6 -> {
                (receiver as DialogHostComponent).navigation.navigate(DialogTransformer.INSTANCE, DialogCompletion(3))
                Unit
            }
            // Wraps the receiver object itself, not anything it holds, in a list.
            7 -> ListFactory.of(receiver)
            // Builds a new ListHolder from the items of the receiving holder rather than changing
            // that holder.
            8 -> ListHolder(kotlin.collections.n_2.B0(1, (receiver as ListHolder).items))
            // Here the receiver is another DispatchingAction, and only its stored receiver is read
            // and wrapped; that nested action is not invoked.
            9 -> ListHolder(ListFactory.of((receiver as DispatchingAction).receiver))
            10 -> {
                (receiver as OurRestaurantsComponent).onCloseClick()
                Unit
            }
            11 -> {
                val serializer = receiver as PolymorphicBaseSerializer
                // Builds a polymorphic-kind descriptor named "kotlinx.serialization.Polymorphic"
                // with no type-parameter descriptors; its elements come from an ElementsBuilder
                // that holds the serializer.
                val descriptor = DescriptorBuilder.build(
                    "kotlinx.serialization.Polymorphic",
                    DescriptorKind.POLYMORPHIC,
                    arrayOf<SerialDescriptor>(),
                    ElementsBuilder(15, serializer)
                )
                // Wrapping the descriptor with the serializer's base class ties the returned
                // descriptor to that class.
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            12 -> {
                (receiver as DeliveryZoneComponentImpl).dismiss()
                Unit
            }
            13 -> {
                (receiver as PaymentMethodSelectComponent).onCloseClick()
                Unit
            }
            14 -> androidx.lifecycle.I_2.h(receiver as ViewModelStoreOwner)
            15 -> {
                val descriptor = receiver as DescriptorImpl
                // The hash is computed from both the descriptor and its own type parameters, so
                // descriptors that differ only in type parameters can hash differently.
                MissingFieldHelper.hashCodeOf(descriptor, descriptor.typeParameters)
            }
            16 -> {
                (receiver as ZenmeVelComponent).onCloseClick()
                Unit
            }
            17 -> {
                // The request is read from a static field and handed to the navigator unchanged.
                val request = com.arkivanov.decompose.router.children.m_2.a
                (receiver as ChildrenNavigator).navigate(request)
                Unit
            }
            18 -> {
                val component = receiver as OurRestaurantsComponentImpl
                // reset runs before the launch, so the launched block starts from the component's
                // cleared state.
                component.reset()
                val block = RestaurantsLaunchBlock(component, null)
                // The block runs in the component's own scope, so it ends when that scope is
                // cancelled; this branch returns without waiting for it.
                CoroutineBuilders.launch(component.scope, null, null, block, 3)
                Unit
            }
            19 -> {
                (receiver as ScreenHostComponent).navigation.navigate(ScreenTransformer.INSTANCE, ScreenCompletion(0))
                Unit
            }
            20 -> {
                (receiver as ReviewsComponent).onCloseClick()
                Unit
            }
            21 -> {
                // The store receives an AuthAction that is built from a fixed code.
                val action = AuthAction(10)
                (receiver as CommonAuthStore).dispatch(action)
                Unit
            }
            22 -> {
                (receiver as ChangeCitySlotComponent).onCloseClick()
                Unit
            }
            23 -> {
                (receiver as DistrictDeliveryInfoComponent).onCloseClick()
                Unit
            }
            24 -> {
                (receiver as SheetHostComponent).navigation.navigate(SheetTransformer.INSTANCE, SheetCompletion())
                Unit
            }
            25 -> {
                val builder = Webim.newSessionBuilder()
                val repository = receiver as WebimRepository
                // The session takes its context and account name from the repository and a fixed
                // location of "mobile"; the built session becomes the return value.
                builder.setContext(repository.context).setAccountName(repository.accountName).setLocation("mobile").build()
            }
            26 -> {
                (receiver as LaunchComponentImpl).retry()
                Unit
            }
            // The receiver must be an array of references, not a primitive array, or the cast
            // fails.
            27 -> kotlin.jvm.internal.i_2.k(receiver as Array<Any?>)
            28 -> ListFactory.of(receiver as hd.i_2)
            else -> {
                // The config object is created before the share of memory it will use is worked
                // out.
                val cacheConfig = androidx.work.impl.utils.m_2(24)
                val context = (receiver as com.google.crypto.tink.internal.u_2).a as Context
                // The default share is 0.2, and low-RAM devices drop it to 0.15.
                var percent = 0.2
                try {
                    // If the service is missing, the !! throws a NullPointerException, which the
                    // catch below also takes, so the default 0.2 stays in force.
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                    // Keeps the default share when the service is unavailable.
                }
                // The share is given to the config before h runs, and h's result becomes the value
                // this branch returns.
                cacheConfig.l(percent, context)
                cacheConfig.h()
            }
        }
}
