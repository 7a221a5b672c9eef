/*
 * Connection error that also carries its underlying I/O exception.
 */
package network.error

import java.io.IOException
import java.net.ConnectException

class ConnectionFailure(
    message: String,
    override val cause: IOException?
) : ConnectException(message)
