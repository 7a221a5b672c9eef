/*
 * Adapts one-argument callbacks by picking a behaviour from the integer key given at construction
 * and applying it to the single value captured alongside it. Keys 0 to 2 react to a completion
 * cause by releasing a captured handle, task or HTTP call. Several keys return the captured
 * configuration, and others append it to the incoming list. Any key above 26, including the
 * no-argument default, writes a Boolean into a captured toggle state.
 */
package app.httpclient

import app.address.selector.FormConfig
import app.address.selector.SuggestsConfig
import app.auth.components.RecoverPasswordConfig
import app.auth.components.RegisterCodeConfig
import app.cart.actions.RestoreItemConfig
import coroutinesupport.CancellableTask
import app.delivery2.DeliveryInfo
import kotlinx.coroutines.DisposableHandle
import app.lunch.SlotSelectConfig
import app.menu2.CategoryItemsConfig
import app.menu2.SubcategoriesConfig
import app.navigation2.ConstructorProductConfig
import app.navigation2.DeliveryZoneConfig
import app.navigation2.HalvesProductConfig
import app.navigation2.LaunchProductConfig
import app.navigation2.NavigationUpdate
import app.navigation2.OrderDetailsConfig
import app.navigation2.ProductApiConfig
import navigation.ProductCardConfig
import app.navigation2.QuarterProductConfig
import app.navigation2.StocksDetailsConfig
import app.navigation2.StoriesPlayerConfig
import okhttp3.Call
import app.order.time.DefaultConfig
import app.order.time.RangeConfig
import state.ToggleState
import vacancy.NavigationConfig
import java.util.concurrent.CancellationException

class SwitchFunction1 : Function1<Any?, Any?> {

    /**
     * Selects the branch of invoke and never changes after construction, so the capture must match
     * the type that branch casts to, or every call throws ClassCastException.
     */
    @JvmField
    val countAndKey: Int

    /**
     * The single captured value whose expected type depends on countAndKey, for example a Call for
     * key 2 or a ToggleState for keys above 26.
     */
    @JvmField
    var makeResultList: Any? = null

    /**
     * Key 27 with a null capture falls into the else branch, so such an instance only checks that
     * its argument is a Boolean and returns Unit.
     */
    constructor() {
        countAndKey = 27
    }

    constructor(countAndKey: Int, makeResultList: Any?) {
        this.countAndKey = countAndKey
        this.makeResultList = makeResultList
    }

    override fun invoke(x1: Any?): Any? = when (countAndKey) {
        // Keys 0 to 2 have the shape of completion handlers: they take a possibly null Throwable,
        // and only key 1 reads it.
        0 -> {
            x1 as Throwable?
            (makeResultList as DisposableHandle).dispose()
            Unit
        }

        // A null cause leaves the task running; otherwise the task is cancelled with a new
        // CancellationException that keeps only the cause's message, not the cause itself.
        1 -> {
            val cause = x1 as Throwable?
            if (cause != null) {
                (makeResultList as CancellableTask).cancel(CancellationException(cause.message))
            }
            Unit
        }

        2 -> {
            x1 as Throwable?
            (makeResultList as Call).cancel()
            Unit
        }

        // These keys ignore the argument and hand back the captured configuration unchanged.
        3 -> makeResultList as FormConfig
        4 -> makeResultList as SuggestsConfig
        5 -> makeResultList as RestoreItemConfig
        6 -> makeResultList as SlotSelectConfig
        7 -> makeResultList as DeliveryInfo
        // The incoming list is only type-checked, and the result is built purely from the captured
        // array's elements.
        8 -> {
            x1 as List<*>
            (makeResultList as Array<Any?>).toList()
        }

        // List plus builds a new list and leaves the input untouched: [a, b] with config c gives
        // [a, b, c].
        9 -> (x1 as List<Any?>) + (makeResultList as ConstructorProductConfig)
        10 -> (x1 as List<Any?>) + (makeResultList as ProductApiConfig)
        11 -> (x1 as List<Any?>) + (makeResultList as DeliveryZoneConfig)
        12 -> (x1 as List<Any?>) + (makeResultList as HalvesProductConfig)
        13 -> (x1 as List<Any?>) + (makeResultList as ProductCardConfig)
        14 -> (x1 as List<Any?>) + (makeResultList as LaunchProductConfig)
        15 -> (x1 as List<Any?>) + (makeResultList as OrderDetailsConfig)
        16 -> (x1 as List<Any?>) + (makeResultList as NavigationUpdate)
        17 -> (x1 as List<Any?>) + (makeResultList as QuarterProductConfig)
        18 -> (x1 as List<Any?>) + (makeResultList as StocksDetailsConfig)
        19 -> (x1 as List<Any?>) + (makeResultList as StoriesPlayerConfig)
        20 -> makeResultList as DefaultConfig
        21 -> makeResultList as RangeConfig
        22 -> (x1 as List<Any?>) + (makeResultList as RecoverPasswordConfig)
        23 -> (x1 as List<Any?>) + (makeResultList as RegisterCodeConfig)
        24 -> makeResultList as NavigationConfig
        25 -> (x1 as List<Any?>) + (makeResultList as CategoryItemsConfig)
        26 -> (x1 as List<Any?>) + (makeResultList as SubcategoriesConfig)

        else -> {
            // A null or non-Boolean argument fails the cast before the state is looked at.
            val enabled = x1 as Boolean
            val state = makeResultList as ToggleState?
            if (state != null) {
                state.enabled = enabled
            }
            Unit
        }
    }
}
