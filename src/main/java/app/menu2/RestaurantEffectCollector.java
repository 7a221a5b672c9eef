/*
 * Collects restaurant store effects and forwards each ShowGlobalMessageEffect to the MenuPageHost
 * as a ShowGlobalMessage intent carrying the same message; every other effect is dropped.
 */
package app.menu2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

import mvi.store.restaurant.selectedRestaurant.ShowGlobalMessageEffect;

import org.jetbrains.annotations.NotNull;

public final class RestaurantEffectCollector implements FlowCollector {
    @NotNull
    public final MenuPageHost store;

    public RestaurantEffectCollector(@NotNull MenuPageHost store) {
        this.store = store;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value that is not a RestaurantStore.Effect fails this cast with ClassCastException.
        RestaurantStore.Effect effect = (RestaurantStore.Effect)value;
        if (effect instanceof ShowGlobalMessageEffect) {
            ShowGlobalMessage intent = new ShowGlobalMessage(((ShowGlobalMessageEffect)effect).getMessage());
            store.dispatch(intent);
        }

        // Returns Unit directly, so emit never suspends.
        return Unit.INSTANCE;
    }
}
