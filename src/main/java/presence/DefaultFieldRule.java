/*
 * Final FieldRule subtype that passes its arguments unchanged to the FieldRule constructor.
 */
package presence;

public final class DefaultFieldRule extends FieldRule {

        public DefaultFieldRule(boolean required, boolean optional, FieldPresence presence) {
            super(required, optional, presence);
        }
    }
