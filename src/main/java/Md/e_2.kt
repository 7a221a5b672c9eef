package Md

import scheduling.CoroutineContextHolder

/**
 * Short name of kotlinx's IO scheduler, as the decompiled repositories read it: [c] is the
 * dispatcher for blocking IO.
 */
object e_2 {
    @JvmField
    val c: CoroutineContextHolder = CoroutineContextHolder.context
}
