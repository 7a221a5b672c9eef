/*
 * A feedback subject with its id and title, used as FeedbackData.selectedTheme.
 */
package app.contacts.review

data class Theme(val id: String, val title: String)
