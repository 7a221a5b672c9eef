package androidx.lifecycle

import android.view.View

/**
 * An R8-merged class of the view-tree owner helpers, in the order activity-compose's setContent
 * uses them: [f]/[j] read and set a view's lifecycle owner, [g]/[k] its view-model store owner.
 * Each hands on to the library.
 */
object I_2 {
    @JvmStatic
    fun f(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic
    fun g(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    @JvmStatic
    fun j(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic
    fun k(view: View, owner: ViewModelStoreOwner) = view.setViewTreeViewModelStoreOwner(owner)
}
