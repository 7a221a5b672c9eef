/*
 * Creates five named SelectState constants once, when the class loads, each with a distinct label,
 * 0 and false. Because they are static final fields, every reader gets the same instance.
 */
package select;

import concurrency.SelectState;

public abstract class SelectSymbols {
    public static final SelectState stateReg = new SelectState("STATE_REG", 0, false);
    public static final SelectState stateCompleted = new SelectState("STATE_COMPLETED", 0, false);
    public static final SelectState stateCancelled = new SelectState("STATE_CANCELLED", 0, false);
    public static final SelectState noResult = new SelectState("NO_RESULT", 0, false);
    public static final SelectState paramClause0 = new SelectState("PARAM_CLAUSE_0", 0, false);
}
