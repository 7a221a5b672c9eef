/*
 * A throwable carrying an integer code, 4 by default, whose codes 2, 3 and 5 skip stack-trace
 * capture.
 */
package errors

class CodedException(
    message: String,
    val code: Int
) : Throwable(message) {

    constructor(message: String) : this(message, 4)

    override fun fillInStackTrace(): Throwable {
        return when (code) {
            2, 3, 5 -> this
            else -> super.fillInStackTrace()
        }
    }
}
