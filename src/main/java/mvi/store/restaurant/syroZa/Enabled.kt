/*
 * Loaded discounts, with a formatted timer per item id, a reload flag and a pending replacement.
 */
package mvi.store.restaurant.syroZa

import discount2.ReplaceCandidate
import feature.discount.model.DiscountItem

data class Enabled(
        val items: List<DiscountItem>,
        val timers: Map<String, String>,
        val loading: Boolean,
        val replaceCandidate: ReplaceCandidate?
) : SyroZaStore.State
