package app.di;

/**
 * The listener ServiceLocator keeps; nothing calls more of it.
 */
public interface LocatorListener {
}
