package Md

import kotlinx.coroutines.Dispatchers

/**
 * Short name of kotlinx's IO scheduler, as the decompiled repositories read it: [c] is the
 * dispatcher for blocking IO.
 */
object e_2 {
    @JvmField
    val c: f_2 = f_2(Dispatchers.IO)
}
