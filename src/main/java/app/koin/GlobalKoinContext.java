/*
 * Single shared KoinContext; its static koinInstance stays null until something assigns it.
 */
package app.koin;

import app.appset.KoinInstance;

import org.koin.core.context.KoinContext;

public final class GlobalKoinContext implements KoinContext {

    public static final GlobalKoinContext INSTANCE = new GlobalKoinContext();
    public static KoinInstance koinInstance;
}
