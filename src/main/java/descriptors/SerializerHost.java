package descriptors;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * The field descriptors of a map entry as the Firebase encoders write one: its key (protobuf tag 1)
 * and its value (tag 2).
 */
public final class SerializerHost {
    public static final FieldDescriptor KEY_FIELD =
            FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor VALUE_FIELD =
            FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();

    private SerializerHost() {
    }
}
