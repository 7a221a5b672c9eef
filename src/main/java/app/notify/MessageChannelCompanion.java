package app.notify;

/**
 * Empty companion holder for MessageChannel.
 */
public final class MessageChannelCompanion {
}
