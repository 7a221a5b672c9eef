package chrono;

import org.threeten.bp.temporal.TemporalAmount;

/**
 * Base for amounts. It adds no members to TemporalAmount.
 */
public abstract class AbstractPeriod implements TemporalAmount {
}
