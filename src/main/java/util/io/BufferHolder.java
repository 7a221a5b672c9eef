/*
 * Holds one mutable raw list that callers fill and read directly.
 */
package util.io;

import java.util.ArrayList;

public final class BufferHolder {
    public final ArrayList items = new ArrayList();
}
