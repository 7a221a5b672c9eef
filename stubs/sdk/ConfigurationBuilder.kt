// Stand-in for the push SDK's configuration builder, which no registry serves: only the members called.
package sdk

import android.content.Context

class ConfigurationBuilder(
    @JvmField val context: Context,
    @JvmField val domain: String,
    @JvmField val endpoint: String,
) {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var packageName: String? = null

    @JvmField
    var versionName: String? = null

    @JvmField
    var versionCode: String? = null
}
