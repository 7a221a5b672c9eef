package ui.util

import feature.nomenclature.api.Macros

/**
 * Four corner values (top-left, top-right, bottom-right, bottom-left) as built by
 * [UiHelpers.createRadiiOrNull]; a corner after the first positive one may be null.
 */
data class CornerRadii(
    val tl: Double?,
    val tr: Double?,
    val br: Double?,
    val bl: Double?,
) : Macros {
    // The product and option mappings pass proteins, fats, carbohydrates and energy as tl, tr,
    // bl and br; a null corner reads as 0.
    override val proteins: Int get() = tl?.toInt() ?: 0
    override val fats: Int get() = tr?.toInt() ?: 0
    override val carbohydrates: Int get() = bl?.toInt() ?: 0
    override val energy: Int get() = br?.toInt() ?: 0
}
