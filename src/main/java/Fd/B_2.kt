package Fd

import kotlinx.coroutines.CoroutineStart

/**
 * Short name of kotlinx's CoroutineStart, as the decompiled code passes it to the builders.
 */
object B_2 {
    @JvmField
    val UNDISPATCHED: CoroutineStart = CoroutineStart.UNDISPATCHED
}
