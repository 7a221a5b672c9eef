/*
 * Maps each client platform constant to the fixed integer that a protobuf encoder writes for it;
 * getNumber returns that stored integer.
 */
package app.proto.events;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum ClientPlatform implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    private final int number_;

    ClientPlatform(int i) {
        this.number_ = i;
    }

    @Override // com.google.firebase.encoders.proto.ProtoEnum
    public int getNumber() {
        return this.number_;
    }
}
