/*
 * Vacancy option for the form; index is its list position.
 */
package app.contacts.form

data class Vacancy(val id: String, val index: Int, val name: String)
