// Stand-in for the push SDK's notification id counter under its short name, which no registry
// serves: only the counter the app reads.
package cloud.galvenor.mobile_sdk.utils

import java.util.concurrent.atomic.AtomicInteger

object d {
    @JvmField
    val a = AtomicInteger()
}
