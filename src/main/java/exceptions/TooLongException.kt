package exceptions

/**
 * A field holds more characters than allowed.
 */
class TooLongException : Exception()
