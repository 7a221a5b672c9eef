/*
 * Coil's ViewSizeResolver for any View, using its default sizing logic, with toString reporting
 * RealViewSizeResolver.
 */
package app.coil.viewsize

import android.view.View
import coil3.size.ViewSizeResolver

data class ViewSizeSource(
    override val view: View,
    override val subtractPadding: Boolean
) : ViewSizeResolver<View> {

    override fun toString() =
        "RealViewSizeResolver(view=$view, subtractPadding=$subtractPadding)"
}
