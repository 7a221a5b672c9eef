// Stand-in for the push SDK's entry object, which no registry serves: only the members called.
package sdk

import java.util.concurrent.ConcurrentHashMap

class SdkFacade private constructor() {
    companion object {
        @JvmField
        val instance = SdkFacade()

        /** Callbacks waiting for the device UUID, by subscription id. */
        @JvmField
        val deviceUuidSubscriptions: MutableMap<String, Any> = ConcurrentHashMap()

        @JvmStatic
        @Volatile
        var packageName: String? = null
    }
}
