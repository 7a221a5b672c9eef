package app.action;

/**
 * What an action returned, kept as it came (DelegatingAction kind 14 hands it back this way).
 */
public final class ActionResult {
    public final Object value;

    public ActionResult(Object value) {
        this.value = value;
    }
}
