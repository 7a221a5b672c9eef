package app.http

/**
 * Exception about a content type; with [kind] other than 3 the given value is reported as a bad Content-Type format.
 */
open class ContentTypeException : Exception {

    constructor() : super()

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)

    /**
     * Kind 3 keeps the message as given. Any other kind adds the "Bad Content-Type format: "
     * prefix.
     */
    constructor(message: String, kind: Int) : super(
        if (kind == 3) message else "Bad Content-Type format: $message"
    )
}
