/*
 * Terminal option for the form; FormStateMapper puts the city in name.
 */
package app.contacts.form

data class Restaurant(val id: String, val index: Int, val name: String)
