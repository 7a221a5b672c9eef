/*
 * Orders Event objects by their enqueue timestamps, comparing the two long values through
 * DateParser.compareLongs; a non-Event argument fails the cast.
 */
package app.galvenor.internal;

import app.di9.DateParser;

import cloud.galvenor.mobile_sdk.models.Event;

import java.util.Comparator;

public final class EventTimestampComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return DateParser.compareLongs(((Event) first).getEnqueueTimestamp(), ((Event) second).getEnqueueTimestamp());
    }
}
