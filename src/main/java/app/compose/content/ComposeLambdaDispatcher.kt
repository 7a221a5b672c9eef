/*
 * Acts as one callback object for several Compose call sites: it keeps three captured values and
 * an integer that picks which job invoke performs on its single argument. The jobs are lifecycle
 * observer setup in a disposable effect, cart, gift and lunch slot model updates, grid item setup,
 * reading a picked file, and routing image states. Every branch casts the captured values and the
 * argument to the types it needs, so the branch number and the order of the captured values must
 * agree, or invoke fails with a ClassCastException. Values 0 to 7 pick a branch; any other value,
 * including the 8 set by the secondary constructor, routes painter states.
 */
package app.compose.content

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.T_2
import androidx.lifecycle.LifecycleOwner
import app.cart.additionalproduct.AdditionalProduct
import app.cart.gift.Gift
import app.lunch.LunchSlotModel
import app.lunch.LunchSlotProductsSelectComponentImpl
import app.product.details.GridItemContent
import app.product.details.ItemAccessor
import cart.quarter.AddToCartData
import cart.quarter.SlotQuarter
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.ShowState
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponentImpl
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleData
import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import coil3.compose.AsyncImagePainter
import kotlin.jvm.internal.z_2

// Single-argument callback whose behaviour is selected by [branch].
class ComposeLambdaDispatcher(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val branch: Int,
) : (Any?) -> Any? {

    // Image state callback: forwards each painter state to the matching optional listener.
    constructor(onDisposed: ((AsyncImagePainter.State) -> Unit)?, navigator: ((AsyncImagePainter.State) -> Unit)?, screen: ((AsyncImagePainter.State) -> Unit)?) :
        this(navigator, screen, onDisposed, 8)

    /**
     * The result is whatever the chosen branch yields, such as a disposal object or a rebuilt
     * model; branch 7 and the image state branch return Unit.
     */
    override fun invoke(input: Any?): Any? = when (branch) {
        0 -> {
            val disposeEffectScope = input as DisposableEffectScope
            val lifecycleOwner = primary as LifecycleOwner
            val screenModel = secondary as LoginParams
            val onCometChatSettings = tertiary as Function1<*, *>
            val effectResultRef = z_2()
            val lifecycleEventObserver = EffectStateObserver(screenModel, effectResultRef, onCometChatSettings)
            // The observer is registered before the disposal object is built, and that object gets
            // the same owner, observer and reference object that the observer was given.
            lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
            LifecycleObserverDisposal(lifecycleOwner, lifecycleEventObserver, effectResultRef, 0)
        }

        1 -> {
            val addState = input as AdditionalProductComponent.Model
            val products = (primary as List<AdditionalProduct>).toMutableList()
            val productToAdd = secondary as AdditionalProduct
            // The product must already be in the list: with no match, indexOfFirst gives -1 and
            // removeAt throws.
            val index = products.indexOfFirst { it.productId == productToAdd.productId }
            // Only count and its display string change: for a count of 2, the copy gets 3 and the
            // localized count string formatted with 3.
            val newProduct = secondary.copy(
                count = productToAdd.count + 1,
                countString = (tertiary as DefaultAdditionalProductComponent).getLocalization().getStrings().productCount.format(productToAdd.count + 1),
            )
            // Removing and re-inserting at the same index keeps the list order, and the edits go
            // to the copy made by toMutableList, not to the captured list.
            products.removeAt(index)
            products.add(index, newProduct)
            ShowState.withProducts(addState.getData(), products)
        }

        2 -> {
            val dispatcher = primary as P5.b_2
            val incomingState = secondary as HashSet<Any?>
            val currentProducts = dispatcher.a
            val malNavBar = tertiary as X.d
            // Drop entries that are no longer present.
            for (element in currentProducts) {
                // For a current set {A, B} and an incoming set {B, C}, only A is passed to the
                // tertiary value's a; the stored set then becomes {B, C}.
                if (!incomingState.contains(element)) {
                    malNavBar.a(element)
                }
            }
            // The replacement comes after the loop, so the loop walks the old set.
            dispatcher.a = incomingState
            P5.a_2(0)
        }

        3 -> {
            val gift = input as Gift
            // The enable flag is read from the captured gift, not from the one passed in. A dialog
            // gift is set only when that flag is off and the dialog is open; every other case
            // selects the gift.
            if ((primary as Gift).getEnableButton()) {
                (secondary as GiftMultipleComponentImpl).selectGift(gift)
            } else if ((tertiary as GiftMultipleData).getOpenDialog()) {
                (secondary as GiftMultipleComponentImpl).setDialogGift(gift)
            } else {
                (secondary as GiftMultipleComponentImpl).selectGift(gift)
            }
        }

        4 -> {
            val grid = input as LazyGridScope
            val data = primary as AddToCartData
            // The item count, the accessor and the content all read the same slot list. No key
            // function is given, and the two captured values reach GridItemContent in secondary,
            // tertiary order.
            grid.items(
                data.getSlots().size,
                null as ((Int) -> Any?)?,
                ItemAccessor(0, data.getSlots()),
                GridItemContent(data.getSlots(), data, secondary as T_2, tertiary as T_2)
            )
        }

        5 -> {
            val lunchSlotModel = input as LunchSlotModel
            val selectComponent = primary as LunchSlotProductsSelectComponentImpl
            // The lunch slot comes from the component with its products replaced by the captured
            // list; only the button text is taken from the incoming model.
            LunchSlotModel(
                lunchSlot = selectComponent.getLunchSlot().copy(
                    slotProducts = secondary as ArrayList<Any?>
                ),
                products = tertiary as Map<*, *>,
                buttonText = lunchSlotModel.getButtonText()
            )
        }

        6 -> {
            val cartData = input as AddToCartData
            val s = tertiary as String
            // Fields not named in the copy are kept from the incoming data. The enable flag counts
            // non-null quarter items and needs exactly four: with quarters [q, q, null, q] the
            // count is 3 and the button stays disabled.
            val loadedSlots = primary as ArrayList<SlotQuarter>
            // Merging is possible only once all four quarters are filled.
            cartData.copy(
                slots = loadedSlots,
                products = secondary as ArrayList<Any?>,
                mergeButtonText = s,
                mergeButtonEnabled = loadedSlots.filter { it.getQuarterItem() != null }.size == 4,
            )
        }

        7 -> {
            val context = primary as Context
            val vacancyFormComponent = tertiary as VacancyFormComponent
            val uri: Uri? = (input as ActivityResult).data?.data
            // A cancelled pick gives no uri and leaves the state untouched.
            if (uri != null) {
                @Suppress("UNCHECKED_CAST")
                val previousUri = (secondary as MutableState<Any?>).value
                @Suppress("UNCHECKED_CAST")
                (secondary as MutableState<Any?>).value = uri
                try {
                    // The whole file is read into memory, and use closes the stream afterwards. A
                    // null stream skips attachFile but keeps the new uri.
                    val fileBytes = context.contentResolver
                        .openInputStream(uri)
                        ?.use { it.readBytes() }
                    if (fileBytes != null) {
                        vacancyFormComponent.attachFile(fileBytes)
                    }
                } catch (e: Exception) {
                    // Any exception during open, read or attach rolls the state back to the uri it
                    // held before.
                    println("Error reading file: ${e.message}")
                    @Suppress("UNCHECKED_CAST")
                    (secondary as MutableState<Any?>).value = previousUri
                }
            }
            Unit
        }

        else -> {
            val state = input as AsyncImagePainter.State
            // Through the secondary constructor, f_2 states reach onDisposed, g_2 states reach
            // navigator and e_2 states reach screen. Null listeners are skipped, n5.d is ignored,
            // and any other state throws.
            when (state) {
                is n5.f_2 -> (tertiary as ((AsyncImagePainter.State) -> Unit)?)?.invoke(state)
                is n5.g_2 -> (primary as ((AsyncImagePainter.State) -> Unit)?)?.invoke(state)
                is n5.e_2 -> (secondary as ((AsyncImagePainter.State) -> Unit)?)?.invoke(state)
                is n5.d -> Unit
                else -> throw E0.e_2()
            }
            Unit
        }
    }
}
