package exceptions

/**
 * A field holds fewer characters than allowed.
 */
class TooShortException : Exception()
