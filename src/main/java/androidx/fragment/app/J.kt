/*
 * Wraps one AndroidX activity result contract, chosen by an integer at construction, and forwards
 * intent creation and result parsing to it.
 */
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Field a selects the contract: 2 requests one permission and answers whether it is granted.
 */
class J(private val a: Int) : ActivityResultContract<Any?, Any?>() {
    /**
     * Any selector other than 2 throws IllegalArgumentException in the constructor, so an unknown
     * value fails when J is created.
     */
    private val contract: ActivityResultContract<*, *> = when (a) {
        2 -> ActivityResultContracts.RequestPermission()
        else -> throw IllegalArgumentException("Unknown contract $a")
    }

    /**
     * The inner contract's input type is erased here, so this cast accepts any input.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createIntent(context: Context, input: Any?): Intent =
        (contract as ActivityResultContract<Any?, Any?>).createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
