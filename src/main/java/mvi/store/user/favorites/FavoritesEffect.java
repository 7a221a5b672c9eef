/*
 * Routes one favorites intent to its handler as a coroutine body. Add and delete intents each get
 * a continuation carrying the intent's productId, which is passed to D_2.r on the store's scope.
 * LoadFavoritesIntent calls store.loadFavorites directly instead. invoke copies the effect with
 * the given continuation through create and runs invokeSuspend once with Unit.
 */
package mvi.store.user.favorites;

import Fd.D_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Handles user intents for managing favorites in the store.
 */
public final class FavoritesEffect extends SuspendLambda implements Function2 {
    public final FavoritesStore.Intent intent;
    public final FavoritesStoreImpl store;

    public FavoritesEffect(FavoritesStore.Intent intent, FavoritesStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.store = store;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new FavoritesEffect(intent, store, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke ignores the invokeSuspend result and returns Unit; invokeSuspend never returns
        // the suspension marker here.
        FavoritesEffect effect = (FavoritesEffect) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(result);
        FavoritesStore.Intent intent = this.intent;
        // The type checks run before the equality test, so an add or delete intent never reaches
        // the equals call. A null intent fails both instanceof checks and then throws
        // NullPointerException at intent.equals.
        boolean isAdd = intent instanceof AddToFavoritesIntent;
        FavoritesStoreImpl store = this.store;
        if (isAdd) {
            AddToFavoritesIntent addIntent = (AddToFavoritesIntent) intent;
            D_2.r(store.scope, null, null, new AddToFavoritesContinuation(store, addIntent.productId, null), 3);
        } else if (intent instanceof DeleteFromFavoritesIntent) {
            DeleteFromFavoritesIntent deleteIntent = (DeleteFromFavoritesIntent) intent;
            D_2.r(store.scope, null, null, new DeleteFromFavoritesContinuation(store, deleteIntent.productId, null), 3);
        } else {
            // Any intent other than the three handled kinds ends in NoWhenBranchMatchedException,
            // and nothing is started for it.
            if (!intent.equals(LoadFavoritesIntent.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            store.loadFavorites();
        }
        return Unit.INSTANCE;
    }
}
