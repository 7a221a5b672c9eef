package clipboard

/** A message handed to the UI through ClipboardCopyTool. */
data class CopyEvent(
    val message: String,
    val type: CopyEventType = CopyEventType.INFO,
)
