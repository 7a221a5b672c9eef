/*
 * Pairs a pending key-click job with a wasReleased flag. IndicationPressNode.W1 checks that flag
 * before invoking v.
 */
package app.ui2;

import app.coroutines3.CourierMapState;

public final class ActivePressEntry {

    public boolean wasReleased;

    public final CourierMapState job;

    public ActivePressEntry(CourierMapState courierMapState) {
        this.job = courierMapState;
    }
}
