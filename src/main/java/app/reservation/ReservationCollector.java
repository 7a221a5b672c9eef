/*
 * A continuation object that ReservationStoreImpl.sendReservation uses to resume. On resumption it
 * stores the incoming result and calls sendReservation again, passing itself as the continuation.
 */
package app.reservation;

import mvi.store.contacts.reservation.ReservationStoreImpl;

import app.coroutines.internal.ContinuationImpl;

import result.ApiResult;

public final class ReservationCollector extends ContinuationImpl {
    public ApiResult apiResult;
    public Object result;
    public int label;
    public final ReservationStoreImpl viewModel;

    public ReservationCollector(ReservationStoreImpl reservationStoreImpl, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = reservationStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the standard Kotlin coroutine convention by which
        // a suspending function recognizes a resumed call. This lets it continue from its saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.sendReservation(null, null, null, null, null, null, null, null, null,
                this);
    }
}
