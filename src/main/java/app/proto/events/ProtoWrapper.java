/*
 * Carries exactly one ClientEvent as the payload of a wrapper message.
 */
package app.proto.events;

public final class ProtoWrapper {
    public final ClientEvent payload;

    public ProtoWrapper(ClientEvent event) {
        this.payload = event;
    }
}
