/*
 * Form failure state carrying the localized error-screen texts.
 */
package app.contacts.form

import app.localization.ErrorScreenLocalization

data class Error(val error: ErrorScreenLocalization) : RestaurantState()
