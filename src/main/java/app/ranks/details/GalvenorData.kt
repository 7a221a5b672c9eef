/*
 * RanksUiState variant made only of display strings; both amounts, the loyalty link and its text,
 * and the image may be null.
 */
package app.ranks.details

data class GalvenorData(
    val title: String,
    val currentLevelPrefix: String,
    val currentLevel: String,
    val amountToObtain: String?,
    val amountToRetain: String?,
    val aboutTitle: String,
    val aboutMessage: String,
    val aboutAdditional: String,
    val loyaltyLinkText: String?,
    val loyaltyLink: String?,
    val image: String?
) : RanksUiState()
