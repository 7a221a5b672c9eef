package app.change

/** The cash change the customer asks for, as the change component holds it. */
data class ChangeModel(val change: String)
