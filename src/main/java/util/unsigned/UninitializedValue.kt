package util.unsigned

/** Marks a lazy value that has not been computed yet. */
object UninitializedValue
