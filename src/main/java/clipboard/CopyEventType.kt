package clipboard

/** Kind of a message event: a plain notice or an error. */
enum class CopyEventType {
    INFO,
    ERROR,
}
