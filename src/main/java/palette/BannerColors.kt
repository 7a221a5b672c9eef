package palette

import androidx.compose.ui.graphics.Color

/** The two ends of the reviews banner's gradient, from the brand's deep green to a lighter one. */
val BannerGradientStart = Color(0xFF1B5E20)
val BannerGradientEnd = Color(0xFF43A047)
