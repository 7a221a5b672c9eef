package encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The JSON encoder's value encoder for dates: writes a Date as an RFC 3339 timestamp in UTC, as
 * firebase-encoders-json does.
 */
public final class DateEncoder implements ValueEncoder<Date> {
    private static final DateFormat RFC_3339;

    static {
        RFC_3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        RFC_3339.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Date value, ValueEncoderContext context) throws IOException {
        context.add(RFC_3339.format(value));
    }
}
