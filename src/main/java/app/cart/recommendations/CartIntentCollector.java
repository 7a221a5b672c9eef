/*
 * Flow collector that forwards each emitted cart store intent to the cart store held by the
 * recommendations component, waiting for processing to finish.
 */
package app.cart.recommendations;

import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponentImpl;

import app.coroutine3.CoroutineState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.cart.CartStore;

public final class CartIntentCollector implements FlowCollector {
    public final RecommendationsComponentImpl recommendations;

    public CartIntentCollector(RecommendationsComponentImpl recommendations) {
        this.recommendations = recommendations;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a CartStore.Intent makes this cast throw ClassCastException.
        CartStore.Intent intent = (CartStore.Intent) obj;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        Object result = recommendations.getCartStore().process(intent, continuation);
        // If process suspended, its suspension marker is returned so the caller waits to be
        // resumed. Otherwise any real result is replaced by Unit, because the collector only
        // signals completion.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
