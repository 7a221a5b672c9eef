/*
 * Map from long keys to objects, held in two parallel arrays sorted by key. indexOfKey finds a key
 * by binary search over the first size slots. put builds a new instance with fresh arrays instead
 * of editing these, and drops entries whose value is null on the way.
 */
package compose.runtime.internal;

public final class SortedLongArrayMap {
    public final long[] keys;
    public final Object[] values;
    /**
     * Number of slots that indexOfKey searches.
     */
    public final int size;

    public SortedLongArrayMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOfKey(long key) {
        int result;
        int high = this.size - 1;
        if (high != -1) {
            // Single-entry shortcut: it returns 0 on a match, -1 when the key would go before the
            // entry, and -2 when after, following the same -(insertion point + 1) rule as the
            // loop.
            if (high == 0) {
                long first = this.keys[0];
                if (first == key) {
                    return 0;
                }
                if (first > key) {
                    return -1;
                }
                return -2;
            }
            int low = 0;
            while (true) {
                if (low > high) {
                    // When the key is not found, the insertion point is encoded as -(low + 1). For
                    // example, searching 5 in keys [2, 4, 8] moves low to 2, then high to 1, and
                    // returns -3.
                    result = -(low + 1);
                    break;
                }
                // The unsigned shift keeps the midpoint correct even when low + high overflows
                // int.
                result = (low + high) >>> 1;
                long diff = this.keys[result] - key;
                if (diff < 0) {
                    low = result + 1;
                } else if (diff <= 0) {
                    break;
                } else {
                    high = result - 1;
                }
            }
        } else {
            result = -1;
        }
        return result;
    }

    // Returns a copy without null entries and with the new key inserted in order.
    public final SortedLongArrayMap put(long key, Object value) {
        // Only non-null values are carried over, so the new size is that count plus one.
        int count = 0;
        for (Object existing : this.values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        // Copies live entries up to the first key greater than the new one, writes the new entry
        // there, then copies the rest.
        if (newSize > 1) {
            int out = 0;
            int index = 0;
            while (true) {
                if (out >= newSize) {
                    break;
                }
                int oldSize = this.size;
                if (index < oldSize) {
                    long currentKey = this.keys[index];
                    Object currentValue = this.values[index];
                    // Entries with keys less than or equal to the new key stay in front of it.
                    if (currentKey > key) {
                        newKeys[out] = key;
                        newValues[out] = value;
                        out++;
                        break;
                    }
                    if (currentValue != null) {
                        newKeys[out] = currentKey;
                        newValues[out] = currentValue;
                        out++;
                    }
                    index++;
                } else {
                    break;
                }
            }
            // If every old slot was read without meeting a larger key, the new entry goes last at
            // index count. For example, putting 9 into [2, 4] gives [2, 4, 9].
            if (index == this.size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // Fills the slots after the new entry from the remaining old ones, skipping null
                // values, until the new array is full. For example, putting 3 into [2, 4] gives
                // [2, 3, 4].
                while (out < newSize) {
                    long remainingKey = this.keys[index];
                    Object remainingValue = this.values[index];
                    if (remainingValue != null) {
                        newKeys[out] = remainingKey;
                        newValues[out] = remainingValue;
                        out++;
                    }
                    index++;
                }
            }
        } else {
            // When the source holds no non-null values, the result holds just the new entry.
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new SortedLongArrayMap(newSize, newKeys, newValues);
    }
}
