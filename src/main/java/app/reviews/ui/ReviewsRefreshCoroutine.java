/*
 * A coroutine body with two arguments: it takes an int and a continuation, then calls selectTab on
 * the shared reviews component with that int.
 */
package app.reviews.ui;

import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReviewsRefreshCoroutine extends nd.g_2 implements Function2 {
    public final ReviewsComponent component;
    public int page;

    public ReviewsRefreshCoroutine(ReviewsComponent reviewsComponent, Continuation continuation) {
        super(2, continuation);
        this.component = reviewsComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReviewsRefreshCoroutine reviewsRefreshCoroutine = new ReviewsRefreshCoroutine(this.component, continuation);
        // Each call gets a fresh instance that shares the component but carries its own page. Any
        // Number is accepted because only intValue() is read.
        reviewsRefreshCoroutine.page = ((Number) obj).intValue();
        return reviewsRefreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        // A new instance is built rather than reusing this one, and its body runs straight away.
        // The body never suspends, so Unit is returned at once.
        ReviewsRefreshCoroutine reviewsRefreshCoroutine = (ReviewsRefreshCoroutine) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        reviewsRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        md.a_2 coroutineState = md.a_2.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        int i = this.page;
        // The page captured in create() decides which tab is selected.
        this.component.selectTab(i);
        return Unit.INSTANCE;
    }
}
