package result

import app.order3.Platform

/**
 * Where the app's requests come from; the repositories send it as the order source.
 */
object RequestSource {
    val platform: Platform = Platform.ANDROID
}
