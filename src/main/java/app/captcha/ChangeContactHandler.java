/*
 * A callback that takes an Integer and starts a timer coroutine for the change-main-contact store.
 * The mode fixed at construction picks the coroutine: 0 launches StartTimerCoroutine, and any
 * other value launches StartTimerRetryCoroutine. Each coroutine gets the store and the integer and
 * is launched in the component scope. invoke returns Unit at once without waiting for the
 * coroutine.
 */
package app.captcha;

import app.coroutines3.CoroutineBuilders;

import app.scope.ComponentScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStoreImpl;
import mvi.store.user.cabinet.changeMainContact.StartTimerCoroutine;
import mvi.store.user.cabinet.changeMainContact.StartTimerRetryCoroutine;

public final class ChangeContactHandler implements Function1 {
    public final int mode;

    public final ChangeMainContactStoreImpl command;
    public final ComponentScope scope;

    public ChangeContactHandler(ComponentScope componentScope, ChangeMainContactStoreImpl changeMainContactStoreImpl, int i) {
        this.mode = i;
        this.scope = componentScope;
        this.command = changeMainContactStoreImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be a non-null Integer: any other type fails the cast, and null
                // fails the unboxing.
                int intValue = ((Integer) obj).intValue();
                CoroutineBuilders.launch(this.scope, null, null, new StartTimerCoroutine(this.command, intValue, null), 3);
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj).intValue();
                CoroutineBuilders.launch(this.scope, null, null, new StartTimerRetryCoroutine(this.command, intValue2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
