/*
 * Stateless helpers for a product's modifier selection: the price of a modifier-to-count map, and
 * the next map after adding or removing one unit. Add and remove never mutate the map they are
 * given; each works on a LinkedHashMap copy and, on success, passes it to the component's
 * updateModifiers. Adding checks limits in a fixed order and turns every failure, thrown
 * exceptions included, into an AddModifierError that is reported to ClipboardCopyTool as a
 * CopyEvent.
 */
package arora.multiplatform.components.application.menu.productDetails.common

import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.CopyEventType
import app.enums.SelectionCardinality
import model.modifier.UIModifier
import model.modifier.UIModifiersGroup
import modifiers.ModifierErrorReason
import solvelio.ProductModifiersLocalization

object ModifiersUtils {

    /**
     * Sums count times priceValue over all entries; an empty map gives 0.0, and {A priced 1.5 x2,
     * B priced 0.5 x1} gives 3.5.
     */
    fun calculateTotalPrice(activeModifiers: Map<UIModifier, Int>): Double {
        var sum = .0
        activeModifiers.forEach { (modifier, modifierCount) ->
            sum += modifierCount * modifier.priceValue
        }
        return sum
    }

    /**
     * cardMaxModifiers, when not null, caps the total count across all groups; solveLio supplies
     * the messages reported on limit errors.
     */
    fun addModifier(
        component: ModifiersComponent,
        modifier: UIModifier,
        activeModifiers: Map<UIModifier, Int>,

        productModifiersGroups: List<UIModifiersGroup>, cardMaxModifiers: Int?, solveLio: ProductModifiersLocalization
    ) {
        val modifierGroupId = modifier.groupId
        val addModifierResult = try {
            // Checks run in order and the first hit wins: product-wide total, then this modifier's
            // own valueMax, then group rules; e.g. cardMaxModifiers 3 with counts {A:2, B:1}
            // totals 3 and fails here.
            if (cardMaxModifiers != null && activeModifiers.values.sum() >= cardMaxModifiers) {
                AddModifierError(
                        reason = ModifierErrorReason.MAX_PRODUCT_MODIFIERS_COUNT, message = null
                )
            }
            else if (modifier.valueMax != null && activeModifiers[modifier]?.run { this >= modifier.valueMax!! } == true) {
                AddModifierError(
                        reason = ModifierErrorReason.MAX_MODIFIER_COUNT, message = null
                )
            } else {
                // first throws when no group has this groupId, and entries[] throws when
                // typeRequire is out of range; both end in the catch as EXCEPTION.
                val productGroup = productModifiersGroups.first { it.id == modifierGroupId }
                val groupSelectionCardinality = SelectionCardinality.entries[productGroup.typeRequire]
                when (groupSelectionCardinality) {
                    SelectionCardinality.OneRequired, SelectionCardinality.OneNonRequired -> {
                        // Only one modifier per group: the new one replaces the previous choice
                        AddModifierSuccess(
                            LinkedHashMap(activeModifiers).apply {
                                // Drops the first selected modifier of this group; if that is the
                                // same modifier, it is re-added at the end with count 1.
                                activeModifiers.keys.firstOrNull { it.groupId == modifierGroupId }
                                    ?.also { remove(it) }
                                put(modifier, 1)
                            }
                        )
                    }

                    else -> {
                        // Caps the summed count of this group's selected modifiers; e.g.
                        // ingredientsMax 2 with A:1 and C:1 already chosen fails, and a null
                        // ingredientsMax means no cap.
                        if (productGroup.ingredientsMax != null &&
                            activeModifiers.filter { it.key.groupId == modifierGroupId }.values.sum() >= productGroup.ingredientsMax!!) {
                            AddModifierError(
                                    reason = ModifierErrorReason.MAX_GROUP_MODIFIERS_COUNT, message = null
                            )
                        } else {
                            AddModifierSuccess(
                                LinkedHashMap(activeModifiers).apply {
                                    // Increments an existing count, keeping its insertion
                                    // position, or appends the modifier with count 1.
                                    put(modifier, activeModifiers[modifier]?.run { this + 1 } ?: 1)
                                }
                            )
                        }
                    }
                }
            }
        } catch (error: Throwable) {
            AddModifierError(
                reason = ModifierErrorReason.EXCEPTION, message = error.message
            )
        }
        when (addModifierResult) {
            is AddModifierError -> {
                // Each limit reason maps to a localized message; only EXCEPTION is sent with the
                // ERROR type and carries the caught message.
                when (addModifierResult.reason) {
                    ModifierErrorReason.MAX_MODIFIER_COUNT -> {
                        ClipboardCopyTool.copy(
                                CopyEvent(
                                        message = solveLio.modifiersGroupMaxModifiers
                                )
                        )
                    }

                    ModifierErrorReason.MAX_PRODUCT_MODIFIERS_COUNT -> {
                        ClipboardCopyTool.copy(
                                CopyEvent(
                                        message = solveLio.maxModifiersInGroupMessage
                                )
                        )
                    }

                    ModifierErrorReason.MAX_GROUP_MODIFIERS_COUNT -> {
                        ClipboardCopyTool.copy(
                                CopyEvent(
                                        message = solveLio.modifiersGroupMaxModifiers
                                )
                        )
                    }

                    ModifierErrorReason.EXCEPTION -> {
                        ClipboardCopyTool.copy(
                                CopyEvent(
                                        message = "logical exception: ${addModifierResult.message}", type = CopyEventType.ERROR
                                )
                        )
                    }
                }
            }

            is AddModifierSuccess -> {
                // Both success branches build a LinkedHashMap, which is what makes this cast hold.
                @Suppress("UNCHECKED_CAST")
                component.updateModifiers(modifierList = addModifierResult.nextActiveModifiers as LinkedHashMap<UIModifier, Int>)
            }
        }
    }

    /**
     * Takes one unit off and calls updateModifiers only on a change: count 3 becomes 2, count 1
     * removes the entry, and an absent modifier or a count below 1 leaves the component untouched.
     */
    fun removeModifier(component: ModifiersComponent, modifier: UIModifier, activeModifiers: Map<UIModifier, Int>) {
        val nextActiveModifiers = LinkedHashMap(activeModifiers)
        when (val modifierCount = activeModifiers[modifier]) {
            null -> null
            1 -> nextActiveModifiers.apply { remove(modifier) }
            else -> {
                if (modifierCount > 1) nextActiveModifiers.apply { put(modifier, modifierCount - 1) } else null
            }
        }?.let { component.updateModifiers(modifierList = it) }
    }
}
