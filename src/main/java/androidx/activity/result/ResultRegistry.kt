package androidx.activity.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import kotlin.random.Random

/**
 * The activity's registry of result keys: b maps keys to request codes, c keys to their lifecycle,
 * d holds the launched keys; results wait in pending until their callback is started.
 */
class ResultRegistry(private val activity: Activity) {
    class CallbackAndContract(val callback: ActivityResultCallback<Any?>, val contract: ActivityResultContract<Any?, Any?>)

    private val rcToKey = HashMap<Int, String>()

    @JvmField
    val b: MutableMap<String, Int> = HashMap()

    @JvmField
    val c: MutableMap<String, d> = HashMap()

    @JvmField
    val d: MutableList<String> = ArrayList()

    @JvmField
    val callbacks: MutableMap<String, CallbackAndContract> = HashMap()

    @JvmField
    val pending: Bundle = Bundle()

    /** Gives the key a request code, once. */
    fun d(key: String) {
        if (b[key] != null) return
        var rc = Random.nextInt(Int.MAX_VALUE - 0x10000 + 1) + 0x10000
        while (rcToKey.containsKey(rc)) rc = Random.nextInt(Int.MAX_VALUE - 0x10000 + 1) + 0x10000
        rcToKey[rc] = key
        b[key] = rc
    }

    /** Launches the contract for the request code. */
    fun b(requestCode: Int, contract: ActivityResultContract<*, *>, input: Any?) {
        @Suppress("UNCHECKED_CAST")
        val intent = (contract as ActivityResultContract<Any?, Any?>).createIntent(activity, input)
        if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS == intent.action) {
            val permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS) ?: emptyArray()
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        } else {
            ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
        }
    }

    /** Hands a result to the key's callback, or keeps it until the callback is started. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = rcToKey[requestCode] ?: return false
        d.remove(key)
        val entry = callbacks[key]
        if (entry != null) {
            entry.callback.onActivityResult(entry.contract.parseResult(resultCode, data))
        } else {
            pending.putParcelable(key, ActivityResult(resultCode, data))
        }
        return true
    }

    fun unregister(key: String) {
        if (!d.contains(key)) {
            b.remove(key)?.let { rcToKey.remove(it) }
        }
        callbacks.remove(key)
        pending.remove(key)
        c.remove(key)?.clear()
    }
}
