package errors

/** Order processing answered, but not with success. */
class ProcessingFailedException(message: String) : Exception(message)
