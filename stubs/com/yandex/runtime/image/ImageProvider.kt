// Stand-in for Yandex MapKit's runtime, which no registry serves: only the members the app calls.
package com.yandex.runtime.image

import android.graphics.Bitmap

/** An icon image; the stand-in keeps the bitmap and draws nothing. */
class ImageProvider private constructor(val bitmap: Bitmap?) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap?): ImageProvider = ImageProvider(bitmap)
    }
}
