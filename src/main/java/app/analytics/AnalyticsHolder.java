/*
 * Shared static slot for a FirebaseAnalytics instance, starting null, plus a separate lock object.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance = null;
    public static final Object lock = new Object();
}
