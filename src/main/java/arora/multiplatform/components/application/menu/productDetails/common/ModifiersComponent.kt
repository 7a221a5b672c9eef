/*
 * Koin component that ModifiersUtils hands each next modifier-to-count map through
 * updateModifiers.
 */
package arora.multiplatform.components.application.menu.productDetails.common

import model.modifier.UIModifier
import org.koin.core.component.KoinComponent

interface ModifiersComponent: KoinComponent {
    fun updateModifiers(modifierList: LinkedHashMap<UIModifier, Int>)
    sealed interface AddModifierResult
}
