package androidx.core.app

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

object k_2 {
    /** The long version code of the package. */
    @JvmStatic
    fun d(info: PackageInfo): Long = PackageInfoCompat.getLongVersionCode(info)
}
