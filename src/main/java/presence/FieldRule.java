/*
 * Holds a required flag, an optional flag and a FieldPresence, and the constructor rejects any
 * instance that sets both flags.
 */
package presence;

public class FieldRule {
    public final boolean required;
    public final boolean optional;
    public final FieldPresence presence;


    /**
     * Built during class initialization, so a failing check here would stop FieldRule from
     * loading.
     */
    public static final DefaultFieldRule presentDefault =
            new DefaultFieldRule(false, false, FieldPresence.PRESENT);

    // These instances are built for their constructor checks only and are not kept.
    static {
        new FieldRule(true, false, FieldPresence.PRESENT);
        new FieldRule(false, true, FieldPresence.PRESENT);
    }




    public FieldRule(boolean required, boolean optional, FieldPresence presence) {
        this.required = required;
        this.optional = optional;
        this.presence = presence;
        // Throws IllegalArgumentException only when required and optional are both true; for
        // example (true, false) passes and (true, true) throws.
        if(!(required && optional)) {
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

}
