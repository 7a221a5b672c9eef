/*
 * Two preset one-argument functions cast their input to AppModule and return its x() result for
 * kind 0, or its C() result for any other kind.
 */
package app.symedor

import cloud.galvenor.mobile_sdk.di.modules.AppModule
import cloud.galvenor.mobile_sdk.di.modules.DataModule
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ModuleSelector(
    arity: Int,
    private val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val ACCESS_X = ModuleSelector(arity = 1, kind = 0)

        @JvmField
        val ACCESS_C = ModuleSelector(arity = 1, kind = 1)
    }

    override fun invoke(p1: Any?): Any? {
        // An argument that is not an AppModule makes this cast throw.
        val it: DataModule = p1 as AppModule
        return when (kind) {
            0 -> it.x()
            else -> it.C()
        }
    }
}
