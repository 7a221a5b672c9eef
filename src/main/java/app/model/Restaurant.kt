/*
 * Pairs a restaurant id with its title; equality compares both values.
 */
package app.model

data class Restaurant(
	val id: String,
	val title: String,
)
