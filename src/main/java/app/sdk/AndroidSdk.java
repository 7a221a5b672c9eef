package app.sdk;

public abstract class AndroidSdk {

    // Null when the value cannot be read or is not positive.
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            // Looked up by reflection, so any failure, on or off Android, just leaves the value
            // null.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                num = (Integer) value;
            } else {
                num = null;
            }
        } catch (Throwable th) {
            num = null;
        }
        sdkInt = (num == null || num.intValue() <= 0) ? null : num;
    }
}
