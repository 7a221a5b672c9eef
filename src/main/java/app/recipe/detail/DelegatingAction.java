/*
 * Wraps a zero-argument function and runs it once on each invocation. Every kind except 14
 * discards the wrapped function's result and returns Unit. Kind 14 returns that result inside a
 * new ActionResult. The second constructor fixes kind at 23, one of the Unit-returning branches.
 */
package app.recipe.detail;

import app.action.ActionResult;

import app.table.Table;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DelegatingAction implements Function0 {
    /**
     * Called once per invoke; a null here throws NullPointerException on the first call.
     */
    public final /* synthetic */ Function0 $action;
    /**
     * Only 14 changes the result; 0 to 13, 15 to 28 and every other value, including negatives,
     * run the action and return Unit.
     */
    public final /* synthetic */ int kind;

    /**
     * kind passes straight through, so pass 14 to get an ActionResult back instead of Unit.
     */
    public DelegatingAction(int i, Function0 function0) {
        this.kind = i;
        this.$action = function0;
    }

    /**
     * Fixes kind at 23, so instances built this way always return Unit.
     */
    public DelegatingAction(Table table, Function0 function0) {
        this.kind = 23;
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 14:
                // Builds a new ActionResult on each call around the action's return value instead
                // of discarding it, so a kind-14 caller receives that wrapper, not Unit.
                return new ActionResult(this.$action.invoke());
            case 15:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                // Reached by kinds above 28 and by negative kinds, with the same effect as the
                // numbered Unit branches.
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
