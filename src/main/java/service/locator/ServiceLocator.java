/*
 * Holds one eagerly created shared instance and a mutable static listener that starts as null.
 */
package service.locator;

import app.di.LocatorListener;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public static LocatorListener listener;
}
