/*
 * Maps each event kind to the fixed integer that a protobuf encoder writes for it; getNumber
 * returns the number given in the constructor.
 */
package app.proto.events;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum EventType implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    private final int number_;

    EventType(int i) {
        this.number_ = i;
    }

    @Override // com.google.firebase.encoders.proto.ProtoEnum
    public int getNumber() {
        return this.number_;
    }
}
