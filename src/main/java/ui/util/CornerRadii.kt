package ui.util

/**
 * Four corner values (top-left, top-right, bottom-right, bottom-left) as built by
 * [UiHelpers.createRadiiOrNull]; a corner after the first positive one may be null.
 */
data class CornerRadii(
    val tl: Double?,
    val tr: Double?,
    val br: Double?,
    val bl: Double?,
)
