/*
 * Pairs a feedback subject's id with its title.
 */
package app.feedback2

data class FeedbacksSubject(
    val id: String,
    val title: String
)
