/*
 * Turns one vacancy intent into work on the store's scope: the load intent starts the vacancies
 * loader, a SendVacancyAnswer starts sending the answer with its fields, and any other intent
 * throws ApiException. The handler does not wait for what it launches. Both jobs run in the
 * store's scope, not as children of this coroutine, so their work continues after the handler
 * finishes.
 */
package mvi.store.contacts.vacancies;

import app.coroutines3.CoroutineBuilders;

import app.holder.ApiException;

import app.coroutine3.CoroutineState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import scopes.ComponentScope;

public final class VacancyIntentHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VacancyStore.Intent intent;

    public final VacancyStoreImpl store;

    public VacancyIntentHandler(VacancyStore.Intent intent, VacancyStoreImpl vacancyStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.store = vacancyStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VacancyIntentHandler(this.intent, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VacancyIntentHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoadVacanciesIntent loadIntent = LoadVacanciesIntent.INSTANCE;
        // The load intent is a single instance, so equality decides it before the type check for
        // answers.
        boolean areEqual = this.intent.equals(loadIntent);
        VacancyStoreImpl vacancyStoreImpl = this.store;
        // Read once so that both branches launch into the same scope.
        ComponentScope componentScope = vacancyStoreImpl.scope;
        if (areEqual) {
            CoroutineBuilders.launch(componentScope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> LoadVacanciesCoroutineKt.loadVacancies(vacancyStoreImpl, c), 3);
            return Unit.INSTANCE;
        }
        if (this.intent instanceof SendVacancyAnswer) {
            // The answer is captured by the lambda, and its getters are called only when the send
            // coroutine starts running.
            SendVacancyAnswer vacancyIntent = (SendVacancyAnswer) this.intent;
            // The send coroutine takes the answer's fields positionally, in the order the intent
            // declares them.
            CoroutineBuilders.launch(componentScope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> SendVacancyCoroutineKt.sendVacancy(vacancyStoreImpl, vacancyIntent.getName(), vacancyIntent.getPhone(), vacancyIntent.getEmail(), vacancyIntent.getWishfulTerminalName(), vacancyIntent.getVacancyId(), vacancyIntent.getBirthday(), vacancyIntent.getAbout(), vacancyIntent.getCaptcha(), vacancyIntent.getRestaurantId(), vacancyIntent.getAttachments(), c), 3);
            return Unit.INSTANCE;
        }
        // Reached only when the intent is neither the load intent nor an answer; the exception
        // fails this handler's coroutine instead of returning to dispatch.
        throw new ApiException();
    }
}
