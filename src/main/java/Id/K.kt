package Id

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

/**
 * Short name of kotlinx's flow builders, in the form the decompiled code calls them.
 */
object K {
    /**
     * MutableSharedFlow with the library's defaults: bits 1, 2 and 4 of [mask] leave replay and
     * extra buffer at 0 and the overflow at SUSPEND.
     */
    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): J<Any?> =
        SharedFlowJ(
            MutableSharedFlow(
                replay = if (mask and 1 != 0) 0 else replay,
                extraBufferCapacity = if (mask and 2 != 0) 0 else extraBufferCapacity,
                onBufferOverflow = if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
            ),
        )

    /** MutableStateFlow starting at [value]. */
    @JvmStatic
    fun <T> b(value: T): U_2<T> = StateFlowU(MutableStateFlow(value))

    /** debounce: a value passes on once [timeoutMillis] went by without a newer one. */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> f(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)
}

/** debounce under its short name, as an extension: see [K.f]. */
fun <T> Flow<T>.f(timeoutMillis: Long): Flow<T> = K.f(this, timeoutMillis)
