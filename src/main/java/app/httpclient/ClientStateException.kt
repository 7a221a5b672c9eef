/*
 * Illegal-state error for HTTP client misuse, where the private constructor limits messages to two
 * fixed forms.
 */
package app.httpclient

import io.ktor.client.call.HttpClientCall

class ClientStateException private constructor(message: String) : IllegalStateException(message) {
    constructor() : this("Client already closed")

    constructor(call: HttpClientCall) : this("Response already received: $call")
}
