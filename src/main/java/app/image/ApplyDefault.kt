/*
 * Holds a nullable Bitmap to use as the default image.
 */
package app.image

import android.graphics.Bitmap

data class ApplyDefault(
    val defaultImage: Bitmap?
)
