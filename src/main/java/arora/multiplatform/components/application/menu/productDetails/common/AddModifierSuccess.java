/*
 * Success result of adding a modifier, carrying the next active modifiers map and compared by that
 * map's contents.
 */
package arora.multiplatform.components.application.menu.productDetails.common;

import java.util.LinkedHashMap;

public final class AddModifierSuccess implements ModifiersComponent.AddModifierResult {

    public final LinkedHashMap nextActiveModifiers;

    public AddModifierSuccess(LinkedHashMap linkedHashMap) {
        this.nextActiveModifiers = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddModifierSuccess)) {
            return false;
        }
        AddModifierSuccess addModifierSuccess = (AddModifierSuccess) obj;
        // Map equality ignores insertion order, so two results with the same entries in a
        // different order are equal even though a LinkedHashMap keeps an order.
        return this.nextActiveModifiers.equals(addModifierSuccess.nextActiveModifiers);
    }

    @Override
    public final int hashCode() {
        return this.nextActiveModifiers.hashCode();
    }

    @Override
    public final String toString() {
        // An empty map prints as Success(nextActiveModifiers={}).
        return "Success(nextActiveModifiers=" + this.nextActiveModifiers + ")";
    }
}
