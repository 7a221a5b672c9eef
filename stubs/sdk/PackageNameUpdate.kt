// Stand-in for the push SDK's job that stores the package name, which no registry serves.
package sdk

import kotlinx.coroutines.CoroutineScope

class PackageNameUpdate(@JvmField val packageName: String?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SdkFacade.packageName = packageName
    }
}
