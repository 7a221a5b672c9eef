/*
 * Cabinet UI block that pairs a label with its value.
 */
package app.legalinfo.state

import app.cabinet2.CabinetUi

data class RowBlock(
    val label: String,
    val value: String
) : CabinetUi()
