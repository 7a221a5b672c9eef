/*
 * Carries one vacancy's fields as an immutable data class; every field is a string except two
 * nullable MediaAction images and the active flag.
 */
package app.vacancy.model

import inapp.action.MediaAction

data class Vacancy(
    val id: String,
    val age: String,
    val description: String,
    val title: String,
    val experience: String,
    val contacts: String,
    val requirements: String,
    val gender: String,
    val pay: String,
    val schedule: String,
    val imageSlider: MediaAction?,
    val image: MediaAction?,
    val active: Boolean,
    val responsibilities: String
)
