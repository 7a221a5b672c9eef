package Kd

import Fd.o0_2
import kotlinx.coroutines.Dispatchers

/**
 * Short name of kotlinx's main dispatcher loader: [a] is the main-thread dispatcher.
 */
object o_2 {
    @JvmField
    val a: o0_2 = o0_2(Dispatchers.Main)
}
