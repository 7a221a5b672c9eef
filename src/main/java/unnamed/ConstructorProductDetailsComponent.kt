/*
 * Declares the callbacks for removing or adding one modifier item.
 */
package unnamed

import model.modifier.UIModifier

interface ConstructorProductDetailsComponent {

    fun removeItem(stateProduct: UIModifier)

    fun addItem(stateProduct: UIModifier)
}
