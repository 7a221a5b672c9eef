/*
 * Groups the label, title, button and search texts a screen shows.
 */
package app.model

data class Localization(
	val cityLabel: String,
	val title: String,
	val saveButton: String,
	val backButton: String,
	val cancelSearchButton: String,
	val searchPlaceholder: String,
	val changeButton: String,
)
