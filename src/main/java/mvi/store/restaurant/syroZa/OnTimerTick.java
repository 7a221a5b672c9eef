/*
 * Effect carrying a map of timers, with equality, hash code and text all taken from that map.
 */
package mvi.store.restaurant.syroZa;

import java.util.LinkedHashMap;

public final class OnTimerTick implements SyroZaStore.Effect {
    public final LinkedHashMap timersMap;

    public OnTimerTick(LinkedHashMap linkedHashMap) {
        // Stored as given, so the caller's later changes to the map show through this effect.
        this.timersMap = linkedHashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnTimerTick)) {
            return false;
        }
        OnTimerTick onTimerTick = (OnTimerTick) obj;
        // Map equality compares entries only, so two ticks with the same entries in a different
        // insertion order are equal.
        return this.timersMap.equals(onTimerTick.timersMap);
    }

    @Override
    public int hashCode() {
        return this.timersMap.hashCode();
    }

    @Override
    public String toString() {
        return "OnTimerTick(timersMap=" + this.timersMap + ")";
    }
}
