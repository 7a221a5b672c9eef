/*
 * Cabinet UI text block whose card style comes from type.
 */
package app.legalinfo.state

import app.cabinet2.CabinetUi
import app.ui.card.ComposeCard

data class TextBlock(
    val type: ComposeCard,
    val value: String,
) : CabinetUi()
