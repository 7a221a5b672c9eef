/*
 * Adapts two-argument callbacks by dispatching on an integer key and the single value captured
 * with it. One group forwards header names and values into request builders, splitting or joining
 * the values. Most keys take a slot configuration and a ComponentContext, read dependencies from
 * the captured parent component, and build the child component for that slot. Key 6 folds over
 * coroutine context elements to check that a flow emits from its collecting coroutine. Keys 7 and
 * 18 react to a tapped map placemark by selecting a terminal or moving the camera.
 */
package app.httpclient

import arora.multiplatform.components.application.cabinet.components.ranks.DefaultUserRanksComponent
import arora.multiplatform.components.application.cart.points.DefaultCartPointsComponentHolder
import arora.multiplatform.components.application.cart.points.ixnoRel.DefaultIxnoRelComponent
import arora.multiplatform.components.application.contacts.vacancies.DefaultVacanciesComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.DefaultOrderDestinationComponent
import arora.multiplatform.components.application.order.createOrder.zenmeVel.ZenmeVelComponentImpl
import arora.multiplatform.components.launch.LaunchComponentImpl
import arora.multiplatform.components.restaurantSelect.DefaultRestaurantSelectComponent
import callbacks.ComponentCallback
import cartcontent.CartComponentImpl
import cartslot.CartConfig
import cartslot.DefaultCartContainerComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.dismiss
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.PlacemarkMapObject
import contexts.ContextFactory
import coroutinesupport.JobContextKey
import coroutinesupport.ParentHandles
import app.deleteprofile.slot.DefaultDeleteReasonSlot
import app.deleteprofile.slot.DeleteProfileSlotImpl
import app.deleteprofile.slot.DeleteProfileTask
import deleteprofile.DeleteReasonConfig
import app.selection.DestinationSelectComponent
import destinationslot.DestinationSelectConfig
import flowsupport.SafeFlowCollector
import maps.model.GeoPoint
import headers.HttpHeaderNames
import headers.HttpRequestSpec
import httpvalues.HeaderValuesBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import lunch.DefaultLunchComponent
import lunch.LoadedLunchState
import app.lunch.LunchSlotProductsSelectComponentImpl
import app.lunch.SlotSelectConfig
import modal.ModalComponent
import modalhost.ModalHostComponent
import mvi.store.cart.CartStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.user.userRanks.UserRankStore
import okhttp3.Request
import orderterminal.DefaultOrderTerminalHostComponent
import orderterminal.OrderTerminalConfig
import orderterminaldetails.OrderTerminalComponentImpl
import pickupmap.PickupMapComponentImpl
import pickupselector.DefaultPickupTerminalSelectorComponent
import pickupselector.PickupSelectorModelData
import app.geo.PlacemarkType
import placemarks.TerminalPlacemark
import pointsslot.IxnoRelConfig
import priorityconfig.PrioritySlotConfig
import app.order.priorityslot.PrioritySlotComponent
import app.promocode.PromoCodeComponentImpl
import promocode.PromoCodeInputConfig
import promocode.PromoCodeInputComponentImpl
import app.ranks.details.RanksDetailsComponentImpl
import ranksslot.RanksDetailsConfig
import restaurantslot.RestaurantSelectConfig
import app.contacts.review.DefaultNewReviewComponent
import review.ReviewCallback
import review.ReviewSlotConfig
import reviewform.DefaultReviewFormComponent
import scopes.ScopedCoroutine
import app.search2.SearchComponentImpl
import app.banner.DefaultSearchableMenuComponent
import searchablemenu.SearchConfig
import app.table.ElleVanComponentImpl
import app.table.ElleVanSelectComponentImpl
import vacancy.NavigationConfig
import vacancy.VacancyCallback
import app.contacts.form.VacancyFormPresenter

/**
 * Both fields are fixed at construction; each invoke call only reads them, so one instance always
 * runs the same branch.
 */
class SwitchFunction2(
    @JvmField val countAndKey: Int,
    @JvmField val makeResultList: Any?
) : Function2<Any?, Any?, Any?> {

    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(x1: Any?, x2: Any?): Any? {
        // Read once into a local so that every branch works on the same captured reference.
        val captured = makeResultList
        return when (countAndKey) {
            // Headers that may hold commas are sent once per value, all others are joined into one line
            0 -> {
                val key = x1 as String
                val values = x2 as List<*>
                HttpHeaderNames.restricted
                // Content-Length and Content-Type are dropped here whatever their values, so they
                // never reach the block.
                if ("Content-Length" != key && "Content-Type" != key) {
                    // For a name in SplitHeaders.names with values ["a", "b"], the block is called
                    // twice, once per value; for any other name it is called once with the joined
                    // string.
                    val contains = SplitHeaders.names.contains(key)
                    // The block is itself a SwitchFunction2; for instance one with key 2 adds each
                    // pair to a Request.Builder.
                    val block = captured as SwitchFunction2
                    if (contains) {
                        for (value in values) {
                            block.invoke(key, value as String)
                        }
                    } else {
                        // Accept with ["a", "b"] becomes "a,b", while Cookie with the same values
                        // becomes "a; b".
                        block.invoke(key, values.joinToString(if ("Cookie" == key) "; " else ","))
                    }
                }
                Unit
            }

            1 -> {
                x1 as DeleteReasonConfig
                val context = x2 as ComponentContext
                val parent = captured as DeleteProfileSlotImpl
                // The configuration only picks the branch; the slot is built from the child
                // context, with both callbacks bound to the parent slot.
                DefaultDeleteReasonSlot(context, DeleteProfileTask(0, parent), SwitchCallback(2, parent))
            }

            2 -> {
                val key = x1 as String
                val value = x2 as String
                HttpHeaderNames.restricted
                // Only Content-Length is filtered here, so a Content-Type pair that reaches this
                // branch is added.
                if (key != "Content-Length") {
                    (captured as Request.Builder).addHeader(key, value)
                }
                Unit
            }

            3 -> {
                x1 as RanksDetailsConfig
                val context = x2 as ComponentContext
                // Reading the Lazy's value creates the rank store on first use, at the moment the
                // details child is built.
                val store = ((captured as DefaultUserRanksComponent).userRankStore as Lazy<*>).value as UserRankStore
                RanksDetailsComponentImpl(context, store)
            }

            4 -> {
                x1 as DestinationSelectConfig
                val context = x2 as ComponentContext
                val header = captured as DefaultOrderDestinationComponent
                // Dismissing the selector goes through the header's own dismissSlot, and the
                // callback is bound to the same header.
                DestinationSelectComponent(context, header::dismissSlot, SwitchCallback(6, header))
            }

            5 -> {
                x1 as CartConfig
                val context = x2 as ComponentContext
                // The cart store is taken from the container's Lazy when the child is created, so
                // all carts built this way share that one store.
                val store = ((captured as DefaultCartContainerComponent).cartStore as Lazy<*>).value as CartStore
                CartComponentImpl(context, store)
            }

            // Checks that a flow emits from the coroutine that collects it
            6 -> {
                // The count grows for each element that matches the collector's context; a
                // mismatch pins it to Int.MIN_VALUE, and later increments keep it far below any
                // real element count.
                var count = x1 as Int
                val element = x2 as CoroutineContext.Element
                val key = element.key
                // Looks up the element with the same key in the collector's context, or null if
                // that context has none.
                val collectElement = (captured as SafeFlowCollector).collectContext.elementOf(key)
                // Jobs cannot be compared directly, because the emitter may run in a scoped child
                // of the collecting job.
                if (key === JobContextKey.key) {
                    val collectJob = collectElement as Job?
                    var emissionParent = element as Job?
                    var parent: Job? = null
                    // Scoped coroutines are skipped on the way up to the emitting job
                    while (emissionParent != null) {
                        if (emissionParent === collectJob || emissionParent !is ScopedCoroutine) {
                            parent = emissionParent
                            break
                        }
                        // The parent is read through the job's parent handle; a missing handle
                        // yields null, which ends the walk with parent still null.
                        val handle = ParentHandles.updater.get(emissionParent) as ChildHandle?
                        emissionParent = handle?.parent
                    }
                    // Emission from an unrelated job, or a walk that ends without finding a job,
                    // fails with the explanatory message below.
                    if (parent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                parent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job counts as a matched element only when the collector's context has a
                    // job, since a missing job has no counterpart.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other element that differs from the collector's, such as another
                    // dispatcher, marks the contexts as unequal.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }

            // The placemark must be a TerminalPlacemark, and the model must currently hold
            // PickupSelectorModelData, or the casts throw.
            7 -> {
                val placemarkType = x1 as PlacemarkType
                x2 as GeoPoint
                val terminalPlacemark = placemarkType as TerminalPlacemark
                val selector = captured as DefaultPickupTerminalSelectorComponent
                val data = selector.model.value as PickupSelectorModelData
                // indexOfFirst gives -1 when no terminal has the tapped placemark's id, and that
                // -1 is passed on to selectTerminal as is.
                val index = data.terminals.indexOfFirst { it.id == terminalPlacemark.id }
                selector.selectTerminal(index)
                Unit
            }

            // Every value for the name is appended to the spec's headers in one call, without
            // joining or filtering.
            8 -> {
                val key = x1 as String
                val values = x2 as List<String>
                (captured as HttpRequestSpec).headers.appendAll(key, values)
                Unit
            }

            9 -> {
                val config = x1 as SlotSelectConfig
                val context = x2 as ComponentContext
                val lunch = captured as DefaultLunchComponent
                val onSlotProductClicked = lunch::onSlotProductClicked
                val onDismissModal = lunch::onDismissModal
                // The lunch state must already be loaded when the slot opens; its button text is
                // copied once at creation and not updated later.
                val state = lunch.state.value as LoadedLunchState
                LunchSlotProductsSelectComponentImpl(
                    context,
                    config.lunchSlot,
                    onSlotProductClicked,
                    onDismissModal,
                    state.addToCartButtonText
                )
            }

            10 -> {
                x1 as IxnoRelConfig
                val context = x2 as ComponentContext
                val points = captured as DefaultCartPointsComponentHolder
                // The points store is resolved from its Lazy when the child is built, and the same
                // holder also backs the callback.
                val store = (points.cartPointsStoreLazy as Lazy<*>).value as CartPointsStore
                val callback = ComponentCallback(3, points)
                DefaultIxnoRelComponent(callback, store, context)
            }

            11 -> {
                x1 as PromoCodeInputConfig
                val context = x2 as ComponentContext
                val promoCode = captured as PromoCodeComponentImpl
                // The input component only reports back through the callback bound to the promo
                // code component.
                PromoCodeInputComponentImpl(context, ComponentCallback(6, promoCode))
            }

            12 -> {
                val name = x1 as String
                val values = x2 as List<String>
                (captured as HeaderValuesBuilder).appendAll(name, values)
                Unit
            }

            13 -> {
                x1 as Unit
                val context = x2 as ComponentContext
                // The selector runs in its own child context keyed "tableSelectSlot" rather than
                // in the slot context it was given.
                val childContext = ContextFactory.childContext(context, "tableSelectSlot") as ComponentContext
                // A bound reference to dismiss on the table select navigation, so closing the
                // selector clears that slot.
                val dismiss = (captured as ElleVanComponentImpl).tableSelectNavigation::dismiss
                ElleVanSelectComponentImpl(childContext, dismiss)
            }

            14 -> {
                x1 as ReviewSlotConfig
                val context = x2 as ComponentContext
                val review = captured as DefaultNewReviewComponent
                // Both the form callback and the review callback are bound to the same new-review
                // component.
                DefaultReviewFormComponent(context, ComponentCallback(19, review), ReviewCallback(1, review))
            }

            15 -> {
                val config = x1 as NavigationConfig
                val context = x2 as ComponentContext
                val vacancies = captured as DefaultVacanciesComponent
                // Only the vacancy id from the configuration reaches the form; the rest of the
                // configuration is not used.
                VacancyFormPresenter(context, VacancyCallback(vacancies, 0), config.vacancyId)
            }

            16 -> {
                // This slot takes no configuration: any non-null value is rejected with
                // ClassCastException, just as a failed cast would be.
                if (x1 != null) {
                    throw ClassCastException()
                }
                val context = x2 as ComponentContext
                val host = captured as ModalHostComponent
                ModalComponent(context, host::onDismiss)
            }

            17 -> {
                x1 as OrderTerminalConfig
                val context = x2 as ComponentContext
                val host = captured as DefaultOrderTerminalHostComponent
                val onDismiss = host::onDismiss
                // The terminal store is resolved from the host's Lazy when the child is created,
                // and dismissing it calls the host's onDismiss.
                val store = (host.orderTerminalStore as Lazy<*>).value as OrderTerminalStore
                OrderTerminalComponentImpl(context, onDismiss, store)
            }

            // Moves the camera to the placemark of the given type
            18 -> {
                val placemarkType = x1 as PlacemarkType
                x2 as GeoPoint
                val delegate = (captured as PickupMapComponentImpl).mapKitDelegate
                // Nothing happens while the map delegate is null or no placemark is registered for
                // the type.
                if (delegate != null) {
                    val placemark = delegate.placemarkManager.placemarks[placemarkType] as PlacemarkMapObject?
                    if (placemark != null) {
                        val cameraManager = delegate.cameraManager
                        val geometry: Point = placemark.geometry
                        // The camera is centred on the placemark at the zoom level it already has.
                        cameraManager.moveTo(geometry, cameraManager.settings.zoom)
                    }
                }
                Unit
            }

            19 -> {
                x1 as PrioritySlotConfig
                val context = x2 as ComponentContext
                val zenmeVel = captured as ZenmeVelComponentImpl
                // The priority slot closes itself through the parent's dismissSlot.
                PrioritySlotComponent(context, zenmeVel::dismissSlot)
            }

            20 -> {
                x1 as SearchConfig
                val context = x2 as ComponentContext
                val menu = captured as DefaultSearchableMenuComponent
                val searchState = menu.searchState
                val onSearchDismiss = menu::onSearchDismiss
                val callback = ComponentCallback(28, menu)
                // The search state is shared with the menu rather than copied, so both see the
                // same search.
                SearchComponentImpl(context, callback, searchState, onSearchDismiss)
            }

            else -> {
                // Every key above 20 lands here and expects a RestaurantSelectConfig, so another
                // configuration type throws ClassCastException.
                x1 as RestaurantSelectConfig
                val context = x2 as ComponentContext
                val launch = captured as LaunchComponentImpl
                // Dismissal goes through the launch component's restaurant select navigation, and
                // the child uses the launch component's restaurant store.
                val dismiss = launch.restaurantSelectNavigation::dismiss
                val restaurantStore = launch.restaurantStore
                DefaultRestaurantSelectComponent(context, dismiss, restaurantStore)
            }
        }
    }
}
