package exceptions

/**
 * A required field was left empty.
 */
class EmptyFieldException : Exception()
