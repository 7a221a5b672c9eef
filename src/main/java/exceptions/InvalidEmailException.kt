package exceptions

/**
 * The e-mail address is not well formed.
 */
class InvalidEmailException : Exception()
