/*
 * Wraps one title string, the value TitleMapper produces.
 */
package app.vacancy.model2

data class Model(val title: String)
