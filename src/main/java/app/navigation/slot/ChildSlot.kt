/*
 * Wraps one optional StockChild; null means no child.
 */
package app.navigation.slot

import app.navigation3.StockChild

internal data class ChildSlot(val child: StockChild?)
