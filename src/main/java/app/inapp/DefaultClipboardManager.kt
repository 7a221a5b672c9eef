/*
 * Copies a string to the system clipboard as a plain-text clip labelled payload, replacing the
 * current primary clip; nothing is returned or caught.
 */
package app.inapp

import android.app.Application
import android.content.ClipData
import android.content.Context
import cloud.galvenor.mobile_sdk.inapp.presentation.ClipboardManager

class DefaultClipboardManager(private val context: Application) : ClipboardManager {

    override fun a(copyString: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = ClipData.newPlainText("payload", copyString)
        clipboard.setPrimaryClip(clip)
    }
}
