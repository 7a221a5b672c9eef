package androidx.activity

import android.content.Intent
import androidx.activity.result.ResultRegistry
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.p_2
import helper.ContextListeners
import registry.StateRegistry
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The component activity under its short name, on the real one: d_2.c_2 is its saved-state
 * registry, b_3 the context listeners, i the registry of result keys (h_2 numbers them), l_2 the
 * new-intent listeners, a its lifecycle; a() is its back dispatcher, d() its view-model store and
 * h(listener) adds a configuration listener.
 */
open class k_2 : ComponentActivity() {
    class SavedStateHolder(@JvmField val c_2: Any)

    @JvmField
    val d_2 = SavedStateHolder(StateRegistry(savedStateRegistry))

    @JvmField
    val b_3 = ContextListeners()

    @JvmField
    val i = ResultRegistry(this)

    @JvmField
    val h_2 = AtomicInteger()

    @JvmField
    val l_2: MutableList<Consumer<Any>> = CopyOnWriteArrayList()

    @JvmField
    val a = p_2(lifecycle as LifecycleRegistry)

    init {
        StateRegistry.register(this, d_2.c_2 as StateRegistry)
        addOnContextAvailableListener {
            b_3.context = this
            for (listener in b_3.listeners) (listener as OnContextAvailableListener).onContextAvailable(this)
        }
    }

    /** Permission request codes need no check here: results are matched by the registry of keys. */
    fun validateRequestPermissionsRequestCode(requestCode: Int) {
    }

    fun a(): v_2 = v_2(onBackPressedDispatcher)

    fun d(): ViewModelStore = viewModelStore

    fun h(listener: Consumer<Any>) {
        addOnConfigurationChangedListener { listener.accept(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        for (listener in l_2) listener.accept(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!i.dispatchResult(requestCode, resultCode, data)) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val data = Intent()
            .putExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
            .putExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        if (!i.dispatchResult(requestCode, RESULT_OK, data)) {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
