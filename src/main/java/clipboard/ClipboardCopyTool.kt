package clipboard

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** App-wide channel of message events; the UI collects [events] and shows each one. */
object ClipboardCopyTool {
    private val flow = MutableSharedFlow<CopyEvent>(extraBufferCapacity = 64)

    val events: SharedFlow<CopyEvent> = flow.asSharedFlow()

    fun copy(event: CopyEvent) {
        flow.tryEmit(event)
    }
}
