package app.order.callback

/**
 * The callback section's model: [InitialState] until the client state is first read, then [ShowState].
 */
abstract class SerializerHost

/** Nothing to show yet (no client state read, or the restaurant offers no callback choice). */
data object InitialState : SerializerHost()
