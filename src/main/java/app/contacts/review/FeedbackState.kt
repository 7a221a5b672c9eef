package app.contacts.review

/** State of the new review form: the filled form ([FeedbackData]) or an error ([ErrorState]). */
abstract class FeedbackState
