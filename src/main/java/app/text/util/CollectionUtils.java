/*
 * Static list helpers. One copies a list without its nulls. One joins items into a single string
 * with an optional per-item transform. One throws UnsupportedOperationException with a given
 * message.
 */
package app.text.util;

import java.util.ArrayList;
import java.util.List;

import kotlin.PublishedApi;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class CollectionUtils {

    public static final ArrayList filterNotNull(ArrayList list) {
        // The result is presized to the input size, so null entries only leave spare capacity.
        ArrayList result = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static String joinToString(List list, String separator, Function1 transform, int flags) {
        // Bit 1 of flags replaces the given separator with ", " and bit 0x20 drops the transform.
        // For example, flags 0x21 joins ["a", 'b', 3] as "a, b, 3".
        if ((flags & 1) != 0) {
            separator = ", ";
        }
        if ((flags & 0x20) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            count++;
            // The separator goes before every item except the first, so an empty list yields an
            // empty string.
            if (count > 1) {
                sb.append(separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(item));
            } else {
                // A null item counts as text, so the CharSequence append of StringBuilder adds
                // "null" for it.
                boolean isText = true;
                if (item != null) {
                    isText = item instanceof CharSequence;
                }
                if (isText) {
                    sb.append((CharSequence) item);
                } else if (item instanceof Character) {
                    sb.append(((Character) item).charValue());
                } else {
                    sb.append((CharSequence) String.valueOf(item));
                }
            }
        }
        sb.append("");
        return sb.toString();
    }

    @PublishedApi
    public static final void fail(@NotNull String message) {
        throw new UnsupportedOperationException(message);
    }
}
