/*
 * Empty abstract base extended by HoursConfig and PeriodsConfig, so callers can hold either type.
 */
package app.cart4;

public abstract class ScheduleConfig {
}
