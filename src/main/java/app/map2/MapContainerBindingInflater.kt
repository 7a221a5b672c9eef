/*
 * Adapts MapContainerBinding.inflate to the three-argument function type that DeliveryZonesMap
 * passes to AndroidViewBinding as its factory.
 */
package app.map2

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3
import pro.arora.mobile.multiplatform.databinding.MapContainerBinding

object MapContainerBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, MapContainerBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): MapContainerBinding = MapContainerBinding.inflate(inflater, parent, attachToParent)
}
