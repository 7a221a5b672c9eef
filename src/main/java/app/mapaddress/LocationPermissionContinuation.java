/*
 * Runs as a coroutine body that asks the stored PermissionRequester for
 * android.permission.ACCESS_FINE_LOCATION. create binds the same requester to a fresh instance for
 * each start. invoke builds one from the given scope and completion, runs its body immediately
 * with Unit, and returns Unit whatever the body produced. The body has no suspension point, so the
 * request is issued before invoke returns.
 */
package app.mapaddress;

import app.ids.PermissionRequester;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LocationPermissionContinuation extends nd.g_2 implements Function2 {

    public final PermissionRequester $locationManager;

    public LocationPermissionContinuation(PermissionRequester permissionRequester, Continuation continuation) {
        super(2, continuation);
        this.$locationManager = permissionRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new LocationPermissionContinuation(this.$locationManager, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocationPermissionContinuation continuation = (LocationPermissionContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        md.a_2 coroutineState = md.a_2.COROUTINE_SUSPENDED;
        // U6.a_2.S is applied to the incoming result before the permission request is made.
        U6.a_2.S($result);
        this.$locationManager.requestPermission("android.permission.ACCESS_FINE_LOCATION");
        return Unit.INSTANCE;
    }
}
