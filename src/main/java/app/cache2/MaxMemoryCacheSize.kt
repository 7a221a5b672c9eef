/*
 * Computes a memory cache budget in bytes as a fraction of the app's per-process memory class,
 * using the large class when the large-heap flag is set, and 256 MB if the lookup throws.
 */
package app.cache2

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

class MaxMemoryCacheSize(
    val fraction: Double,
    val context: Context,
) : () -> Long {

    override fun invoke(): Long {
        val memoryClass = try {
            val activityManager = context.getSystemService(ActivityManager::class.java)!!
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) activityManager.largeMemoryClass else activityManager.memoryClass
        } catch (e: Exception) {
            256
        }
        // For example, memory class 256 with fraction 0.25 gives 268435456 bytes, scaled to
        // 67108864.
        val size = memoryClass * 1024L * 1024
        return (fraction * size).toLong()
    }
}
