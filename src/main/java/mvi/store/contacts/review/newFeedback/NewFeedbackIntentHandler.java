/*
 * Routes one new-feedback intent to the coroutine that performs it. The screen-state intent starts
 * loading the data for a new feedback, a SendFeedbackIntent starts sending the form, and anything
 * else fails. Both kinds of work are launched on the store's scope, so this handler ends as soon
 * as the work is started and does not wait for its outcome.
 */
package mvi.store.contacts.review.newFeedback;

import app.coroutines3.CoroutineBuilders;

import app.holder.ApiException;

import feedbackcoroutines.LoadNewFeedbackCoroutine;
import feedbackcoroutines.SendFeedbackCoroutine;

import app.coroutine3.CoroutineState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.internal.SuspendLambda;

import kotlin.Unit;

import results.ResultUtils;

public final class NewFeedbackIntentHandler extends SuspendLambda implements Function2 {

    public final NewFeedbackStore.Intent intent;

    public final NewFeedbackStoreImpl store;

    public NewFeedbackIntentHandler(NewFeedbackStore.Intent intent, NewFeedbackStoreImpl newFeedbackStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.store = newFeedbackStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewFeedbackIntentHandler(this.intent, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewFeedbackIntentHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The screen-state intent is matched by equals against its single instance, not by type.
        boolean areEqual = this.intent.equals(ScreenState.INSTANCE);
        NewFeedbackStoreImpl newFeedbackStoreImpl = this.store;
        if (areEqual) {
            CoroutineBuilders.launch(newFeedbackStoreImpl.scope, null, null, new LoadNewFeedbackCoroutine(newFeedbackStoreImpl, null), 3);
        } else if (this.intent instanceof SendFeedbackIntent) {
            SendFeedbackIntent sendFeedbackIntent = (SendFeedbackIntent) this.intent;
            // All ten form fields are copied out of the intent at launch, in the order the send
            // coroutine takes them.
            CoroutineBuilders.launch(newFeedbackStoreImpl.scope, null, null, new SendFeedbackCoroutine(newFeedbackStoreImpl, sendFeedbackIntent.name, sendFeedbackIntent.phone, sendFeedbackIntent.email, sendFeedbackIntent.subjectId, sendFeedbackIntent.restaurantId, sendFeedbackIntent.visitDate, sendFeedbackIntent.orderNumber, sendFeedbackIntent.text, sendFeedbackIntent.rating, sendFeedbackIntent.photos, null), 3);
        } else {
            // An intent that is neither kind throws ApiException from inside this coroutine, so it
            // surfaces as a failure of this coroutine's job rather than where the handler was
            // created.
            throw new ApiException();
        }
        return Unit.INSTANCE;
    }
}
