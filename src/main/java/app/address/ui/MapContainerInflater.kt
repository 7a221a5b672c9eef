/*
 * Adapts the generated MapContainerBinding.inflate to a function value, so code that expects an
 * inflater function of this shape can take the shared instance.
 */
package app.address.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import pro.arora.mobile.multiplatform.databinding.MapContainerBinding

class MapContainerInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapContainerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): MapContainerBinding {
        return MapContainerBinding.inflate(inflater, container, attachToParent)
    }

    companion object {
        /**
         * One shared instance; the class holds no state, so it can be reused.
         */
        val inflater = MapContainerInflater()
    }
}
