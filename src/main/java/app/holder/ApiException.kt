/*
 * Runtime exception with the usual message and cause constructors. The Retrofit constructor builds
 * its message from the response status, for example "HTTP 404 Not Found".
 */
package app.holder

import retrofit2.Response

open class ApiException : RuntimeException {
    constructor(message: String, cause: Exception?) : super(message, cause)

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)

    constructor(response: Response<*>)
        : super("HTTP ${response.code()} ${response.message()}")
}
