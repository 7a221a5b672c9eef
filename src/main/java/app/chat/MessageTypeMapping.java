/*
 * Builds a table, indexed by Message.Type ordinal, that turns each of eleven message types into a
 * switch key from 1 to 11, in the order listed. Types not listed keep 0. The table length comes
 * from values().length, so any enum constant, listed or not, has a slot.
 */
package app.chat;

import ru.webim.android.sdk.Message;

public abstract class MessageTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Message.Type.values().length];
        // Each store is guarded separately. If one constant is absent from the enum at run time,
        // its NoSuchFieldError is swallowed and only that key is skipped; the other ten still get
        // their values.
        try {
            mapping[Message.Type.ACTION_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Message.Type.CONTACT_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Message.Type.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Message.Type.KEYBOARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Message.Type.KEYBOARD_RESPONSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Message.Type.OPERATOR_BUSY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Message.Type.OPERATOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Message.Type.FILE_FROM_OPERATOR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Message.Type.VISITOR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Message.Type.FILE_FROM_VISITOR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Message.Type.STICKER_VISITOR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all eleven stores have been attempted.
        $EnumSwitchMapping$0 = mapping;
    }
}
