/*
 * Resumption frame for ReservationRepositoryImpl.sendReservation. It keeps the resume value in
 * result and the step counter in label, and on resume re-enters sendReservation with null
 * arguments and itself as the final continuation.
 */
package app.coroutine4;

import app.coroutines.internal.Continuation2;

public final class StateMachineContinuation extends Continuation2 {
    public Object result;

    public final ReservationRepositoryImpl repository;
    public int label;

    public StateMachineContinuation(ReservationRepositoryImpl reservationRepositoryImpl, Continuation2 continuation2) {
        super(continuation2);
        this.repository = reservationRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the resumed call so the repository's state machine continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendReservation(null, null, null, null, null, null, null, null, null, this);
    }
}
