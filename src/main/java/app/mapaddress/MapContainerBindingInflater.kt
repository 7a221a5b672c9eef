/*
 * Wraps MapContainerBinding.inflate as a function value, so code expecting a (LayoutInflater,
 * ViewGroup?, Boolean) factory can inflate the map container.
 */
package app.mapaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import pro.arora.mobile.multiplatform.databinding.MapContainerBinding

object MapContainerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapContainerBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            MapContainerBinding.inflate(inflater, parent, attachToParent)
}
