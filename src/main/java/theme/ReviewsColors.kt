package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The reviews screen's placeholder title: text on the surface. */
val ColorScheme.reviewsHeadlineTextColor: Color
    get() = onSurface

/** The reviews screen's placeholder text under its title. */
val ColorScheme.reviewsBodyTextColor: Color
    get() = onSurfaceVariant
