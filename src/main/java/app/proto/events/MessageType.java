/*
 * Maps each message kind to the fixed integer that a protobuf encoder writes for it; getNumber
 * returns the number given to its constant.
 */
package app.proto.events;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    private final int number_;

    MessageType(int i) {
        this.number_ = i;
    }

    @Override // com.google.firebase.encoders.proto.ProtoEnum
    public int getNumber() {
        return this.number_;
    }
}
