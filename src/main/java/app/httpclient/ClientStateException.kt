package app.httpclient

import call.ClientCall

/**
 * Both public constructors fix the message text, so callers cannot pass arbitrary messages.
 */
class ClientStateException private constructor(message: String) : IllegalStateException(message) {
    constructor() : this("Client already closed")

    constructor(call: ClientCall) : this("Response already received: $call")
}
