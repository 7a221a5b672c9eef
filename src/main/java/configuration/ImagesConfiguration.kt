package configuration

/**
 * Width-to-height ratios of the images, one per kind, as the image-sizes request gives them.
 */
data class ImagesConfiguration(
    val productRatio: Double,
    val groupRatio: Double,
    val constructorModifierBigRatio: Double,
    val combineMobileRatio: Double,
    val storiesRatio: Double,
)
