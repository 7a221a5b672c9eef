package calls

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Starts a phone call: opens the dialer with the number filled in. Started from the application
 * context, so the intent runs in a new task.
 */
class CallHelper(private val context: Context) {
    fun call(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
