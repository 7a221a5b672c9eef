/*
 * Checks that DefaultActivityManager.b returns true and starts an ACTION_VIEW activity for the
 * URL. The test registers an activity that resolves that intent, builds the manager with a
 * CallbackInteractor that accepts every URL, and then reads the intent that was started from the
 * application's shadow.
 */
package app.inapp

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors.CallbackInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-app message's link button opens a valid link in an app that handles it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultActivityManagerTest {
    @Test
    fun aValidLinkOpensInTheAppThatHandlesIt() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val url = "https://example.com/offer"
        // Registers a handler for exactly ACTION_VIEW on this parsed URI, so a package manager
        // query for that intent resolves to the browser activity.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" } },
        )
        val manager = DefaultActivityManager(object : CallbackInteractor {
            override fun isValidUrl(url: String) = true
        }, context)

        assertTrue(manager.b(url))
        // nextStartedActivity takes the first intent the context started, and its data must equal
        // the same parsed URL.
        assertEquals(Uri.parse(url), shadowOf(context).nextStartedActivity.data)
    }
}
