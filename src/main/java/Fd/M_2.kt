package Fd

import Md.f_2
import kotlinx.coroutines.Dispatchers

/**
 * Short name of kotlinx's Dispatchers, as the decompiled stores read it: [a] is the default
 * dispatcher for CPU work.
 */
object M_2 {
    @JvmField
    val a: f_2 = f_2(Dispatchers.Default)
}
