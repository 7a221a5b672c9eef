/*
 * Keeps the ApiService it is given and, at construction, builds a coroutine scope on the default
 * dispatcher.
 */
package app.logging3;

import app.coroutines3.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import scheduling.DefaultDispatcher;

import core.logger.api.AroraLogger;
import core.network.api.ApiService;

public final class ServiceLogger implements AroraLogger {

    /**
     * Set once in the constructor and never replaced.
     */
    public final ApiService apiService;

    public ServiceLogger(ApiService apiService) {
        this.apiService = apiService;
        DefaultDispatcher defaultContext = Dispatchers.DEFAULT;
        // the created scope is not kept
        CoroutineScopeKt.CoroutineScope(DefaultDispatcher.INSTANCE);
    }

}
