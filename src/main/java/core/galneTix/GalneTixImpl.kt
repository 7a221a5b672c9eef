package core.galneTix

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens links in the app the system picks for them (a browser, or the app that owns the link),
 * started from [activity].
 */
class GalneTixImpl(private val activity: Activity) : GalneTix {
    override fun openLink(link: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
