/*
 * RanksUiState variant that carries nothing but a text message.
 */
package app.ranks.details

data class Error(val message: String) : RanksUiState()
